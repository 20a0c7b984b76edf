/*
 * Shows one statistic's list. onActivityCreated reads the match id ("ID" int) and the Stat
 * parcelable ("DATA") from the intent, titles the toolbar with stat.unit and shows the progress
 * bar. It then constructs a StatsLoader with both values and a FragmentHost wrapping this
 * fragment. createHeaderRow builds a primary-coloured header row holding four labels.
 */
package app.scorecard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.async.StatsLoader;
import app.databinding.BatsmenBaseBinding;
import app.databinding.ToolbarRecyclerBaseBinding;
import app.handlers.ConfigRetryHandler;
import ui2.FragmentHost;
import app.util.Strings;
import go.ipl.model.Stat;
import ta.talive.ipl.score.R;
import ui.BaseFragment;

public class StatFragment extends BaseFragment {

    public ToolbarRecyclerBaseBinding binding;

    public int matchId;

    public Stat stat;


    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initScreen();
        binding.toolbar.setIPLBarListener(new ConfigRetryHandler(this, 4));
        matchId = getActivity().getIntent().getExtras().getInt("ID");
        // stat must be non-null, because its unit is read immediately afterwards.
        stat = getActivity().getIntent().getParcelableExtra("DATA");
        binding.toolbar.setTitle(Strings.builder("").append(stat.unit).toString());
        binding.progressBar.setVisibility(View.VISIBLE);
        new StatsLoader(stat, matchId, new FragmentHost(this));
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_list, container, false);
        return binding.getRoot();
    }


    public final View createHeaderRow(String s1, String s2, String s3, String s4) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // This local binding shadows the field, so the row's views come from a separate list_match
        // inflation and the screen's own views are untouched.
        BatsmenBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.list_match, null, false);
        // Row height scales with designHeight, e.g. 55 px on 1280 and 82 px on 1920 (82.5
        // truncated). Side padding is 20 / 720 of designWidth.
        int height = config.designHeight * 55 / 1280;
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        binding.batsmenLinear.setLayoutParams(layoutParams1);
        binding.batsmenLinear.setBackgroundColor(getActivity().getColor(R.color.colorPrimary));
        binding.batsmenLinear.setPadding(config.designWidth * 20 / 720, 0, config.designWidth * 20 / 720, 0);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.batsmenText.setLayoutParams(layoutParams2);
        binding.space.setVisibility(View.VISIBLE);
        // Only four columns stay visible: the name text and three fixed-width columns get s1 to s4
        // in that order, while the 6 and SR columns are hidden and the space is shown.
        binding.batsmen6Text.setVisibility(View.GONE);
        binding.batsmenSrText.setVisibility(View.GONE);
        int width = config.designWidth * 110 / 720;
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.batsmenRText.setLayoutParams(layoutParams3);
        // One LayoutParams instance is shared by all three columns, each 110 / 720 of designWidth
        // (e.g. 165 px on a 1080-wide design), so a later change to it affects all three.
        binding.batsmenBText.setLayoutParams(layoutParams3);
        binding.batsmen4Text.setLayoutParams(layoutParams3);
        binding.batsmenText.setTextColor(getResources().getColor(R.color.white));
        binding.batsmenRText.setTextColor(getResources().getColor(R.color.white));
        binding.batsmenBText.setTextColor(getResources().getColor(R.color.white));
        binding.batsmen4Text.setTextColor(getResources().getColor(R.color.white));
        config.scaleTextSize(binding.batsmenText, 20);
        config.scaleTextSize(binding.batsmenRText, 20);
        config.scaleTextSize(binding.batsmenBText, 20);
        config.scaleTextSize(binding.batsmen4Text, 20);
        binding.batsmenText.setText(s1);
        binding.batsmenRText.setText(s2);
        binding.batsmenBText.setText(s3);
        binding.batsmen4Text.setText(s4);
        // The inflated row is wrapped in a full-width vertical LinearLayout, and that wrapper is
        // what the caller receives.
        linearLayout.addView(binding.getRoot());
        return linearLayout;
    }
}
