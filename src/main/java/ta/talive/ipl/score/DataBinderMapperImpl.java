/*
 * Turns an Android layout resource id and its inflated root view into the matching ViewDataBinding
 * for the data binding framework. The static layoutIds table first reduces the resource id to a
 * dense index from 1 to 40. A switch on that index then checks the root view's tag against the one
 * "layout/<name>_0" string that layout expects, and constructs that layout's binding class on the
 * view. collectDependencies adds the androidx base adapters mapper as this mapper's only
 * dependency. An unknown id gives null, a missing tag gives RuntimeException and a wrong tag gives
 * IllegalArgumentException. The View[] overload only validates the tag and returns null on every
 * path.
 */
package ta.talive.ipl.score;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ScoreLayoutBindingImpl;
import app.databinding.MatchCardBindingImpl;
import app.databinding.ProgressFrameBindingImpl;
import app.databinding.TeamSquadBindingImpl;
import app.databinding.SquadCardBinding;
import app.databinding.MatchPagerBinding;
import app.databinding.NoDataListBinding;
import app.databinding.MatchStartBinding;
import app.databinding.TeamSquadBinding2;
import app.databinding.ScoreDetailBinding;
import app.databinding.PlayerItemBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.BatsmenBinding;
import app.databinding.PredictionBinding;
import app.databinding.MainSearchBinding;
import app.databinding.KeyValueBinding;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.PagerBinding;
import app.databinding.StandingsRowBinding;
import app.databinding.AdsContentBinding;
import app.databinding.PagerAdBinding;
import app.databinding.RecyclerBinding;
import app.databinding.SwipeBinding;
import app.databinding.ScrollBinding;
import app.databinding.DateItemBinding;
import app.databinding.ProfileBinding;
import app.databinding.AdFrameBinding;
import app.databinding.ItemBinding;
import app.databinding.IconBinding;
import app.databinding.OverBinding;
import app.databinding.ItemTeamBinding;
import app.databinding.ToolbarWebBinding;
import app.databinding.NameItemBinding;
import app.databinding.TeamTagItemBinding;
import app.databinding.NativeAdBinding;
import app.databinding.ScoreBinding;
import app.databinding.LiveScoreBinding;
import app.databinding.CloseImageBinding;

import java.util.ArrayList;
import java.util.List;

import util.StringHelper;

/**
 * Holds this module's mapping as static data plus two lookups that turn a layout id into a binding
 * or null. It keeps no per-instance state, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Dense indexes for the known layouts, numbered 1 to 40 with no gaps. Zero is left unused
     * because SparseIntArray.get returns 0 for a key it does not hold, so 0 must mean "not one of
     * ours". A layout given index 0 would be treated as unknown, and getDataBinder would return
     * null for it.
     */
    private static final int LAYOUT_ACTIVITYCOMMENTRY = 1;
    private static final int LAYOUT_ACTIVITYDASH = 2;
    private static final int LAYOUT_ACTIVITYFANTASYMAP = 3;
    private static final int LAYOUT_ACTIVITYIMAGE = 4;
    private static final int LAYOUT_ACTIVITYLAUNCH = 5;
    private static final int LAYOUT_ACTIVITYLIST = 6;
    private static final int LAYOUT_ACTIVITYMAIN = 7;
    private static final int LAYOUT_ACTIVITYMATCH = 8;
    private static final int LAYOUT_ACTIVITYPLAYER = 9;
    private static final int LAYOUT_ACTIVITYSPLASH = 10;
    private static final int LAYOUT_ACTIVITYWEB = 11;
    private static final int LAYOUT_ADSFANTASY = 12;
    private static final int LAYOUT_ADSINTERSTITIAL = 13;
    private static final int LAYOUT_FRAGFANTADETAIL = 14;
    private static final int LAYOUT_FRAGINFO = 15;
    private static final int LAYOUT_FRAGLIVE = 16;
    private static final int LAYOUT_FRAGMATCH = 17;
    private static final int LAYOUT_FRAGMATCHLIST = 18;
    private static final int LAYOUT_FRAGPLAYER = 19;
    private static final int LAYOUT_FRAGRANK = 20;
    private static final int LAYOUT_FRAGSCORE = 21;
    private static final int LAYOUT_FRAGSERIES = 22;
    private static final int LAYOUT_LISTAD = 23;
    private static final int LAYOUT_LISTBALL = 24;
    private static final int LAYOUT_LISTCATEGORY = 25;
    private static final int LAYOUT_LISTCOMMENTARY = 26;
    private static final int LAYOUT_LISTFANTASY = 27;
    private static final int LAYOUT_LISTFANTASYMATCH = 28;
    private static final int LAYOUT_LISTIMAGE = 29;
    private static final int LAYOUT_LISTMAP = 30;
    private static final int LAYOUT_LISTMATCH = 31;
    private static final int LAYOUT_LISTOVERVIEW = 32;
    private static final int LAYOUT_LISTPT = 33;
    private static final int LAYOUT_LISTSCORELIVE = 34;
    private static final int LAYOUT_LISTSERIES = 35;
    private static final int LAYOUT_LISTSERIESTEAM = 36;
    private static final int LAYOUT_LISTTEAM = 37;
    private static final int LAYOUT_LISTTEAM2 = 38;
    private static final int LAYOUT_LIVESCORE = 39;
    /**
     * Highest index, equal to the number of layouts and to the initial capacity given to
     * layoutIds.
     */
    private static final int LAYOUT_LOADER = 40;

    // Maps layout resource ids to the binding indexes above.
    public static final SparseIntArray layoutIds = new SparseIntArray(40);

    static {
        // Each layout id is put once, so each maps to exactly one index. Adding a layout takes
        // three matching edits: a constant, a put here and a case in getDataBinder. With the put
        // missing, the lookup yields 0 and the view gets no binding; with the case missing, the
        // method checks the tag and then returns null.
        layoutIds.put(R.layout.activity_commentry, LAYOUT_ACTIVITYCOMMENTRY);
        layoutIds.put(R.layout.activity_dash, LAYOUT_ACTIVITYDASH);
        layoutIds.put(R.layout.activity_fantasy_map, LAYOUT_ACTIVITYFANTASYMAP);
        layoutIds.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
        layoutIds.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
        layoutIds.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.activity_match, LAYOUT_ACTIVITYMATCH);
        layoutIds.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
        layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIds.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        layoutIds.put(R.layout.ads_fantasy, LAYOUT_ADSFANTASY);
        layoutIds.put(R.layout.ads_interstitial, LAYOUT_ADSINTERSTITIAL);
        layoutIds.put(R.layout.frag_fantadetail, LAYOUT_FRAGFANTADETAIL);
        layoutIds.put(R.layout.frag_info, LAYOUT_FRAGINFO);
        layoutIds.put(R.layout.frag_live, LAYOUT_FRAGLIVE);
        layoutIds.put(R.layout.frag_match, LAYOUT_FRAGMATCH);
        layoutIds.put(R.layout.frag_match_list, LAYOUT_FRAGMATCHLIST);
        layoutIds.put(R.layout.frag_player, LAYOUT_FRAGPLAYER);
        // Worked example: R.layout.frag_rank is stored with 20, so getDataBinder for that id
        // enters case LAYOUT_FRAGRANK and builds PagerBinding.
        layoutIds.put(R.layout.frag_rank, LAYOUT_FRAGRANK);
        layoutIds.put(R.layout.frag_score, LAYOUT_FRAGSCORE);
        layoutIds.put(R.layout.frag_series, LAYOUT_FRAGSERIES);
        layoutIds.put(R.layout.list_ad, LAYOUT_LISTAD);
        layoutIds.put(R.layout.list_ball, LAYOUT_LISTBALL);
        layoutIds.put(R.layout.list_category, LAYOUT_LISTCATEGORY);
        layoutIds.put(R.layout.list_commentary, LAYOUT_LISTCOMMENTARY);
        layoutIds.put(R.layout.list_fantasy, LAYOUT_LISTFANTASY);
        layoutIds.put(R.layout.list_fantasymatch, LAYOUT_LISTFANTASYMATCH);
        layoutIds.put(R.layout.list_image, LAYOUT_LISTIMAGE);
        layoutIds.put(R.layout.list_map, LAYOUT_LISTMAP);
        layoutIds.put(R.layout.list_match, LAYOUT_LISTMATCH);
        layoutIds.put(R.layout.list_overview, LAYOUT_LISTOVERVIEW);
        layoutIds.put(R.layout.list_pt, LAYOUT_LISTPT);
        layoutIds.put(R.layout.list_score_live, LAYOUT_LISTSCORELIVE);
        layoutIds.put(R.layout.list_series, LAYOUT_LISTSERIES);
        layoutIds.put(R.layout.list_series_team, LAYOUT_LISTSERIESTEAM);
        layoutIds.put(R.layout.list_team, LAYOUT_LISTTEAM);
        layoutIds.put(R.layout.list_team2, LAYOUT_LISTTEAM2);
        layoutIds.put(R.layout.live_score, LAYOUT_LIVESCORE);
        layoutIds.put(R.layout.loader, LAYOUT_LOADER);
    }

    /**
     * Lists the other mappers this one depends on: only the mapper from the androidx base adapters
     * library, created fresh on each call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single inflated root view. It turns the resource id into an index,
     * rejects a view with no tag, then, in that index's case, compares the tag with the expected
     * string and constructs the binding. Each case either returns or throws, so control never
     * falls from one case into the next.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Worked example: R.layout.list_ball yields 24 and the LAYOUT_LISTBALL case runs. Any id
        // never put in the table yields 0, so the test below fails and the method returns null
        // without reading the tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for layouts in the table, so views of other layouts never need
            // to carry one.
            final Object tag = view.getTag();
            if(tag == null) {
                // An untagged view fails here, before any case is tried, with an unchecked
                // exception instead of a null result.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCOMMENTRY: {
                    // Calling equals on the literal means a non-String tag, or a different string,
                    // just fails the match instead of throwing a ClassCastException. Only the
                    // exact string for this layout passes.
                    if("layout/activity_commentry_0".equals(tag)) {
                        return new app.databinding.TabbedScoreBindingImpl(bindingComponent, view);
                    }
                    // A tag that is present but wrong is reported with IllegalArgumentException.
                    // The received tag is passed to StringHelper.concat after the message prefix,
                    // so the text shows what was found.
                    throw new IllegalArgumentException(StringHelper.concat("The tag for activity_commentry is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYDASH: {
                    // Same pattern as every other case: one expected tag string and one binding
                    // class built from the component and the view.
                    if("layout/activity_dash_0".equals(tag)) {
                        return new MatchPagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for activity_dash is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYFANTASYMAP: {
                    if("layout/activity_fantasy_map_0".equals(tag)) {
                        return new TeamSquadBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for activity_fantasy_map is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYIMAGE: {
                    if("layout/activity_image_0".equals(tag)) {
                        return new app.databinding.ToolbarBannerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for activity_image is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYLAUNCH: {
                    if("layout/activity_launch_0".equals(tag)) {
                        return new PredictionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for activity_launch is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYLIST: {
                    if("layout/activity_list_0".equals(tag)) {
                        return new ToolbarRecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for activity_list is invalid. Received: ", tag));
                }
                // activity_main is the layout MainActivity inflates with
                // DataBindingUtil.setContentView. It resolves here to AdsContentBinding, the type
                // of that activity's binding field.
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new AdsContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for activity_main is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYMATCH: {
                    if("layout/activity_match_0".equals(tag)) {
                        return new SwipeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for activity_match is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYPLAYER: {
                    if("layout/activity_player_0".equals(tag)) {
                        return new ProfileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for activity_player is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if("layout/activity_splash_0".equals(tag)) {
                        return new IconBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for activity_splash is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYWEB: {
                    if("layout/activity_web_0".equals(tag)) {
                        return new ToolbarWebBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for activity_web is invalid. Received: ", tag));
                }
                // Each case builds a different binding class; none of the 40 classes is shared
                // between two layouts. Changing which class a layout gets means changing only the
                // constructor call in its case.
                case  LAYOUT_ADSFANTASY: {
                    if("layout/ads_fantasy_0".equals(tag)) {
                        return new NativeAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for ads_fantasy is invalid. Received: ", tag));
                }
                case  LAYOUT_ADSINTERSTITIAL: {
                    if("layout/ads_interstitial_0".equals(tag)) {
                        return new CloseImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for ads_interstitial is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGFANTADETAIL: {
                    if("layout/frag_fantadetail_0".equals(tag)) {
                        return new ScoreLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for frag_fantadetail is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGINFO: {
                    if("layout/frag_info_0".equals(tag)) {
                        return new TeamSquadBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for frag_info is invalid. Received: ", tag));
                }
                // frag_live, index 16, is bound with NoDataListBinding. No two cases share a tag
                // string, and each tag names its own layout.
                case  LAYOUT_FRAGLIVE: {
                    if("layout/frag_live_0".equals(tag)) {
                        return new NoDataListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for frag_live is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMATCH: {
                    if("layout/frag_match_0".equals(tag)) {
                        return new ScoreDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for frag_match is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMATCHLIST: {
                    if("layout/frag_match_list_0".equals(tag)) {
                        return new SearchFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for frag_match_list is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGPLAYER: {
                    if("layout/frag_player_0".equals(tag)) {
                        return new MainSearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for frag_player is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGRANK: {
                    if("layout/frag_rank_0".equals(tag)) {
                        return new PagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for frag_rank is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGSCORE: {
                    if("layout/frag_score_0".equals(tag)) {
                        return new PagerAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for frag_score is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGSERIES: {
                    if("layout/frag_series_0".equals(tag)) {
                        return new ScrollBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for frag_series is invalid. Received: ", tag));
                }
                // list_ad, index 23, is the first of the list_ layouts, which run through index 38
                // in the same order as the constants.
                case  LAYOUT_LISTAD: {
                    if("layout/list_ad_0".equals(tag)) {
                        return new AdFrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for list_ad is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTBALL: {
                    if("layout/list_ball_0".equals(tag)) {
                        return new OverBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for list_ball is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTCATEGORY: {
                    if("layout/list_category_0".equals(tag)) {
                        return new NameItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for list_category is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTCOMMENTARY: {
                    if("layout/list_commentary_0".equals(tag)) {
                        return new ScoreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for list_commentary is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTFANTASY: {
                    if("layout/list_fantasy_0".equals(tag)) {
                        return new MatchCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for list_fantasy is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTFANTASYMATCH: {
                    if("layout/list_fantasymatch_0".equals(tag)) {
                        return new SquadCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for list_fantasymatch is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTIMAGE: {
                    if("layout/list_image_0".equals(tag)) {
                        return new MatchStartBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for list_image is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTMAP: {
                    if("layout/list_map_0".equals(tag)) {
                        return new PlayerItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for list_map is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTMATCH: {
                    if("layout/list_match_0".equals(tag)) {
                        return new BatsmenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for list_match is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTOVERVIEW: {
                    if("layout/list_overview_0".equals(tag)) {
                        return new KeyValueBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for list_overview is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTPT: {
                    if("layout/list_pt_0".equals(tag)) {
                        return new StandingsRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for list_pt is invalid. Received: ", tag));
                }
                // A view inflated from list_score_live must carry "layout/list_score_live_0". A
                // tag copied from another layout, even a valid one, is rejected with
                // IllegalArgumentException.
                case  LAYOUT_LISTSCORELIVE: {
                    if("layout/list_score_live_0".equals(tag)) {
                        return new RecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for list_score_live is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTSERIES: {
                    if("layout/list_series_0".equals(tag)) {
                        return new DateItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for list_series is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTSERIESTEAM: {
                    if("layout/list_series_team_0".equals(tag)) {
                        return new ItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for list_series_team is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTTEAM: {
                    if("layout/list_team_0".equals(tag)) {
                        return new TeamTagItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for list_team is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTTEAM2: {
                    if("layout/list_team2_0".equals(tag)) {
                        return new ItemTeamBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for list_team2 is invalid. Received: ", tag));
                }
                case  LAYOUT_LIVESCORE: {
                    if("layout/live_score_0".equals(tag)) {
                        return new LiveScoreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for live_score is invalid. Received: ", tag));
                }
                // loader is the last index, 40. After this case, every constant from 1 to 40 has
                // been handled exactly once.
                case  LAYOUT_LOADER: {
                    if("layout/loader_0".equals(tag)) {
                        return new ProgressFrameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for loader is invalid. Received: ", tag));
                }
            }
        }
        // Every index put in layoutIds has a case above, so this line is reached only when the
        // resource id is absent from the table and the index came back 0.
        return null;
    }

    /**
     * Overload for a layout inflated as several root views. It returns null on every path: after
     * the checks below there is no per-layout case, so even a known layout with a valid tag yields
     * no binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null here, before views[0] is read, so it cannot throw an index
        // error.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views in the array are not checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // A known layout whose first view lacks a tag still throws, the same as in the
                // single-view overload.
                throw new RuntimeException("view must have a tag");
            }
        }
        // No layout here binds to more than one root view.
        return null;
    }
}
