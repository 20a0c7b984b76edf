/*
 * Binds a LinearLayout root that holds two FrameLayouts, which are found by id and passed to the
 * parent constructor. The binding holds no variables, so its dirty flag only marks a pending
 * rebind. The constructor's invalidateAll sets that flag and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.R;

public final class AdsContentBinding extends FramePairBaseBinding {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.content_frame, 1);
        viewIds.put(R.id.ads_view, 2);
    }

    public AdsContentBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 3 leaves index 0 for the root and indexes 1 and 2 for the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private AdsContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives bindings[2] first and bindings[1] second, the reverse of index
        // order, so this order has to match the parent's parameter list.
        super(bindingComponent, root, (FrameLayout) bindings[2], (FrameLayout) bindings[1]);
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
