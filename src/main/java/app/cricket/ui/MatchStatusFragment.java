/*
 * Builds a three-tab screen labelled Live, Coming and Results over a pager. Each page is a
 * MatchListFragment created with the STATUS Live, Scheduled or Completed, in the same order as the
 * tabs. Each tab gets a ClickListener carrying its index, and selectTab keeps the pager page and
 * the tab colours in step. When appName is non-empty and starts with "C", the Results tab is
 * opened first instead of Live.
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

import app.adapters.ClickListener;
import app.databinding.PagerAdBaseBinding;

import ta.talive.ipl.score.R;
import ui.BaseFragment;
import ui.TabPagerAdapter;

public class MatchStatusFragment extends BaseFragment {

  public PagerAdBaseBinding binding;
  public TextView[] tabViews;
  /**
   * Keeps a reference to the first page, which is also added to the adapter below.
   */
  public MatchListFragment liveFragment;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.frag_score, container, false);

    // The tab bar height is scaled from a 1280 design height; for example, 1920 gives 80*1920/1280
    // = 120.
    int h = 80 * config.designHeight / 1280;
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
    binding.tabLinear.setLayoutParams(params);
    tabViews = new TextView[3];
    tabViews[0] = createTab("Live");
    tabViews[1] = createTab("Coming");
    tabViews[2] = createTab("Results");
    binding.tabLinear.addView(tabViews[0]);
    binding.tabLinear.addView(tabViews[1]);
    binding.tabLinear.addView(tabViews[2]);

    liveFragment = createStatusFragment("Live");
    final TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
    adapter.addFragment(liveFragment);
    adapter.addFragment(createStatusFragment("Scheduled"));
    adapter.addFragment(createStatusFragment("Completed"));
    binding.pager.setAdapter(adapter);
    // The limit equals the page count (3), so no page is released when the user swipes away from
    // it.
    binding.pager.setOffscreenPageLimit(adapter.getCount());
    selectTab(false, 0);
    for (int i = 0; i< tabViews.length; i++) {
      tabViews[i].setOnClickListener(new ClickListener(this, i, 1));
    }

    // A null appName throws here; the catch resets it to "" so later checks do not throw on it.
    try {
      if (!config.appName.equals("") && config.appName.startsWith("C")) {
        selectTab(false,2);
        // Switches the page here, because selectTab's child-count guard holds the page back
        // before the pager's first layout.
        if (2<binding.pager.getAdapter().getCount()) {
          binding.pager.setCurrentItem(2);
        }
      }
    }
    catch (Exception e) {
      config.appName = "";
      e.printStackTrace();
    }

    return binding.getRoot();
  }

  /**
   * onTabClicked runs only for user clicks. The page moves only when index is below the pager's
   * current child view count, but the colours always change. All tabs are greyed and the chosen
   * one is whitened, so index must be 0 to 2.
   */
  public final void selectTab(boolean isClick, int index) {
    if (isClick) {
      onTabClicked();
    }
    if (index<binding.pager.getChildCount()) {
      binding.pager.setCurrentItem(index);
    }
    for (int i = 0; i< tabViews.length; i++) {
      tabViews[i].setTextColor(Color.parseColor("#afafaf"));
    }
    tabViews[index].setTextColor(getActivity().getColor(R.color.white));
  }

  /**
   * The status string is passed to the page only as its STATUS argument.
   */
  public final MatchListFragment createStatusFragment(String status) {
    MatchListFragment fragment = new MatchListFragment();
    Bundle args = new Bundle();
    args.putString("STATUS", status);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Weight 1 with zero-based MATCH_PARENT width makes the three tabs share the bar width equally.
   * The vertical margins divide by 720 rather than 1280; for example, designHeight 1280 gives
   * 10*1280/720 = 17.
   */
  public final TextView createTab(String text) {
    TextView textView = new TextView(getActivity());
    textView.setText(text);
    textView.setTextColor(Color.parseColor("#000000"));
    textView.setGravity(Gravity.CENTER);
    config.scaleTextSize(textView, 27);
    textView.setTypeface(config.fontTypeface);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
    layoutParams.leftMargin = 20 * config.designWidth / 720;
    layoutParams.rightMargin = 20 * config.designWidth / 720;
    layoutParams.topMargin = 10 * config.designHeight / 720;
    layoutParams.bottomMargin = 10 * config.designHeight / 720;
    textView.setLayoutParams(layoutParams);
    return textView;
  }
}
