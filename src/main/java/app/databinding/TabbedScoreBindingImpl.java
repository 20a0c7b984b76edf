/*
 * Maps a nine-slot array from the inflated view, with one ad include and six id lookups, and
 * passes the slots to TabbedScoreBinding in its parameter order. The constructor links the ad
 * binding to this one, clears tags, stores the binding on the root and sets all flags.
 * executeBindings, hasPendingBindings and invalidateAll each handle this binding's flag and then
 * the one ad binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.R;
import ta.talive.ipl.score.view.IPLPager;
import ta.talive.ipl.score.view.IPLbar;

/**
 * Nine slots: 0 is the root, 1 noDataLinear, 2 firstAd, and 3 to 8 views found by id.
 */
public final class TabbedScoreBindingImpl extends TabbedScoreBinding {
    
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    
    static {
        // 9 matches the slot count given to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(9);
        // Index 1 pairs with slot 2, which is read as firstAd. Slot 1 itself becomes
        // noDataLinear.
        includes.setIncludes(1, new String[]{"list_ad"}, new int[]{2}, new int[]{R.layout.list_ad});
        viewIds = new SparseIntArray();
        // Id lookups start at slot 3, after the root, the container and the ad binding.
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.pitch_image, 4);
        viewIds.put(R.id.tab_linear, 5);
        viewIds.put(R.id.pager, 6);
        viewIds.put(R.id.progressBar, 7);
        viewIds.put(R.id.no_data_text, 8);
    }
    
    /**
     * Starts with all bits set. invalidateAll() in the constructor replaces it with 2.
     */
    public long dirtyFlags = -1L;
    
    public TabbedScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots with no matching view stay null and are cast through unchanged.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds);
        // Argument order follows the parent: slot 2 comes first as firstAd, and slot 3 comes last
        // as toolbar.
        super(bindingComponent, root, (AdFrameBaseBinding)views[2], (LinearLayout)views[1], (TextView)views[8], (IPLPager)views[6], (ImageView)views[4], (ProgressBar)views[7], (LinearLayout)views[5], (IPLbar)views[3]);
        ((LinearLayout)views[0]).setTag(null);
        ViewDataBinding binding = this.firstAd;
        if (binding != null) {
            // With this link set, the ad binding's rebind requests go up to this binding.
            binding.mContainingBinding = this;
        }
        this.noDataLinear.setTag(null);
        // Registers the finished binding on the root under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 2, invalidates firstAd and requests a rebind; firstAd is already linked
        // by this point.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // Runs outside the lock, after this binding's own flag is cleared.
        executeBindingsOn(this.firstAd);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0, so the answer depends on firstAd
        // alone.
        return this.firstAd.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 is 1 shifted left by 1, the count passed to the parent constructor.
            this.dirtyFlags = 2L;
        }
        this.firstAd.invalidateAll();
        this.requestRebind();
    }
}
