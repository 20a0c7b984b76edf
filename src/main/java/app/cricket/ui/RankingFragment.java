/*
 * Shows rankings in one of two modes, chosen by the "TYPE" argument. In TYPE_DEFAULT mode it
 * builds a three-tab pager labelled TEST, ODI and T20. Each page is a nested RankingFragment
 * created by createFragment with TYPE 1, holding the slice of LIST whose rank equals WHAT1, WHAT2
 * or WHAT3. In any other mode it draws a heading row and lists LIST through RankingAdapter. A
 * parent in default mode therefore creates three children that each take the list branch.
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
import androidx.recyclerview.widget.DividerItemDecoration;

import app.adapters.ActionClickListener;
import app.adapters.RankingAdapter;
import app.databinding.PagerBaseBinding;
import app.databinding.StandingsRowBaseBinding;

import go.ipl.model.Ranking;

import java.util.ArrayList;

import ta.talive.ipl.score.R;
import ui.BaseFragment;
import ui.TabPagerAdapter;

public class RankingFragment extends BaseFragment {

  /**
   * This is both the fallback when TYPE is absent and the tabbed mode; children created by
   * createFragment use 1.
   */
  public static final int TYPE_DEFAULT = 0;

  public PagerBaseBinding binding;
  public TextView[] tabViews;
  public ArrayList<Ranking> rankings = new ArrayList<>();

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.frag_rank, container, false);

    // Arguments must be set before the view is built, since nothing here catches their absence.
    final int type = getArguments().getInt("TYPE", TYPE_DEFAULT);
    if (type==TYPE_DEFAULT) {
      binding.topLinear.setVisibility(View.VISIBLE);
      binding.pager.setVisibility(View.VISIBLE);
      // Each of the three WHAT values defaults to 1 when absent.
      int what1 = getArguments().getInt("WHAT1", 1);
      int what2 = getArguments().getInt("WHAT2", 1);
      int what3 = getArguments().getInt("WHAT3", 1);
      // This must be non-null in this mode, because filterRankingsByType calls size() on it.
      rankings = getArguments().getParcelableArrayList("LIST");
      // The tab strip is 60 px on a 1280 design height and scales linearly; for example, 1920
      // gives 90.
      int h3 = 60 * config.designHeight / 1280;
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h3);
      params.topMargin = 10 * config.designHeight / 1280;
      params.gravity = Gravity.CENTER_HORIZONTAL;
      binding.topLinear.setLayoutParams(params);
      tabViews = new TextView[3];
      tabViews[0] = createTab("TEST");
      tabViews[1] = createTab("ODI");
      tabViews[2] = createTab("T20");
      binding.tabLinear.addView(tabViews[0]);
      binding.tabLinear.addView(tabViews[1]);
      binding.tabLinear.addView(tabViews[2]);

      final TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
      adapter.addFragment(createFragment(what1, filterRankingsByType(what1)));
      adapter.addFragment(createFragment(what2, filterRankingsByType(what2)));
      adapter.addFragment(createFragment(what3, filterRankingsByType(what3)));
      binding.pager.setAdapter(adapter);
      // All three pages are kept alive, matching the tab count.
      binding.pager.setOffscreenPageLimit(adapter.getCount());
      selectTab(false, 0);
      for (int i = 0; i< tabViews.length; i++) {
        tabViews[i].setOnClickListener(new ActionClickListener(this, i, 1));
      }
    }
    else {
      // what picks the heading labels below: values above 3 use Player/Team, and 1 to 3 use
      // Team/Points.
      int what = getArguments().getInt("WHAT", 1);
      ArrayList list = getArguments().getParcelableArrayList("LIST");
      binding.headingLinear.setVisibility(View.VISIBLE);
      binding.recyclerView.setVisibility(View.VISIBLE);
      binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
      //setup heading
      ViewGroup headingLinear = binding.headingLinear;
      // The standings row layout is inflated with no parent and reused as a column heading. It is
      // attached to headingLinear further down.
      StandingsRowBaseBinding itemBinding = DataBindingUtil.inflate(
              LayoutInflater.from(getActivity()), R.layout.list_pt, null, false);
      // A width of 700 plus 10 margins on each side fills the 720 design width exactly.
      int w2 = 700 * config.designWidth / 720;
      int h2 = 47 * config.designHeight / 1280;
      LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(w2, h2);
      params2.leftMargin = 10 * config.designWidth / 720;
      params2.rightMargin = 10 * config.designWidth / 720;
      params2.topMargin = 10 * config.designHeight / 1280;
      params2.bottomMargin = 10 * config.designHeight / 1280;
      itemBinding.mainLinear.setLayoutParams(params2);
      itemBinding.mainLinear.setBackgroundColor(getActivity().getColor(R.color.colorPrimary));

      itemBinding.topLinear.setPadding(20 * config.designWidth / 720, 0, 20 * config.designWidth / 720, 0);
      int w = 70 * config.designWidth / 720;
      int h = ViewGroup.LayoutParams.WRAP_CONTENT;
      LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(w, h);
      itemBinding.index.setLayoutParams(params3);
      int w3 = 130 * config.designWidth / 720;
      LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(w3, h);
      itemBinding.played.setLayoutParams(params5);
      itemBinding.won.setLayoutParams(params5);
      // These four standings columns are hidden, leaving index, name, played and won as the
      // visible headings.
      itemBinding.draw.setVisibility(View.GONE);
      itemBinding.lost.setVisibility(View.GONE);
      itemBinding.point.setVisibility(View.GONE);
      itemBinding.nrr.setVisibility(View.GONE);
      config.scaleTextSize(itemBinding.index, 20);
      config.scaleTextSize(itemBinding.name, 22);
      config.scaleTextSize(itemBinding.played, 22);
      config.scaleTextSize(itemBinding.won, 22);
      itemBinding.index.setText("Rank");
      if (what>3) {
        itemBinding.name.setText("Player");
        itemBinding.played.setText("Team");
      }
      else {
        itemBinding.name.setText("Team");
        itemBinding.played.setText("Points");
      }

      // The won column is relabelled as Rating in both heading variants.
      itemBinding.won.setText("Rating");
      headingLinear.addView(itemBinding.getRoot());
      binding.recyclerView.setAdapter(new RankingAdapter(getActivity(), list));
    }

    return binding.getRoot();
  }

  /**
   * Valid only in TYPE_DEFAULT mode, because tabViews is built only there. There is no bound check
   * on index, so it must be 0 to 2. The chosen tab gets a white label on colorPrimary, and the
   * others get grey on light grey.
   */
  public final void selectTab(boolean isClick, int index) {
    if (isClick) {
      onTabClicked();
    }

    binding.pager.setCurrentItem(index);
    for (int i = 0; i< tabViews.length; i++) {
      tabViews[i].setTextColor(Color.parseColor("#afafaf"));
      tabViews[i].setBackgroundColor(Color.parseColor("#d7d7d7"));
    }
    tabViews[index].setTextColor(getActivity().getColor(R.color.white));
    tabViews[index].setBackgroundColor(getActivity().getColor(R.color.colorPrimary));
  }

  /**
   * Keeps the entries whose rank field equals what, in list order. For example, what 2 on ranks
   * [1,2,2,3] keeps two entries.
   */
  public final ArrayList<Ranking> filterRankingsByType(int what) {
    ArrayList<Ranking> filteredRankings = new ArrayList<>();
    for (int i = 0; i< rankings.size(); i++) {
      if (rankings.get(i).rank==what) {
        filteredRankings.add(rankings.get(i));
      }
    }
    // When ads are enabled, each filtered list gets one extra Ranking with rank RANK_13 appended
    // at its end.
    if (config.adsEnabled) {
      Ranking ranking = new Ranking();
      ranking.rank = Ranking.RANK_13;
      filteredRankings.add(ranking);
    }
    return filteredRankings;
  }

  /**
   * TYPE 1 sends the child down the list branch of onCreateView, and WHAT chooses its heading
   * labels.
   */
  public final RankingFragment createFragment(int what, ArrayList<Ranking> list) {
    RankingFragment fragment = new RankingFragment();
    Bundle args = new Bundle();
    args.putInt("WHAT", what);
    args.putInt("TYPE", 1);
    args.putParcelableArrayList("LIST", list);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Tabs have a fixed width of 150 plus 2 px margins on each side, so three of them take 462 of
   * the 720 design width. They sit centred in the WRAP_CONTENT top strip.
   */
  public final TextView createTab(String text) {
    TextView textView = new TextView(getActivity());
    textView.setText(text);
    textView.setTextColor(Color.parseColor("#000000"));
    textView.setGravity(Gravity.CENTER);
    config.scaleTextSize(textView, 27);
    textView.setTypeface(config.fontTypeface);
    int w = 150 * config.designWidth / 720;
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT);
    layoutParams.leftMargin = 2 * config.designWidth / 720;
    layoutParams.rightMargin = 2 * config.designWidth / 720;
    textView.setLayoutParams(layoutParams);
    return textView;
  }
}
