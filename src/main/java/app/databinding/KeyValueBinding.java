/*
 * Binds the key-value row. viewIds gives the three named views slots 1 to 3, mapBindings fills a
 * four-slot array with the root LinearLayout at slot 0, and the constructor passes slots 2, 1 and
 * 3 to the base class in its parameter order. dirtyFlags is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings, each under the object's lock, and no values
 * are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.R;

public final class KeyValueBinding extends KeyValueBaseBinding  {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.main_linear, 1);
        viewIds.put(R.id.key, 2);
        viewIds.put(R.id.value, 3);
    }

    public KeyValueBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    private KeyValueBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this object lets the data binding library return this binding for
        // the view instead of creating another one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
