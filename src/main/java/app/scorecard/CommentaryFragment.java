/*
 * Builds a commentary screen whose tab headers and pager pages are created at run time from the
 * intent's "DATA" bundle. onCreateView inflates the binding first. onActivityCreated then titles
 * the toolbar with the current match's two team names and reads the tab count and the
 * underscore-joined labels. It creates one header TextView and one ProfileFragment page per tab,
 * then picks a starting tab. Header clicks come back through TabClickListener with type 0, and
 * selectTab recolours the headers so only the chosen one is white.
 */
package app.scorecard;

import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.callbacks.ResultConsumer;
import app.core.AppConfig;
import app.cricket.ui.ProfileFragment;
import app.databinding.TabbedScoreBinding;
import app.util.Strings;
import ta.talive.ipl.score.R;
import ui.BaseFragment;
import ui.TabPagerAdapter;

public class CommentaryFragment extends BaseFragment {
    public static final int DEFAULT_TAB = 0;

    /**
     * Assigned in onCreateView and read by every other method here, so onCreateView must run
     * before them.
     */
    public TabbedScoreBinding binding;

    // Dynamic tabs
    public TextView[] tabViews;


    // ── Lifecycle & Layout ───────────────────────────────────────────────────

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initScreen();

        // Set dynamic match title in toolbar
        binding.toolbar.setTitle(Strings.builder("").append(AppConfig.getInstance().match.teamOne.name).append(" vs ").append(AppConfig.getInstance().match.teamTwo.name).toString());

        binding.toolbar.setIPLBarListener(new ResultConsumer(this, 2));

        // Hide the progress bar
        binding.progressBar.setVisibility(View.GONE);

        // ── Parse intent data ──
        BaseBundle dataBundle = getActivity().getIntent().getExtras().getBundle("DATA");

        int tabCount = dataBundle.getInt("SIZE");
        String rawNames = dataBundle.getString("NAME");

        // ── Style the tab container ──
        int baseTabHeight = config.designHeight * 85 / 1280;
        // Three or more tabs get a taller strip. With designHeight 1920, one or two tabs give 85 *
        // 1920 / 1280 = 127 px (integer division drops the .5), and three or more give 100 * 1920
        // / 1280 = 150 px.
        int tabContainerHeight = (tabCount > 2) ? (config.designHeight * 100 / 1280) : baseTabHeight;
        LinearLayout.LayoutParams tabContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tabContainerHeight);
        tabContainerParams.bottomMargin = config.designHeight * 5 / 1280;
        binding.tabLinear.setLayoutParams(tabContainerParams);

        // ── Build tab headers and ViewPager pages ──
        tabViews = new TextView[tabCount];
        // The tab count comes only from SIZE, so NAME must split into at least SIZE labels, or
        // tabLabels[idx] throws inside the loop.
        String[] tabLabels = rawNames.split("_");
        TabPagerAdapter tabAdapter = new TabPagerAdapter(getChildFragmentManager());

        for (int idx = 0; idx < tabViews.length; idx++) {
            String label = tabLabels[idx];

            // Build individual tab header view
            TextView tab = new TextView(getActivity());
            tab.setText(label);
            tab.setTextColor(Color.parseColor("#000000"));
            tab.setGravity(Gravity.CENTER);
            config.scaleTextSize(tab, 27);
            tab.setTypeface(config.fontTypeface);
            // Weight 1 splits the strip evenly among the tabs; the side margins scale with
            // designWidth, e.g. 2 * 1080 / 720 = 3 px.
            LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            tabParams.leftMargin = tabParams.rightMargin = config.designWidth * 2 / 720;
            tab.setLayoutParams(tabParams);
            // Headers are added in the same order as pages go into the adapter, so header idx and
            // page idx always refer to the same tab.
            tabViews[idx] = tab;
            binding.tabLinear.addView(tabViews[idx]);

            // Each page displays a ProfileFragment
            ProfileFragment commentaryFrag = new ProfileFragment();
            Bundle fragArgs = new Bundle();

            // "ID" is 1-based tab index, "NAME" is the label
            fragArgs.putInt("ID", idx + 1);
            fragArgs.putString("NAME", tabLabels[idx]);

            commentaryFrag.setArguments(fragArgs);
            tabAdapter.addFragment(commentaryFrag);
        }
        binding.pager.setAdapter(tabAdapter);
        // A limit equal to the page count keeps every page fragment alive rather than recreating
        // it.
        binding.pager.setOffscreenPageLimit(tabAdapter.getCount());

        // Start on first tab
        selectTab(false, DEFAULT_TAB);

        // ── Tab click listeners ──
        for (int j = 0; j < tabViews.length; j++) {
            tabViews[j].setOnClickListener(new TabClickListener(this, j, 0));
        }

        // ── Auto-select a specific tab ──
        try {

            // "NO" is 1-based so subtract 1 for 0-based index
            int targetTab = dataBundle.getInt("NO");
            // BaseBundle.getInt returns 0 when "NO" is absent, so the default tab stays selected.
            // For example, NO = 3 selects index 2.
            if (targetTab > 0) {
                selectTab(false, targetTab - 1);
                // selectTab moves the pager only when the index is below the pager's current child
                // view count, so setCurrentItem is repeated here to reach the target page in any
                // case.
                binding.pager.setCurrentItem(targetTab - 1);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_commentry, container, false);
        return binding.getRoot();
    }


    // ── Tab management ───────────────────────────────────────────────────────

    /** Select a tab by index. */
    public final void selectTab(boolean isClick, int index) {
        if (isClick) onTabClicked();
        // The pager moves only for an index below the number of child views it holds at that
        // moment; the colours change either way. The index must also be below tabViews.length.
        if (index < binding.pager.getChildCount()) {
            binding.pager.setCurrentItem(index);
        }

        // Reset all tabs to inactive color
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setTextColor(Color.parseColor("#afafaf"));
        }

        // Highlight active tab in white
        tabViews[index].setTextColor(getActivity().getColor(R.color.white));
    }
}
