/*
 * Builds a scroll screen binding whose root is a FrameLayout kept in its own field, with the ad
 * include nested in the root LinearLayout at slot 1. The child ad binding is linked back to this
 * binding, and each lifecycle method forwards to it: invalidateAll marks both dirty,
 * executeBindings runs the child's bindings, and hasPendingBindings is true when either is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.R;

public final class ScrollBinding extends ScrollBaseBinding {
    public static final ViewDataBinding.IncludedLayouts listAdInclude;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    public final FrameLayout rootFrame;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
        listAdInclude = includes;
        includes.setIncludes(1, new String[]{"list_ad"}, new int[]{2}, new int[]{R.layout.list_ad});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_linear, 3);
        // The NestedScrollView is looked up under the id scroll_layout.
        viewIds.put(R.id.scroll_layout, 4);
        viewIds.put(R.id.addview, 5);
        viewIds.put(R.id.no_data_text, 6);
        viewIds.put(R.id.progressbar, 7);
    }

    public ScrollBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 8 covers the root, the include's parent and child at 1 and 2, and the five
        // ids at 3 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, listAdInclude, viewIds));
    }

    private ScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[5], (AdFrameBaseBinding) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[6], (ProgressBar) bindings[7], (NestedScrollView) bindings[4], (LinearLayout) bindings[3]);
        this.mDirtyFlags = -1;
        // Here slot 0 is cast to FrameLayout and kept in a field, so a root of another type makes
        // this cast throw.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Link the included ad layout back to this binding
        ViewDataBinding binding = this.adView;
        if (binding != null) {
            // After this link, the child's rebind requests go to this binding.
            binding.mContainingBinding = this;
        }
        this.rootLinear.setTag(null);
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
        // This check runs only after this binding's own flag is clear, and outside the lock.
        if (this.adView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work, and this binding uses 2.
            this.mDirtyFlags = 2;
        }
        this.adView.invalidateAll();
        requestRebind();
    }
}
