/*
 * Binds the score detail screen: a scrollable score area, a RecyclerView, a progress bar, a
 * no-data block and two copies of the list_ad layout, kept as homeListAd and awayListAd. The
 * constructor maps 16 ids, two host views and both includes into 21 slots, then hands eight of
 * them to ScrollListBinding. It also links both included bindings to this one and marks everything
 * dirty. Afterwards each override works on this binding's flag word under the lock, then on the
 * home include, then on the away include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ScoreDetailBinding extends ScrollListBinding {

    /**
     * Slot 1 hosts a list_ad include whose binding lands in slot 3, and slot 2 hosts a second one
     * that lands in slot 4. Both use R.layout.list_ad, so they are two separate instances of the
     * same layout.
     */
    public final static ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(21);
    static {
        INCLUDES.setIncludes(1
            , new String[] {"list_ad"}
            , new int[] {3}
            , new int[] {ta.talive.ipl.score.R.layout.list_ad});
        INCLUDES.setIncludes(2
            , new String[] {"list_ad"}
            , new int[] {4}
            , new int[] {ta.talive.ipl.score.R.layout.list_ad});
    }
    /**
     * Sixteen ids take slots 5–20. With the root at 0, the two host views at 1–2 and the includes
     * at 3–4, that makes 21 slots.
     */
    public final static SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(ta.talive.ipl.score.R.id.recyclerview, 5);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.score_scroll, 6);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.scoreview, 7);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.start_text, 8);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.progressbar, 9);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.info_linear, 10);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.squad_text, 11);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.one_country_linear, 12);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.one_country_name, 13);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.one_country_arrow, 14);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.liti1, 15);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.two_country_linear, 16);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.two_country_name, 17);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.two_country_arrow, 18);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.info_text, 19);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.addview, 20);
    }

    public long mDirtyFlags = -1L;
    public final FrameLayout rootFrame;

    public ScoreDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        Object[] objects = ViewDataBinding.mapBindings(bindingComponent, root, 21, INCLUDES, VIEW_IDS);
        // Views with no field of their own; only their types are checked here.
        LinearLayout addViewLayout = (LinearLayout) objects[20];
        LinearLayout infoLinearLayout = (LinearLayout) objects[10];
        TextView infoTextView = (TextView) objects[19];
        ImageView litiImage = (ImageView) objects[15];
        ImageView oneCountryArrow = (ImageView) objects[14];
        LinearLayout oneCountryLinear = (LinearLayout) objects[12];
        TextView oneCountryName = (TextView) objects[13];
        TextView squadTextView = (TextView) objects[11];
        ImageView twoCountryArrow = (ImageView) objects[18];
        LinearLayout twoCountryLinear = (LinearLayout) objects[16];
        TextView twoCountryName = (TextView) objects[17];
        // Positional: scoreLinear gets slot 7 (scoreview), noDataLinear slot 1, and noDataText slot
        // 8 (start_text). The squad_text view at slot 11 only has its type checked.
        super(bindingComponent, root, ((AdFrameBaseBinding) objects[3])
        , ((AdFrameBaseBinding) objects[4])
        , ((ProgressBar)objects[9])
        , ((RecyclerView)objects[5])
        , ((NestedScrollView)objects[6])
        , ((LinearLayout)objects[7])
        , ((LinearLayout) objects[1])
        , ((TextView)objects[8]));
        // The root FrameLayout is the only view that this class keeps in a field of its own.
        this.rootFrame = ((FrameLayout)objects[0]);
        this.rootFrame.setTag(null);
        ((LinearLayout)objects[2]).setTag(null);
        // Slot 3 is the include inside slot 1, which is also the view passed as noDataLinear, so
        // the home ad sits inside the no-data block.
        ViewDataBinding mContainingBinding = this.homeListAd;
        if (mContainingBinding != null) {
            mContainingBinding.mContainingBinding = this;
        }
        // The away include lives under slot 2, whose LinearLayout only has its tag cleared and is
        // kept in no field.
        ViewDataBinding mContainingBinding_1 = this.awayListAd;
        if (mContainingBinding_1 != null) {
            mContainingBinding_1.mContainingBinding = this;
        }
        this.noDataLinear.setTag(null);
        // Registers this binding on the root under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(ta.talive.ipl.score.R.id.dataBinding, this);
        // Runs only after the fields are set, because invalidateAll calls into homeListAd and
        // awayListAd.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // executeBindings(), hasPendingBindings() and invalidateAll() all handle the two includes in the same order: home, then away.
        executeBindingsOn(homeListAd);
        executeBindingsOn(awayListAd);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The first dirty include ends the check, so away is not queried when home already has
        // pending work.
        if (homeListAd.hasPendingBindings()) {
                return true;
            }
        if (awayListAd.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // hasPendingBindings() only tests for nonzero. This class uses 4 where the single-layout bindings use
            // 1.
            mDirtyFlags = 4;
        }
        // Both includes are marked dirty before requestRebind, so the scheduled pass finds work in
        // them when executeBindings forwards to each one.
        homeListAd.invalidateAll();
        awayListAd.invalidateAll();
        requestRebind();
    }
}
