/*
 * Finds the toolbar, tab row, swipe layout, pager and progress bar by id, casts them and hands
 * them to the parent, pager first. No variables are bound, so the dirty flag alone carries state.
 * The constructor's invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ta.talive.ipl.score.R;
import ta.talive.ipl.score.view.IPLPager;
import ta.talive.ipl.score.view.IPLbar;

public final class SwipeBinding extends SwipeBaseBinding {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.tab_linear, 2);
        viewIds.put(R.id.swipe_refresh, 3);
        viewIds.put(R.id.pager, 4);
        // The lookup matches this exact resource id, progressBar in camel case, whereas the other
        // screens map progressbar.
        viewIds.put(R.id.progressBar, 5);
    }

    public SwipeBinding(DataBindingComponent bindingComponent, View root) {
        // There are six slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private SwipeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (IPLPager) bindings[4], (ProgressBar) bindings[5], (SwipeRefreshLayout) bindings[3], (LinearLayout) bindings[2], (IPLbar) bindings[1]);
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
