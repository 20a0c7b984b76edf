/*
 * Shows one tab per entry of AppConfig's statusTypes, each backed by a MatchListFragment3 that
 * gets the status as STATUS and the team as DATA. The team is the DATA parcelable of the
 * activity's intent, and it also titles the toolbar. Each pass of the tab loop creates a header,
 * its page and its click listener together, and selectTab then recolours the headers. onCreateView
 * must have set binding before onActivityCreated runs.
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

import app.adapters.DataClickListener;
import app.core.AppConfig;
import app.cricket.ui.MatchListFragment3;
import app.databinding.TabbedScoreBinding;
import go.ipl.model.Team;
import ta.talive.ipl.score.R;
import ui.BaseFragment;
import ui.TabPagerAdapter;

public class CommentaryTeamScreen extends BaseFragment {
    public TabbedScoreBinding binding;
    public TextView tabViews[];
    public Team team;
    public static final int INITIAL_TAB = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initScreen();

        // A missing DATA extra leaves team null, and the title line below then throws.
        team = getActivity().getIntent().getParcelableExtra("DATA");

        binding.toolbar.setTitle("" + team.name);

        binding.toolbar.setIPLBarListener(new CommentaryCallback(this));

        binding.progressBar.setVisibility(View.GONE);

        // Heights scale against a 1280 reference with integer division, so designHeight 1920 gives
        // a strip of 127 and a bottom margin of 7.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, config.designHeight * 85 / 1280);
        params.bottomMargin =config.designHeight *5/ 1280;
        binding.tabLinear.setLayoutParams(params);
        binding.tabLinear.setVisibility(View.VISIBLE);

        tabViews = new TextView[AppConfig.getInstance().statusTypes.length];

        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());

        for (int i = 0; i < tabViews.length; i++) {

            String title = AppConfig.getInstance().statusTypes[i];

            tabViews[i] = new TextView(getActivity());
            tabViews[i].setText(title);
            tabViews[i].setTextColor(Color.parseColor("#000000"));
            tabViews[i].setGravity(Gravity.CENTER);
            config.scaleTextSize(tabViews[i], 27);
            tabViews[i].setTypeface(config.fontTypeface);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            // Side margins scale 2 units of a 720 reference, so designWidth 1080 gives 3.
            params1.leftMargin = params1.rightMargin = config.designWidth * 2 / 720;
            tabViews[i].setLayoutParams(params1);

            String status = AppConfig.getInstance().statusTypes[i];
            Fragment statusFragment = new MatchListFragment3();
            Bundle args3 = new Bundle();
            args3.putString("STATUS", status);
            args3.putParcelable("DATA", team);
            statusFragment.setArguments(args3);

            adapter.addFragment(statusFragment);
            // Adding the page and the header in the same pass keeps pager page i and header i on
            // the same status.
            binding.tabLinear.addView(tabViews[i]);
            // DataClickListener receives the header position and kind 2.
            tabViews[i].setOnClickListener(new DataClickListener(this, i, 2));
        }
        binding.pager.setAdapter(adapter);
        // Keeps every page alive, so off-screen lists are not destroyed.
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
            // Clears every header, so only the one selectTab paints next stays white.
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
