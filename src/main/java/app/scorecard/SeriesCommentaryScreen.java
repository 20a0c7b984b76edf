/*
 * Shows one tab per entry of AppConfig's statuses, each page a MatchListFragment2 given that
 * status as STATUS and the int ID extra as ID. The toolbar is titled with NAME and uses
 * ResultConsumer kind 3 as its listener. Each pass of the tab loop builds a header, its page and
 * its TabClickListener with kind 1, so header i and page i always share a status.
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
import androidx.fragment.app.Fragment;

import app.core.AppConfig;
import app.cricket.ui.MatchListFragment2;
import app.databinding.TabbedScoreBinding;
import app.callbacks.ResultConsumer;
import ta.talive.ipl.score.R;
import ui.BaseFragment;
import ui.TabPagerAdapter;

public class SeriesCommentaryScreen extends BaseFragment {
    public TabbedScoreBinding binding;
    public TextView tabViews[];
    public int matchId;
    public static final int INITIAL_TAB = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initScreen();

        // getInt returns 0 when ID is missing, and that 0 is then passed to every page.
        matchId = getActivity().getIntent().getExtras().getInt("ID");

        binding.toolbar.setTitle("" + getActivity().getIntent().getExtras().getString("NAME"));

        binding.toolbar.setIPLBarListener(new ResultConsumer(this, 3));

        binding.progressBar.setVisibility(View.GONE);

        // Strip height is 80/1280 of designHeight, so 1920 gives 120. No bottom margin is set.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, config.designHeight * 80 / 1280);
        binding.tabLinear.setLayoutParams(params);

        tabViews = new TextView[AppConfig.getInstance().statuses.length];

        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());

        for (int i = 0; i < tabViews.length; i++) {

            String title = AppConfig.getInstance().statuses[i];

            tabViews[i] = new TextView(getActivity());
            tabViews[i].setText(title);
            tabViews[i].setTextColor(Color.parseColor("#000000"));
            tabViews[i].setGravity(Gravity.CENTER);
            config.scaleTextSize(tabViews[i], 27);
            tabViews[i].setTypeface(config.fontTypeface);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            // Headers split the strip by equal weight, with no side margins.
            tabViews[i].setLayoutParams(params1);
            String status = AppConfig.getInstance().statuses[i];
            Fragment statusFragment = new MatchListFragment2();
            Bundle args3 = new Bundle();
            args3.putString("STATUS", status);
            args3.putInt("ID", matchId);
            statusFragment.setArguments(args3);

            adapter.addFragment(statusFragment);
            binding.tabLinear.addView(tabViews[i]);
            tabViews[i].setOnClickListener(new TabClickListener(this, i, 1));
        }
        binding.pager.setAdapter(adapter);
        // Keeps all pages alive, so switching tabs does not rebuild their lists.
        binding.pager.setOffscreenPageLimit(adapter.getCount());

        // isClick is false, so the first highlight does not call onTabClicked.
        selectTab(false, INITIAL_TAB);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.activity_commentry, container, false);
        return binding.getRoot();
    }

    private void resetTabs() {

        for (TextView tab : tabViews) {
            // Resets every header's colour, so only the one selectTab paints next stays white.
            tab.setTextColor(Color.parseColor("#afafaf"));
        }
    }

    public final void selectTab(boolean isClick, int tab) {
        if (isClick) {
            onTabClicked();
        }
        // The pager moves only while tab is below its current child view count. The recolour still
        // runs, so tab must index tabViews.
        if (tab < binding.pager.getChildCount()) {
            binding.pager.setCurrentItem(tab);
        }
        resetTabs();
        tabViews[tab].setTextColor(getActivity().getColor(R.color.white));
    }
}
