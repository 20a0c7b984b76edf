/*
 * Builds a tab strip and pager with one MatchListFragment per name in AppConfig's tabNames. Each
 * page is given its tab name as "STATUS" and the featured competition id. Tabs use
 * DashTabClickListener for taps. selectTab greys every label and whitens the chosen one.
 */
package app.cricket.ui;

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
import app.databinding.PagerAdBaseBinding;
import app.scorecard.DashTabClickListener;

import ta.talive.ipl.score.R;

import ui.BaseFragment;
import ui.TabPagerAdapter;

public class ScoreFragment extends BaseFragment {
    public static final int DEFAULT_TAB=0;
    /**
     * One label per entry of tabNames, in the same order as the pager pages.
     */
    public TextView[] tabViews;
    public PagerAdBaseBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=DataBindingUtil.inflate(inflater, R.layout.frag_score, container,false) ;

        // 80-unit tall strip; labels share its width by weight.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-1, config.designHeight * 80 / 1280);
        binding.tabLinear.setLayoutParams(params2);

        this.tabViews = new TextView[AppConfig.getInstance().tabNames.length];
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        for (int i = 0; i < tabViews.length; i++) {

            TextView viewOne = new TextView(getActivity());
            String s= AppConfig.getInstance().tabNames[i];
            viewOne.setText(s);
            // Labels start black; the selectTab call below sets their final grey or white.
            viewOne.setTextColor(Color.parseColor("#000000"));
            viewOne.setGravity(Gravity.CENTER);
            config.scaleTextSize(viewOne, 27);
            viewOne.setTypeface(config.fontTypeface);
            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-1, -1, 1f);
            viewOne.setLayoutParams(params3);
            tabViews[i] = viewOne;
            binding.tabLinear.addView(tabViews[i]);

            // The listener gets this fragment, the tab index and the value 1.
            tabViews[i].setOnClickListener(new DashTabClickListener(this,i, 1));

            // The tab label doubles as the page's "STATUS" argument, so page i matches tab i.
            String status= AppConfig.getInstance().tabNames[i];
            Fragment teamListFragment=new MatchListFragment();
            Bundle bundle=new Bundle();
            bundle.putString("STATUS",status);
            bundle.putInt("ID", config.featuredCompetitionId);
            teamListFragment.setArguments(bundle);

            tabPagerAdapter.addFragment(teamListFragment);

        }

        binding.pager.setAdapter(tabPagerAdapter);
        // Limit equals the tab count, so every list page stays alive once created.
        binding.pager.setOffscreenPageLimit(tabPagerAdapter.getCount());
        // Highlights the first tab without the click flag, so onTabClicked does not run at setup.
        selectTab(false, DEFAULT_TAB);

        return binding.getRoot();
    }


    /**
     * isClick true runs onTabClicked first; then the chosen tab is the only white label.
     */
    public final void selectTab(boolean isClick, int position) {
        if(isClick)
            onTabClicked();
        // Moves the pager only when position is below the number of page views it currently holds;
        // otherwise only label colours change.
        if (position < binding.pager.getChildCount()) {
            binding.pager.setCurrentItem(position);
        }
        for (int i= 0; i < tabViews.length; i++) {
                tabViews[i].setTextColor(Color.parseColor("#afafaf"));
        }
        tabViews[position].setTextColor(getActivity().getColor(R.color.white));
    }
}
