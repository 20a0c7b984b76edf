/*
 * Shows a player profile. onActivityCreated sizes the header image and tab strip, reads the player
 * id from the intent's "DATA" int and constructs a PlayerProfileTask with a ProfileHost wrapping
 * this fragment. setupTabs builds four headers from tabNames with one SeriesFragment page each,
 * and selectTab recolours the headers and moves the pager. setupTabs reads playerId, so it must
 * run after onActivityCreated has set it; selectTab needs tabViews, which only setupTabs creates.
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

import app.adapters.ItemClickListener;
import app.async.PlayerProfileTask;
import app.cricket.ui.SeriesFragment;
import app.databinding.ProfileBaseBinding;
import app.hosts.ProfileHost;
import ta.talive.ipl.score.R;
import ui.BaseFragment;
import ui.TabPagerAdapter;
import ui2.FragmentHost;

public class PlayerFragment extends BaseFragment {
    public static final int DEFAULT_TAB = 0;

    public ProfileBaseBinding binding;

    // String values
    public String[] tabNames = {"info", "batting", "bowling", "about"};

    /**
     * Passed both to PlayerProfileTask and, as "ID", to every tab page.
     */
    public int playerId;

    public TextView[] tabViews;


    // ── Lifecycle ────────────────────────────────────────────────────────────

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initScreen();
        binding.toolbar.setIPLBarListener(new FragmentHost(this, 2));
        int stadiumHeight = config.designHeight * 140 / 1280;
        // The image is square, with both sides taken from designHeight: 140 px on a 1280-high
        // design and 210 px on 1920. Its right margin is 15 / 720 of designWidth.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(stadiumHeight, stadiumHeight);
        layoutParams1.rightMargin = config.designWidth * 15 / 720;
        binding.image.setLayoutParams(layoutParams1);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams5.topMargin = layoutParams5.bottomMargin = config.designHeight * 10 / 1280;
        binding.imageLinear.setLayoutParams(layoutParams5);
        int teamSize = config.designHeight * 70 / 1280;
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, teamSize);
        binding.tabLinear.setLayoutParams(layoutParams2);
        config.scaleTextSize(binding.noDataText, 25);
        binding.noDataText.setText("No Data found..");
        config.scaleTextSize(binding.name, 27);
        // getInt returns 0 when "DATA" holds no int, so in that case the task and every page
        // receive 0.
        playerId = getActivity().getIntent().getExtras().getInt("DATA");
        new PlayerProfileTask(playerId, new ProfileHost(this));
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_player, container, false);
        return binding.getRoot();
    }


    // ── Tab management ───────────────────────────────────────────────────────

    public final void selectTab(boolean isClick, int index) {
        if (isClick) onTabClicked();
        // The pager moves only for an index below its current child view count; the colours change
        // regardless. The index must be below tabViews.length.
        if (index < binding.pager.getChildCount()) {
            binding.pager.setCurrentItem(index);
        }
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setTextColor(Color.parseColor("#afafaf"));
        }
        tabViews[index].setTextColor(getActivity().getColor(R.color.white));
    }


    /** Builds the tab bar and ViewPager page fragments. */
    public final void setupTabs() {
        tabViews = new TextView[tabNames.length];
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());

        // Header i and page i are created together, so the click index, the "WHAT" value and the
        // pager position coincide. For example, index 2 is the "BOWLING" header with WHAT = 2.
        for (int i = 0; i < tabViews.length; i++) {
            String name = tabNames[i];

            // Build tab header view
            TextView tab = new TextView(getActivity());
            tab.setText(name.toUpperCase());
            tab.setTextColor(Color.parseColor("#000000"));
            tab.setGravity(Gravity.CENTER);
            config.scaleTextSize(tab, 27);
            tab.setTypeface(config.fontTypeface);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            layoutParams.leftMargin = layoutParams.rightMargin = config.designWidth * 2 / 720;
            tab.setLayoutParams(layoutParams);
            tabViews[i] = tab;
            binding.tabLinear.addView(tabViews[i]);
            tabViews[i].setOnClickListener(new ItemClickListener(this, i, 1));

            SeriesFragment sc = new SeriesFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("WHAT", i);
            bundle.putInt("ID", playerId);
            sc.setArguments(bundle);
            adapter.addFragment(sc);
        }

        binding.pager.setAdapter(adapter);
        // The limit equals the four pages, so none of them is destroyed while another is shown.
        binding.pager.setOffscreenPageLimit(adapter.getCount());
        // Passing false applies the first highlight without running onTabClicked.
        selectTab(false, DEFAULT_TAB);
    }
}
