/*
 * Builds a ScoreLayoutBinding from an inflated view. mapBindings fills 33 slots, using the include
 * table to place an ad binding in each of slots 4 to 6 and the id table for slots 7 to 32. The
 * constructor casts the slots into the parent's fields, links each ad binding back to this one and
 * marks everything dirty. executeBindings, hasPendingBindings and invalidateAll each handle this
 * binding's flag first and then firstAd, secondAd and thirdAd, so the ad bindings are refreshed
 * and invalidated together with the outer one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ta.talive.ipl.score.view.IPLPager;

public final class ScoreLayoutBindingImpl extends ScoreLayoutBinding {
    
    /**
     * For each container slot, records the included layout's name, the slot its binding goes to
     * and its layout resource.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    
    static {
        // 33 is the full slot count, the same number passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(33);
        // Container slot 1 pairs with binding slot 4, read as firstAd. Slot 2 pairs with slot 5
        // (secondAd), and slot 3 with slot 6 (thirdAd).
        includes.setIncludes(1, new String[]{"list_ad"}, new int[]{4}, new int[]{ta.talive.ipl.score.R.layout.list_ad});
        // Slot 2 is also read as secondAdLinear, and slot 3 below as thirdAdLinear, so each of
        // those containers is the one paired with its ad binding.
        includes.setIncludes(2, new String[]{"list_ad"}, new int[]{5}, new int[]{ta.talive.ipl.score.R.layout.list_ad});
        includes.setIncludes(3, new String[]{"list_ad"}, new int[]{6}, new int[]{ta.talive.ipl.score.R.layout.list_ad});
        viewIds = new SparseIntArray();
        // Id lookups start at slot 7 because slots 0 to 6 are taken by the root, the three
        // containers and the three ad bindings.
        viewIds.put(ta.talive.ipl.score.R.id.analysis_linear, 7);
        viewIds.put(ta.talive.ipl.score.R.id.winning_linear, 8);
        viewIds.put(ta.talive.ipl.score.R.id.winning_text, 9);
        viewIds.put(ta.talive.ipl.score.R.id.country_linear, 10);
        viewIds.put(ta.talive.ipl.score.R.id.one_linear, 11);
        viewIds.put(ta.talive.ipl.score.R.id.one_icon, 12);
        viewIds.put(ta.talive.ipl.score.R.id.one_text, 13);
        viewIds.put(ta.talive.ipl.score.R.id.vs_text, 14);
        viewIds.put(ta.talive.ipl.score.R.id.two_linear, 15);
        viewIds.put(ta.talive.ipl.score.R.id.two_text, 16);
        viewIds.put(ta.talive.ipl.score.R.id.two_icon, 17);
        viewIds.put(ta.talive.ipl.score.R.id.f1_linear, 18);
        viewIds.put(ta.talive.ipl.score.R.id.team1_per, 19);
        viewIds.put(ta.talive.ipl.score.R.id.progressbar, 20);
        viewIds.put(ta.talive.ipl.score.R.id.team2_per, 21);
        viewIds.put(ta.talive.ipl.score.R.id.pitch_linear, 22);
        viewIds.put(ta.talive.ipl.score.R.id.pitch_text, 23);
        viewIds.put(ta.talive.ipl.score.R.id.pitch_image, 24);
        viewIds.put(ta.talive.ipl.score.R.id.report_text, 25);
        viewIds.put(ta.talive.ipl.score.R.id.top_pick_linear, 26);
        viewIds.put(ta.talive.ipl.score.R.id.recyclerview, 27);
        viewIds.put(ta.talive.ipl.score.R.id.no_data_text_top, 28);
        viewIds.put(ta.talive.ipl.score.R.id.team_linear, 29);
        viewIds.put(ta.talive.ipl.score.R.id.tab_linear, 30);
        viewIds.put(ta.talive.ipl.score.R.id.pager, 31);
        viewIds.put(ta.talive.ipl.score.R.id.no_data_text_team, 32);
    }
    
    /**
     * Starts with all bits set. The constructor's last call, invalidateAll(), replaces it with 8.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 0, the top FrameLayout, kept here because the parent has no field for it.
     */
    public final FrameLayout mainFrame;
    
    public ScoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A slot stays null when its view is absent, and the casts below pass such nulls to the
        // parent unchanged.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 33, includes, viewIds);
        LinearLayout analysisLinear = (LinearLayout)views[7];
        LinearLayout countryLinear = (LinearLayout)views[10];
        LinearLayout f1Linear = (LinearLayout)views[18];
        // Slots 4 to 6 hold binding objects, not views, because the include table put them there.
        AdFrameBaseBinding firstAd = (AdFrameBaseBinding)views[4];
        AdFrameBaseBinding thirdAd = (AdFrameBaseBinding)views[6];
        AdFrameBaseBinding secondAd = (AdFrameBaseBinding)views[5];
        // thirdAdLinear is slot 3 and secondAdLinear is slot 2, the containers the include table
        // pairs with slots 6 and 5.
        LinearLayout thirdAdLinear = (LinearLayout)views[3];
        LinearLayout secondAdLinear = (LinearLayout)views[2];
        TextView noDataTeamText = (TextView)views[32];
        TextView noDataTopText = (TextView)views[28];
        ImageView oneIcon = (ImageView)views[12];
        LinearLayout oneLinear = (LinearLayout)views[11];
        TextView oneText = (TextView)views[13];
        IPLPager pager = (IPLPager)views[31];
        ImageView pitchImage = (ImageView)views[24];
        LinearLayout pitchLinear = (LinearLayout)views[22];
        TextView pitchText = (TextView)views[23];
        ProgressBar progressBar = (ProgressBar)views[20];
        RecyclerView recyclerView = (RecyclerView)views[27];
        TextView reportText = (TextView)views[25];
        LinearLayout tabLinear = (LinearLayout)views[30];
        TextView team1Per = (TextView)views[19];
        TextView team2Per = (TextView)views[21];
        LinearLayout teamLinear = (LinearLayout)views[29];
        FrameLayout topFrame = (FrameLayout)views[26];
        ImageView twoIcon = (ImageView)views[17];
        LinearLayout twoLinear = (LinearLayout)views[15];
        TextView twoText = (TextView)views[16];
        TextView vsText = (TextView)views[14];
        LinearLayout winningLinear = (LinearLayout)views[8];
        TextView winningText = (TextView)views[9];
        // Argument order must match ScoreLayoutBinding's parameters, where thirdAd precedes
        // secondAd. For example, views[6] goes in fourth, as thirdAd, ahead of views[5].
        super(bindingComponent, root, analysisLinear, f1Linear, firstAd, thirdAd, secondAd, thirdAdLinear, secondAdLinear, noDataTeamText, noDataTopText, oneIcon, oneText, pager, pitchImage, pitchLinear, pitchText, progressBar, recyclerView, reportText, tabLinear, team1Per, team2Per, teamLinear, topFrame, twoIcon, twoText, vsText, winningLinear, winningText, countryLinear);
        this.mainFrame = (FrameLayout)views[0];
        // Slot 0 and the untyped container in slot 1 have their tags cleared here. Slots 2 and 3
        // are cleared after the ad links below.
        this.mainFrame.setTag(null);
        ((LinearLayout)views[1]).setTag(null);
        // Each ad binding that is present gets this stored in its mContainingBinding field. An absent one is
        // skipped.
        ViewDataBinding binding = this.firstAd;
        if (binding != null) {
            // In ViewDataBinding, a binding whose mContainingBinding is set passes its
            // requestRebind() up to that binding instead of scheduling its own pass.
            binding.mContainingBinding = this;
        }
        binding = this.thirdAd;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = this.secondAd;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        this.thirdAdLinear.setTag(null);
        this.secondAdLinear.setTag(null);
        // Stored on the root under the dataBinding key, so the binding can be looked up from the
        // view.
        root.setTag(ta.talive.ipl.score.R.id.dataBinding, this);
        // Runs last, after the ad bindings are linked, because invalidateAll() calls invalidateAll() on each of them.
        this.invalidateAll();
    }
    
    /**
     * Zeroes this binding's flags under its own lock, then runs the three ad bindings
     * after the lock is released.
     */
    @Override
    public final void executeBindings() {
        // Nothing in this layout is bound to an expression, so clearing the flag is all the outer
        // binding does itself.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // The ad bindings run in the order first, second, third, unlike the field and constructor
        // order of first, third, second.
        executeBindingsOn(this.firstAd);
        executeBindingsOn(this.secondAd);
        executeBindingsOn(this.thirdAd);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0. The checks short-circuit, so if
        // firstAd reports pending work the other two are not asked.
        if (this.firstAd.hasPendingBindings()) {
            return true;
        } else if (this.secondAd.hasPendingBindings()) {
            return true;
        } else {
            // Once the first two checks are false, the result is thirdAd's answer. For example,
            // own flags 0, firstAd and secondAd clean and thirdAd dirty returns true.
            return this.thirdAd.hasPendingBindings();
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 8 is 1 shifted left by 3, the count passed to the parent constructor. The single-ad
            // bindings use 2 and the ad-free ones use 1.
            this.dirtyFlags = 8L;
        }
        // Each ad binding is invalidated before this one requests a rebind, so their flags are
        // already set when the pass runs.
        this.firstAd.invalidateAll();
        this.secondAd.invalidateAll();
        this.thirdAd.invalidateAll();
        this.requestRebind();
    }
}
