/*
 * Starts the match summary. onActivityCreated titles the toolbar from GameState's fantasy, sizes
 * and hides the tab strip, shows the progress bar, and starts MatchDetailLoadTask for that
 * fantasy's id with a CountryHolder. createTabView and createTabFragment each build one header or
 * one FantasyDetailFragment page per call, and onActivityCreated calls neither. TabClickListener2
 * kind 0 and TabPageChangeListener2 route taps and swipes into selectTab.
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

import app.async.MatchDetailLoadTask;
import app.core.GameState;
import app.cricket.ui.FantasyDetailFragment;
import app.databinding.TabbedScoreBinding;
import callbacks.CountryHolder;
import ta.talive.ipl.score.R;
import ui.BaseFragment;

/**
 * The title and the detail load use GameState's current fantasy, which must be set before onActivityCreated.
 */
public class MatchSummaryScreen extends BaseFragment {
    public TabbedScoreBinding binding;
    /**
     * Not assigned in onActivityCreated. It must be set before selectTab or resetTabs runs.
     */
    public TextView tabViews[];

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.toolbar.setTitle(GameState.getInstance().fantasy.teamOneShortName + " vs " + GameState.getInstance().fantasy.teamTwoShortName);

        binding.toolbar.setIPLBarListener(new SummaryBarListener(this));

        initScreen();

        // Strip height is 70/1280 of designHeight, so 1920 gives 105.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, config.designHeight * 70 / 1280);
        binding.tabLinear.setLayoutParams(params);

        binding.progressBar.setVisibility(View.VISIBLE);

        binding.tabLinear.setVisibility(View.GONE);

        new MatchDetailLoadTask(GameState.getInstance().fantasy.id, new CountryHolder(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Shares the activity_commentry layout with the other tab screens, so binding has toolbar,
        // tabLinear, pager and progressBar.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_commentry, container, false);
        return binding.getRoot();
    }

    /**
     * Each header gets weight 1 in the strip, text scaled from 27, and side margins of 2/720 of
     * designWidth, so 1080 gives 3.
     */
    public final TextView createTabView(String title) {
        TextView tab = new TextView(getActivity());
        tab.setText(title);
        tab.setTextColor(Color.parseColor("#000000"));
        tab.setGravity(Gravity.CENTER);
        config.scaleTextSize(tab, 27);
        tab.setTypeface(config.fontTypeface);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        params1.leftMargin = params1.rightMargin = config.designWidth * 2 / 720;
        tab.setLayoutParams(params1);
        return tab;
    }
    
    private void resetTabs() {

        for (TextView tab : tabViews) {
            tab.setTextColor(Color.parseColor("#afafaf"));
        }
    }

    /**
     * Taps also call onTabClicked. The pager moves only when tab is below its adapter's page count, and the
     * recolour always runs.
     */
    public final void selectTab(boolean isClick, int tab) {
        if (isClick) {
            onTabClicked();
        }
        // getAdapter() must already be set, or this throws.
        if (tab < binding.pager.getAdapter().getCount()) {
            binding.pager.setCurrentItem(tab);
        }
        resetTabs();
        // tab must still be a valid tabViews index, even when the pager did not move.
        tabViews[tab].setTextColor(getActivity().getColor(R.color.white));
    }
    
    /**
     * Each call returns a fresh fragment whose only argument is the int under WHAT.
     */
    public final FantasyDetailFragment createTabFragment(int what) {
        FantasyDetailFragment fragment = new FantasyDetailFragment();
        Bundle args = new Bundle();
        args.putInt("WHAT", what);
        fragment.setArguments(args);
        return fragment;
    }
}
