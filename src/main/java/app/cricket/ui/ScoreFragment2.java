/*
 * Starts a RankingsTask whose RankingsHost wraps this fragment. While it runs, the tab bar is
 * sized but hidden and the progress bar is shown. onCreateView builds neither tabViews nor a pager
 * adapter. selectTab needs both to be set before it is called, and createTab and
 * createRankingFragment supply the pieces for that. createRankingFragment packs a rankings list
 * and three rank values into the arguments that RankingFragment's tabbed mode reads.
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

import app.databinding.PagerAdBaseBinding;
import app.hosts.RankingsHost;
import app.async.RankingsTask;

import go.ipl.model.Ranking;

import java.util.ArrayList;

import ta.talive.ipl.score.R;
import ui.BaseFragment;

public class ScoreFragment2 extends BaseFragment {

  public PagerAdBaseBinding binding;
  public TextView[] tabViews;
  /**
   * Four labels; the line break keeps "All Rounders" on two lines inside an equal-width tab.
   */
  public String[] tabTitles = {"Team", "Batsmen", "Bowler", "All\nRounders"};

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.frag_score, container, false);

    // The tab bar is 80 px on a 1280 design height; for example, 1920 gives 120.
    int h = 80 * config.designHeight / 1280;
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
    binding.tabLinear.setLayoutParams(params);
    binding.progressBar.setVisibility(View.VISIBLE);
    binding.tabLinear.setVisibility(View.GONE);
    new RankingsTask(new RankingsHost(this));
    return binding.getRoot();
  }

  /**
   * Unlike the other fragments, this always calls onTabClicked, whatever isClick is.
   */
  public final void selectTab(boolean isClick, int index) {
    onTabClicked();
    // The pager moves only when index is below its page count, but the tab colours change either
    // way.
    if (index<binding.pager.getAdapter().getCount()) {
      binding.pager.setCurrentItem(index);
    }
    for (int i=0; i<tabViews.length; i++) {
      tabViews[i].setTextColor(Color.parseColor("#afafaf"));
    }
    tabViews[index].setTextColor(getActivity().getColor(R.color.white));
  }

  /**
   * TYPE_DEFAULT makes the new fragment build its TEST/ODI/T20 pager. The three what values pick
   * which rank value fills each page, so the same list can be split differently per tab.
   */
  public final RankingFragment createRankingFragment(ArrayList<Ranking> rankings, int what1, int what2, int what3) {
    RankingFragment fragment = new RankingFragment();
    Bundle args = new Bundle();
    args.putInt("TYPE", RankingFragment.TYPE_DEFAULT);
    args.putInt("WHAT1", what1);
    args.putInt("WHAT2", what2);
    args.putInt("WHAT3", what3);
    args.putParcelableArrayList("LIST", rankings);
    fragment.setArguments(args);
    return fragment;
  }

  public final TextView createTab(String text) {
    TextView textView = new TextView(getActivity());
    textView.setText(text);
    textView.setTextColor(Color.parseColor("#000000"));
    textView.setGravity(Gravity.CENTER);
    config.scaleTextSize(textView, 27);
    textView.setTypeface(config.fontTypeface);
    // Weight 1 with no margins splits the bar evenly among however many tabs are added.
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
    textView.setLayoutParams(layoutParams);
    return textView;
  }

}
