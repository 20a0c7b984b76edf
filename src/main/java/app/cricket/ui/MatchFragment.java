/*
 * Fills the fragment from scorecards already held in memory by the AppConfig singleton, so no
 * loading step is shown. onCreateView and refreshMatches run the same two-way choice: a non-empty
 * list is drawn by one lazily created static ScorecardRenderer, and an empty list brings up the
 * no-data block. refreshMatches relies on binding having been set by onCreateView. If it is called
 * before that, the resulting exception is caught and printed, and nothing changes.
 */
package app.cricket.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.ads.NativeAdManager;
import app.databinding.ScrollListBinding;
import app.core.AppConfig;
import app.livescore.ScorecardRenderer;

import model.ScorecardEntry;

import java.util.ArrayList;

import ta.talive.ipl.score.R;
import ui.BaseFragment;

/**
 * Renders scorecards from the AppConfig singleton into scoreLinear through the shared
 * ScorecardRenderer. When there are none, it shows noDataLinear and, if ads are enabled, a native
 * ad.
 */
public class MatchFragment extends BaseFragment {
  public ScrollListBinding binding;
  /**
   * After a non-empty check, this holds the same list object as AppConfig's scorecardItems rather
   * than a copy.
   */
  public ArrayList<ScorecardEntry> matches = new ArrayList<>();

  @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.frag_match, container, false);
    // The data is read straight from AppConfig during this call, so the spinner is never needed
    // here.
    binding.progressBar.setVisibility(View.GONE);
    config.scaleTextSize(binding.noDataText, 30);
    if (AppConfig.getInstance().scorecardItems.size()>0) {
       matches = AppConfig.getInstance().scorecardItems;
       binding.recyclerView.setVisibility(View.GONE);
       binding.scrollView.setVisibility(View.VISIBLE);
       // The renderer is a static field shared with refreshMatches, so it is created once and
       // reused by every instance of this fragment.
       if (ScorecardRenderer.instance==null) {
         ScorecardRenderer.instance = new ScorecardRenderer();
       }
       ScorecardRenderer.instance.renderInto(getActivity(), binding.scoreLinear, matches);
     }
    else {
      binding.recyclerView.setVisibility(View.GONE);
      binding.noDataLinear.setVisibility(View.VISIBLE);
      if (config.adsEnabled) {
        // Sizes are scaled from a 720x1280 design by multiplying before dividing, to keep integer
        // precision. For example, designHeight 1920 gives 500*1920/1280 = 750, and designWidth
        // 1080 gives 15*1080/720 = 22 (22.5 truncated).
        int h = 500 * config.designHeight / 1280;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
        params.leftMargin = 15 * config.designWidth / 720;
        params.rightMargin = 15 * config.designWidth / 720;
        params.topMargin = 20 * config.designHeight / 1280;
        params.bottomMargin = 20 * config.designHeight / 1280;
        binding.homeListAd.adFrame.setLayoutParams(params);
        NativeAdManager.getInstance().showNativeAd(getActivity(), binding.homeListAd.adFrame);
      }
    }
    return binding.getRoot();
  }

  /**
   * Re-runs the choice made in onCreateView, but also hides whichever of scrollView and
   * noDataLinear is not in use, so repeated calls can switch between the two states. It does
   * nothing when there is no activity or it is finishing.
   */
  public final void refreshMatches() {
    try {
      if (getActivity()==null || getActivity().isFinishing()) {
        return;
      }
      try {
        if (AppConfig.getInstance().scorecardItems.size()>0) {
          matches = AppConfig.getInstance().scorecardItems;
          binding.recyclerView.setVisibility(View.GONE);
          binding.scrollView.setVisibility(View.VISIBLE);
          if (ScorecardRenderer.instance==null) {
            ScorecardRenderer.instance = new ScorecardRenderer();
          }
          ScorecardRenderer.instance.renderInto(getActivity(), binding.scoreLinear, matches);
          // Clears a no-data block that an earlier empty result may have shown.
          binding.noDataLinear.setVisibility(View.GONE);
        }
        else {
          binding.recyclerView.setVisibility(View.GONE);
          // The scroll view is hidden so stale scorecards from an earlier call do not stay visible
          // beside the empty state.
          binding.scrollView.setVisibility(View.GONE);
          binding.noDataLinear.setVisibility(View.VISIBLE);
          if (config.adsEnabled) {
            int h = 500 * config.designHeight / 1280;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
            params.leftMargin = 15 * config.designWidth / 720;
            params.rightMargin = 15 * config.designWidth / 720;
            params.topMargin = 20 * config.designHeight / 1280;
            params.bottomMargin = 20 * config.designHeight / 1280;
            binding.homeListAd.adFrame.setLayoutParams(params);
            NativeAdManager.getInstance().showNativeAd(getActivity(), binding.homeListAd.adFrame);
          }
        }
      }
      catch (Exception e) {
        // Errors during the update, such as a null binding, are printed and leave the views as
        // they were.
        e.printStackTrace();
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
}
