/*
 * Builds a profile screen binding from a 12-slot array. Slot 0 is the root, slot 1 is a root
 * LinearLayout that contains the ad include, slot 2 is the ad's child binding, and slots 3 to 11
 * are nine views found by id. The child binding is linked back to this one, and each lifecycle
 * call forwards to it: invalidateAll marks both dirty, executeBindings runs the child, and
 * hasPendingBindings reports dirt in either.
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
import ta.talive.ipl.score.view.CircleImageView;
import ta.talive.ipl.score.view.IPLPager;
import ta.talive.ipl.score.view.IPLbar;

public final class ProfileBinding extends ProfileBaseBinding {
    public static final ViewDataBinding.IncludedLayouts listAdInclude;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
        listAdInclude = includes;
        // The include entry names parent view index 1, child binding index 2 and layout
        // R.layout.list_ad.
        includes.setIncludes(1, new String[]{"list_ad"}, new int[]{2}, new int[]{R.layout.list_ad});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.progressbar, 4);
        viewIds.put(R.id.content_linear, 5);
        viewIds.put(R.id.image_linear, 6);
        viewIds.put(R.id.image, 7);
        viewIds.put(R.id.name, 8);
        viewIds.put(R.id.tab_linear, 9);
        viewIds.put(R.id.pager, 10);
        viewIds.put(R.id.no_data_text, 11);
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 12 must match the highest slot used, 11, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, listAdInclude, viewIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by the parent's parameter order, not by index order. For
        // example, the first argument is bindings[5] (the content layout) and the last is
        // bindings[3] (the toolbar). A wrong slot would fail the cast or give a field the wrong
        // view.
        super(bindingComponent, root, (LinearLayout) bindings[5], (CircleImageView) bindings[7], (LinearLayout) bindings[6], (TextView) bindings[8], (AdFrameBaseBinding) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[11], (IPLPager) bindings[10], (ProgressBar) bindings[4], (LinearLayout) bindings[9], (IPLbar) bindings[3]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Link the included ad layout back to this binding
        ViewDataBinding binding = this.adView;
        if (binding != null) {
            // After this link, the ad binding's rebind requests are passed up to this binding.
            binding.mContainingBinding = this;
        }
        // rootLinear is the include's parent, so its mapping tag is cleared just like the outer
        // root's.
        this.rootLinear.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // This runs the child's pending bindings, so a single pass on this binding also refreshes
        // the ad layout.
        executeBindingsOn(this.adView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.adView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This binding stores 2 where the bindings without an include store 1. Only zero
            // versus nonzero matters to hasPendingBindings.
            this.mDirtyFlags = 2;
        }
        this.adView.invalidateAll();
        requestRebind();
    }
}
