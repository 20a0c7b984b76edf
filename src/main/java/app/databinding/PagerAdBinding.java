/*
 * Builds a pager screen binding whose list area includes the ad frame layout, which gets its own
 * child binding. The constructor links that child to this binding, so the child's rebind requests
 * go up to the parent. The lifecycle methods forward to the child: invalidateAll invalidates it,
 * executeBindings runs its bindings, and hasPendingBindings is true if either binding is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.R;
import ta.talive.ipl.score.view.IPLPager;

public final class PagerAdBinding extends PagerAdBaseBinding {
    public static final ViewDataBinding.IncludedLayouts listAdInclude;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        listAdInclude = includes;
        // The include sits inside the view at index 1. Its binding, inflated from
        // R.layout.list_ad, is stored at index 2.
        includes.setIncludes(1, new String[]{"list_ad"}, new int[]{2}, new int[]{R.layout.list_ad});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tab_linear, 3);
        viewIds.put(R.id.pager, 4);
        viewIds.put(R.id.no_data_text, 5);
        viewIds.put(R.id.progressbar, 6);
    }

    public PagerAdBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 7 covers index 0 for the root, 1 and 2 for the include, and 3 to 6 for the
        // ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, listAdInclude, viewIds));
    }

    private PagerAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AdFrameBaseBinding) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[5], (IPLPager) bindings[4], (ProgressBar) bindings[6], (LinearLayout) bindings[3]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Link the included ad layout back to this binding
        ViewDataBinding binding = this.adView;
        if (binding != null) {
            // Once this link is set, a rebind request from the ad binding is handed to this
            // binding.
            binding.mContainingBinding = this;
        }
        // The include's parent gets its mapping tag cleared just like the root does.
        this.listLinear.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.adView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, only after this binding's own flag was found clear.
        if (this.adView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This binding stores 2 rather than 1. Any nonzero value makes hasPendingBindings
            // return true.
            this.mDirtyFlags = 2;
        }
        // The child is invalidated before this binding requests its own rebind, so the pass that
        // follows also finds the child dirty.
        this.adView.invalidateAll();
        requestRebind();
    }
}
