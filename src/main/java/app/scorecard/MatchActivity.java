/*
 * Match screen with LIVE, SCORE and INFO pages in a swipe-refreshable pager, for the match held in
 * AppConfig. onActivityCreated shows only a progress bar and calls loadMatchInfo, which hands a
 * MatchScoreListener for this fragment to a LiveScoreTask. setupTabs reveals the tabs, builds the
 * three labels and fragments in matching order and selects the first one. selectTab and the page
 * listener keep the highlighted label and the refresh control in step with the current page, and
 * onDestroy stops refreshTimer through cancelRefreshTimer.
 */
package app.scorecard;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import java.util.Timer;

import app.adapters.CategoryClickListener;
import app.async.LiveScoreTask;
import app.async.MatchScoreListener;
import app.core.AppConfig;
import app.cricket.ui.LiveFragment;
import app.cricket.ui.MatchFragment;
import app.cricket.ui.MatchInfoFragment;
import app.databinding.SwipeBaseBinding;
import ta.talive.ipl.score.R;
import ui.BaseFragment;
import ui.TabPagerAdapter;

public class MatchActivity extends BaseFragment {
    
    public static final int DEFAULT_INT = 0;
    public SwipeBaseBinding binding;

    /**
     * These three fragments are created in setupTabs and stay null until it runs.
     */
    public LiveFragment liveFragment;
    public MatchFragment scoreFragment;
    public MatchInfoFragment infoFragment;

    /**
     * Labels LIVE, SCORE and INFO at indexes 0 to 2, in the same order as the pager pages set up
     * in setupTabs.
     */
    public TextView[] tabViews;

    public Timer refreshTimer;

    /**
     * isLiveTab decides in onPageSelected whether the INFO page turns refresh off; both flags
     * start false.
     */
    public boolean isRefreshing = false;
    public boolean isLiveTab = false;


    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // A NOTY extra loads the interstitial instead of showing one. Any exception, such as
            // from a null activity or intent, is printed and ignored.
            if (getActivity().getIntent().hasExtra("NOTY")) {
                loadInterstitialAd();
            } else {
                showInterstitialAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The AppConfig match and both of its teams must be non-null here.
        binding.toolbar.setTitle(AppConfig.getInstance().match.teamOne.name + " vs " + AppConfig.getInstance().match.teamTwo.name);
        binding.toolbar.setIPLBarListener(new MatchDataListener(this));

        // The tab bar is 70/1280 of design height, and the pager takes the remaining space with
        // weight 1 below a 15/1280 gap. The spinner is a square 120/720 of design width, for
        // example 180 px at designWidth 1080.
        LinearLayout.LayoutParams tabLinearParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, config.designHeight * 70 / 1280);
        binding.tabLinear.setLayoutParams(tabLinearParams);

        LinearLayout.LayoutParams pagerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        pagerParams.setMargins(DEFAULT_INT, config.designHeight * 15 / 1280,
                DEFAULT_INT, DEFAULT_INT);
        binding.pager.setLayoutParams(pagerParams);

        FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(
                config.designWidth * 120 / 720, config.designWidth * 120 / 720, Gravity.CENTER);
        binding.progressBar.setLayoutParams(progressParams);

        // Tabs and pager stay hidden behind the progress bar until setupTabs reverses all three
        // visibilities.
        binding.tabLinear.setVisibility(View.GONE);
        binding.swipeRefresh.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        isRefreshing = false;

        loadMatchInfo();

        binding.swipeRefresh.setOnRefreshListener(new MatchRefreshListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops any running timer so it does not keep firing after the fragment is destroyed.
        cancelRefreshTimer();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_match, container, false);
        return binding.getRoot();
    }

    public final void selectTab(boolean isClick, int index) {

        if (isClick)
            onTabClicked();

        // This check guards only setCurrentItem. index must still be a valid index into tabViews,
        // which is read unchecked below.
        if (index < binding.pager.getChildCount())
            binding.pager.setCurrentItem(index);

        for (int i = DEFAULT_INT; i < tabViews.length; i++) {
            tabViews[i].setTextColor(Color.parseColor("#afafaf"));
        }
        tabViews[index].setTextColor(getActivity().getColor(R.color.white));
    }

    /**
     * Builds a black, centered tab label scaled from design size 27, using the config typeface and
     * side margins of 2/720 of design width; selectTab recolors it later.
     */
    public final TextView createTabLabel(String title) {
        final TextView tv = new TextView(getActivity());
        tv.setText(title);
        tv.setTextColor(Color.parseColor("#000000"));
        tv.setGravity(Gravity.CENTER);

        config.scaleTextSize(tv, 27);
        tv.setTypeface(config.fontTypeface);

        final LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        params1.setMargins(config.designWidth * 2 / 720,
                DEFAULT_INT, config.designWidth * 2 / 720, DEFAULT_INT);
        tv.setLayoutParams(params1);

        return tv;
    }

    public final void setupTabs() {

        binding.tabLinear.setVisibility(View.VISIBLE);
        binding.swipeRefresh.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        // Label indexes follow the order in which fragments are added to the adapter below, so
        // label i matches page i.
        tabViews = new TextView[3];
        tabViews[DEFAULT_INT] = createTabLabel("LIVE");
        tabViews[1] = createTabLabel("SCORE");
        tabViews[2] = createTabLabel("INFO");

        binding.tabLinear.addView(tabViews[DEFAULT_INT]);
        binding.tabLinear.addView(tabViews[1]);
        binding.tabLinear.addView(tabViews[2]);

        liveFragment = new LiveFragment();
        scoreFragment = new MatchFragment();
        infoFragment = new MatchInfoFragment();

        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(liveFragment);
        adapter.addFragment(scoreFragment);
        adapter.addFragment(infoFragment);

        binding.pager.setAdapter(adapter);
        // The limit equals the page count of 3, so ViewPager keeps every page alive instead of
        // recreating pages on swipe.
        binding.pager.setOffscreenPageLimit(adapter.getCount());

        binding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                                  @Override
                                                  public final void onPageScrollStateChanged(int state) {
                                                  }

                                                  @Override
                                                  public final void onPageScrolled(int position,
                                                                      float positionOffset, int positionOffsetPixels) {
                                                  }

                                                  // Pull-to-refresh is turned off on the info page while the match is live
                                                  @Override
                                                  public final void onPageSelected(int position) {
                                                      // When isLiveTab is false, the enabled state of the
                                                      // refresh control is left as it was.
                                                      if (isLiveTab) {
                                                          if (position == 2) {
                                                              binding.swipeRefresh.setEnabled(false);
                                                          } else {
                                                              binding.swipeRefresh.setEnabled(true);
                                                          }
                                                      }
                                                  }
                                              }
        );

        // Highlights LIVE without counting as a user click, so onTabClicked is not called.
        selectTab(false, DEFAULT_INT);

        for (int i = DEFAULT_INT; i < tabViews.length; i++) {
            // Each label's listener receives this fragment and its own index i.
            tabViews[i].setOnClickListener(new CategoryClickListener(this, i, 1));
        }
    }

    public final void cancelRefreshTimer() {

        // The field is nulled after cancel, so a second call does nothing.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }

    }

    public final void loadMatchInfo() {

        // Requires AppConfig match to be set. The task is not kept, so its result reaches only the
        // MatchScoreListener passed here.
        new LiveScoreTask(AppConfig.getInstance().match.matchId, new MatchScoreListener(this));
    }

}
