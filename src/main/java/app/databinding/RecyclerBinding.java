/*
 * Looks up the container, title and RecyclerView by id, casts them and gives them to the parent.
 * The binding declares no variables, so its dirty flag is the whole state. The constructor's
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ta.talive.ipl.score.R;

public final class RecyclerBinding extends RecyclerBaseBinding {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.main_linear, 1);
        // The lookup finds the title only if this value equals the id on the title view.
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.recyclerview, 3);
    }

    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 4 leaves index 0 for the root and indexes 1 to 3 for the ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView at index 3 is passed before the title at index 2 to match the parent's
        // parameter order.
        super(bindingComponent, root, (LinearLayout) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
