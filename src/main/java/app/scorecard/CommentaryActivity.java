/*
 * Sets up a commentary screen whose tab bar stays hidden behind a progress bar while a
 * PlayerTypeLoader fetches data for the current fantasy match. The result comes back through a
 * CommentaryCallback built around this fragment. onActivityCreated wires the toolbar, the pitch
 * button and the ad calls, and it relies on binding already being inflated by onCreateView, which
 * the fragment lifecycle runs first. selectTab greys every tab label and then whitens the chosen
 * one.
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

import app.async.PlayerTypeLoader;
import app.core.GameState;
import app.databinding.TabbedScoreBinding;
import listeners.CommentaryBarListener;
import ta.talive.ipl.score.R;
import ui.BaseFragment;

public class CommentaryActivity extends BaseFragment {

    public static final int DEFAULT_INT = 0;
    public TabbedScoreBinding binding;

    public TextView[] tabViews;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.toolbar.setTitle(GameState.getInstance().fantasy.teamOneName+" vs "+GameState.getInstance().fantasy.teamTwoName);
        binding.toolbar.setIPLBarListener(new CommentaryBarListener(this));

        loadInterstitialAd();
        showInterstitialAd();

        // Sizes scale from a 1280-unit design height: with designHeight 1920 the tab bar is 1920 *
        // 70 / 1280 = 105 px tall.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, config.designHeight * 70 / 1280);
        binding.tabLinear.setLayoutParams(params1);

        // The pitch button is a square with the same 70/1280 side, pinned right and centered
        // vertically. Its right margin scales from design width, so designWidth 1080 gives 1080 *
        // 15 / 720 = 22 after integer division.
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(config.designHeight * 70 / 1280,
                config.designHeight * 70 / 1280, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        params2.setMargins(DEFAULT_INT, DEFAULT_INT, config.designWidth * 15 / 720, DEFAULT_INT);
        binding.pitchImage.setLayoutParams(params2);
        binding.pitchImage.setOnClickListener(new FantasyOpenListener(this));

        binding.tabLinear.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        // Both extras come from the host activity's intent, so getExtras must be non-null. A
        // missing AID reads as 0 and a missing TYPE as null.
        int aid = (getActivity().getIntent().getExtras().getInt("AID"));
        String type = (getActivity().getIntent().getExtras().getString("TYPE"));

        // No reference to the loader is stored, so its result arrives only through the callback.
        new PlayerTypeLoader(GameState.getInstance().fantasy.id, aid, type, new CommentaryCallback(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_commentry,
                container, false);
        return binding.getRoot();
    }

    public final void selectTab(boolean isClick, int index) {

        // Only user clicks pass true and trigger onTabClicked; programmatic selection passes
        // false.
        if (isClick)
            onTabClicked();

        // This check guards only setCurrentItem. tabViews[index] below is read unchecked, so
        // tabViews must be set and index must be a valid index into it.
        if (index < binding.pager.getChildCount())
            binding.pager.setCurrentItem(index);

        for (int i = DEFAULT_INT; i < tabViews.length; i++) {
            tabViews[i].setTextColor(Color.parseColor("#afafaf"));
        }
        tabViews[index].setTextColor(getActivity().getColor(R.color.white));
    }

}
