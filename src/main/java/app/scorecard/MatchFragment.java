/*
 * Starts a match screen that titles its toolbar with the two team names and shows a progress bar
 * while the tab strip is hidden. It constructs a SquadsTask for the current match's matchId with a
 * SquadsHost wrapping this fragment. selectTab and createTabView are the tab helpers, and page
 * swipes reach selectTab through TabPageChangeListener with isClick false.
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

import app.async.SquadsTask;
import app.core.AppConfig;
import app.databinding.TabbedScoreBinding;
import app.listeners.SquadsHost;
import app.util.Strings;
import ta.talive.ipl.score.R;
import ui.BaseFragment;

public class MatchFragment extends BaseFragment {

    public TabbedScoreBinding binding;

    // Tab header views
    public TextView[] tabViews;


    // ── Lifecycle & Layout ───────────────────────────────────────────────────

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initScreen();

        // Set dynamic match title in toolbar
        binding.toolbar.setTitle(Strings.builder("").append(AppConfig.getInstance().match.teamOne.name).append(" vs ").append(AppConfig.getInstance().match.teamTwo.name).toString());

        binding.toolbar.setIPLBarListener(new IPLBarBackListener(this, 1));

        // Style tab container
        int tabHeight = config.designHeight * 85 / 1280;
        // The strip is always 85 / 1280 of designHeight, e.g. 85 px on a 1280-high design, with a
        // 5 px bottom margin.
        LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tabHeight);
        tabLayoutParams.bottomMargin = config.designHeight * 5 / 1280;
        binding.tabLinear.setLayoutParams(tabLayoutParams);

        // Show the progress bar and hide the tabs while squads load
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.tabLinear.setVisibility(View.GONE);
        new SquadsTask(AppConfig.getInstance().match.matchId, new SquadsHost(this));
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_commentry, container, false);
        return binding.getRoot();
    }


    public final void selectTab(boolean isClick, int index) {
        if (isClick) onTabClicked();
        // The pager moves only for an index below its current child view count; the header colours
        // change regardless.
        if (index < binding.pager.getChildCount()) {
            binding.pager.setCurrentItem(index);
        }

        // Reset all tabs to inactive, then highlight active
        for (int i = 0; i < tabViews.length; i++) {
            // tabViews must be assigned before selectTab runs, because both the loop and the index
            // below read it without a null check. The index must also be below its length.
            tabViews[i].setTextColor(Color.parseColor("#afafaf"));
        }
        tabViews[index].setTextColor(getActivity().getColor(R.color.white));
    }


    public final TextView createTabView(String label) {
        // Produces one black, centred header of equal weight. It is not attached to any layout
        // here, so the caller must add it.
        TextView tab = new TextView(getActivity());
        tab.setText(label);
        tab.setTextColor(Color.parseColor("#000000"));
        tab.setGravity(Gravity.CENTER);
        config.scaleTextSize(tab, 27);
        tab.setTypeface(config.fontTypeface);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        params.leftMargin = params.rightMargin = config.designWidth * 2 / 720;
        tab.setLayoutParams(params);
        return tab;
    }
}
