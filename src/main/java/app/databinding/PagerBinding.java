/*
 * Binds the pager layout. viewIds assigns five views slots 1 to 5, mapBindings fills a six-slot
 * array whose slot 0 is the root LinearLayout, and the constructor forwards the slots to
 * PagerBaseBinding in that class's parameter order. The dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ta.talive.ipl.score.R;
import ta.talive.ipl.score.view.IPLPager;

public final class PagerBinding extends PagerBaseBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.top_linear, 1);
        viewIds.put(R.id.tab_linear, 2);
        viewIds.put(R.id.heading_linear, 3);
        viewIds.put(R.id.pager, 4);
        viewIds.put(R.id.recyclerview, 5);
    }

    public PagerBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIds));
    }

    private PagerBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot numbers. heading_linear was given
        // slot 3, so bindings[3] comes first, and top_linear at slot 1 comes last.
        super(component, root, (LinearLayout) bindings[3], (IPLPager) bindings[4], (RecyclerView) bindings[5], (LinearLayout) bindings[2], (LinearLayout) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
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
