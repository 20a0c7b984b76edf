/*
 * Maps a 13-slot array. Slot 0 is the root LinearLayout, slot 1 the LinearLayout holding the ad
 * include, slot 2 the ad binding, and slots 3 to 12 are found by id. The constructor passes them
 * to TeamSquadBinding, clears the two container tags, links the ad binding, registers on the root
 * and invalidates. The flag is 2 after invalidateAll and 0 after executeBindings, which then runs
 * the ad binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class TeamSquadBindingImpl extends TeamSquadBinding {
    
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    
    static {
        // 13 is the slot count, the same number passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(13);
        // The include inside container slot 1 yields the binding in slot 2, read as firstAd. Slot
        // 1 itself is only untagged, never stored.
        includes.setIncludes(1, new String[]{"list_ad"}, new int[]{2}, new int[]{ta.talive.ipl.score.R.layout.list_ad});
        viewIds = new SparseIntArray();
        viewIds.put(ta.talive.ipl.score.R.id.squad_text, 3);
        viewIds.put(ta.talive.ipl.score.R.id.one_country_linear, 4);
        viewIds.put(ta.talive.ipl.score.R.id.one_country_name, 5);
        viewIds.put(ta.talive.ipl.score.R.id.one_country_arrow, 6);
        // Slot 7 is read as the icon ImageView.
        viewIds.put(ta.talive.ipl.score.R.id.liti1, 7);
        viewIds.put(ta.talive.ipl.score.R.id.two_country_linear, 8);
        viewIds.put(ta.talive.ipl.score.R.id.two_country_name, 9);
        viewIds.put(ta.talive.ipl.score.R.id.two_country_arrow, 10);
        viewIds.put(ta.talive.ipl.score.R.id.info_text, 11);
        // Slot 12 is read as addViewLinear.
        viewIds.put(ta.talive.ipl.score.R.id.addview, 12);
    }
    
    /**
     * Starts with all bits set. invalidateAll() in the constructor replaces it with 2.
     */
    public long dirtyFlags = -1L;
    
    public TeamSquadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds);
        // Argument order follows the parent: slot 12 goes first as addViewLinear, and slot 9 goes
        // last as twoCountryName.
        super(bindingComponent, root, (LinearLayout)views[12], (TextView)views[11], (ImageView)views[7], (AdFrameBaseBinding)views[2], (ImageView)views[6], (LinearLayout)views[4], (TextView)views[5], (TextView)views[3], (ImageView)views[10], (LinearLayout)views[8], (TextView)views[9]);
        ((LinearLayout)views[0]).setTag(null);
        ((LinearLayout)views[1]).setTag(null);
        ViewDataBinding binding = this.firstAd;
        // The link makes the ad binding forward its rebind requests to this binding.
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        // Stores the binding on the root under the dataBinding key.
        root.setTag(ta.talive.ipl.score.R.id.dataBinding, this);
        // Runs after firstAd is linked, since invalidateAll() also calls invalidateAll() on it.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // Runs the ad binding after this one's flag is cleared and the lock is released.
        executeBindingsOn(this.firstAd);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // With this binding's own flags at 0, the answer is left to firstAd.
        return this.firstAd.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 is 1 shifted left by 1, the count passed to the parent constructor.
            this.dirtyFlags = 2L;
        }
        // Invalidated before requestRebind, so its flags are set when the pass runs.
        this.firstAd.invalidateAll();
        this.requestRebind();
    }
}
