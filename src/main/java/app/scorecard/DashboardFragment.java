/*
 * Builds the main dashboard: a fixed strip of five tab headers over a pager of five page
 * fragments, with the toolbar title following the selected page. onCreateView inflates the
 * binding. onActivityCreated sizes the strip, recreates the headers, fills the pager in the same
 * order and selects the first tab. Header clicks return through DashTabClickListener with type 0.
 * On every resume, onResume constructs a loader for the first page's live list.
 */
package app.scorecard;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.async.MatchListLoader;
import app.cricket.ui.MatchListFragment;
import app.cricket.ui.MatchStatusFragment;
import app.cricket.ui.PlayerFragment;
import app.cricket.ui.ScoreFragment;
import app.cricket.ui.ScoreFragment2;
import app.cricket.ui.ScoreFragment3;
import app.databinding.PagerBarBinding;
import callbacks.CountryHolder;
import app.listeners.CallbackHub;
import ta.talive.ipl.score.R;
import ui.BaseFragment;
import ui.TabPagerAdapter;

public class DashboardFragment extends BaseFragment {
    public static final int DEFAULT_TAB = 0;

    /**
     * Assigned in onCreateView and read by every method that follows.
     */
    public PagerBarBinding binding;

    // Tab titles
    public String[] tabTitles = {"SCORE", config.featuredCompetitionTitle, "RANKING", "TEAMS", "PLAYERS"};

    public MatchStatusFragment scoreFragment;
    public TextView[] tabViews;


    // ── Lifecycle ────────────────────────────────────────────────────────────

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // initScreen runs only while appName equals the empty string. If anything throws,
            // including a null appName, appName is reset to that value so the check passes on a
            // later call.
            if (config.appName.equals("")) {
                initScreen();
            }
        } catch (Exception ex) {
            config.appName = "";
            ex.printStackTrace();
        }

        // Set initial tab title and wire toolbar
        binding.pitchBar.setTitle("SCORE");
        binding.pitchBar.setIPLBarListener(new CallbackHub(this));

        // Style tab container
        int tabHeight = config.designHeight * 100 / 1280;
        // On a 1280-high design the strip is 100 px tall, with 5 px above and 2 px below; other
        // heights scale linearly with integer division.
        LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tabHeight);
        tabLayoutParams.topMargin = config.designHeight * 5 / 1280;
        tabLayoutParams.bottomMargin = config.designHeight * 2 / 1280;
        binding.tabLinear.setLayoutParams(tabLayoutParams);

        // Clear existing tab views (they'll be recreated below)
        binding.tabLinear.removeAllViews();

        // Create tab header views
        tabViews = new TextView[5];
        // Headers are built in the same order as tabTitles and as the pages added to the adapter
        // below, so index i means the same tab in all three.
        tabViews[0] = createTabView("SCORE");
        tabViews[1] = createTabView(config.featuredCompetitionTitle);
        tabViews[2] = createTabView("RANKING");
        tabViews[3] = createTabView("TEAMS");
        tabViews[4] = createTabView("PLAYERS");
        binding.tabLinear.addView(tabViews[0]);
        binding.tabLinear.addView(tabViews[1]);
        binding.tabLinear.addView(tabViews[2]);
        binding.tabLinear.addView(tabViews[3]);
        binding.tabLinear.addView(tabViews[4]);

        // Build ViewPager pages
        TabPagerAdapter tabAdapter = new TabPagerAdapter(this.getChildFragmentManager());
        // The first page is kept in a field so that onResume can reach its live list.
        scoreFragment = new MatchStatusFragment();
        tabAdapter.addFragment(scoreFragment);
        tabAdapter.addFragment(new ScoreFragment());
        tabAdapter.addFragment(new ScoreFragment2());
        tabAdapter.addFragment(new ScoreFragment3());
        tabAdapter.addFragment(new PlayerFragment());
        binding.pager.setAdapter(tabAdapter);
        // The limit equals all five pages, so none of them is destroyed while another is shown.
        binding.pager.setOffscreenPageLimit(tabAdapter.getCount());

        // Default tab selection
        selectTab(false, DEFAULT_TAB);

        // Tab click listeners
        for (int j = 0, tabCount = tabViews.length; j < tabCount; j++) {
            // Each listener captures its own j; type 0 makes DashTabClickListener call back into
            // this fragment's selectTab with isClick true.
            tabViews[j].setOnClickListener(new DashTabClickListener(this, j, 0));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_dash, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // scoreFragment is null before onActivityCreated, and liveFragment stays null until
            // that page has created its list, so the loader is built only when both exist. The
            // nested catches keep a failure here from stopping onResume.
            MatchStatusFragment matchStatusFragment = this.scoreFragment;
            if (matchStatusFragment != null) {
                try {
                    MatchListFragment matchListFragment = matchStatusFragment.liveFragment;
                    if (matchListFragment != null) {
                        new MatchListLoader("Live", new CountryHolder(matchListFragment));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }

    // ── Tab management ───────────────────────────────────────────────────────

    /** Select a tab by index. */
    public final void selectTab(boolean isClick, int index) {
        if (isClick) onTabClicked();
        // The title changes only together with the page. An index at or above the pager's page
        // count updates the highlight but leaves the title unchanged.
        if (index < binding.pager.getAdapter().getCount()) {
            binding.pager.setCurrentItem(index);
            binding.pitchBar.setTitle(tabTitles[index]);
        }

        // Reset all tabs to inactive color, then highlight active
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setTextColor(Color.parseColor("#afafaf"));
        }
        // The index must be below 5, the length of tabViews, because it is used directly as an
        // array index. The loop above greys all five headers, so only this one ends up white.
        tabViews[index].setTextColor(this.getActivity().getColor(R.color.white));
    }


    // ── Helpers ──────────────────────────────────────────────────────────────

    public final TextView createTabView(String tabTitle) {
        // A new header starts black until selectTab sets it grey or white. Weight 1 gives each
        // header an equal share of the strip, with side margins of 2 / 720 of designWidth, e.g. 3
        // px on a 1080-wide design.
        TextView tabButton = new TextView(this.getActivity());
        tabButton.setText(tabTitle);
        tabButton.setTextColor(Color.parseColor("#000000"));
        tabButton.setGravity(Gravity.CENTER);
        config.scaleTextSize(tabButton, 27);
        tabButton.setTypeface(config.fontTypeface);
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        buttonLayoutParams.leftMargin = buttonLayoutParams.rightMargin = config.designWidth * 2 / 720;
        tabButton.setLayoutParams(buttonLayoutParams);
        return tabButton;
    }
}
