/*
 * Builds one of three player detail views from the shared AppConfig details list, picked by the
 * WHAT argument: an overview of key and value rows, a batting table or a bowling table; WHAT 3
 * instead starts a PlayerDescriptionTask for the ID argument. createOverviewRow and createStatRow
 * build the rows, the add methods stack them into topLinear and addView, and an ad view is
 * appended when config.adsEnabled. The hasSection flag, set by createOverviewRow, lets
 * addPlayerInfo fall back to showNoData when nothing was added.
 */
package app.cricket.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.async.PlayerDescriptionTask;
import app.core.AppConfig;
import app.databinding.AdFrameBaseBinding;
import app.databinding.BatsmenBaseBinding;
import app.databinding.KeyValueBaseBinding;
import app.databinding.ScrollBaseBinding;

import model.BattingStats;
import model.BowlingStats;

import go.ipl.model.Info;

import ta.talive.ipl.score.R;

import ui.BaseFragment;

import ui2.FragmentHost;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SeriesFragment extends BaseFragment {
    /**
     * Set in onCreateView; every builder below reads it, so they must run after inflation.
     */
    public ScrollBaseBinding binding;

    // Set once an overview row has been added
    public boolean hasSection=false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.frag_series, container,false);

        // Hidden first so the three builders that fill the view right away show no spinner; only
        // WHAT 3, which starts a task instead of building rows, shows it again.
        binding.progressBar.setVisibility(View.GONE);
        try {
            // Values other than 0 to 3 add nothing and leave the inflated layout as it is. A
            // missing bundle or any exception from a builder lands in the catch below, which only
            // logs it, so the view is returned partly filled.
            int what = getArguments().getInt("WHAT");
            if (what == 0) {
                addPlayerInfo();
            } else if (what == 1) {
                addBattingStats();
            } else if (what == 2) {
                addBowlingStats();
            } else if (what == 3) {
                int id = getArguments().getInt("ID");
                binding.progressBar.setVisibility(View.VISIBLE);
                // No rows are built on this path, and the progress bar is still visible when
                // onCreateView returns.
                new PlayerDescriptionTask(id, new FragmentHost(this, 3));

            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return binding.getRoot();
    }

    /**
     * Inflates list_ad without a parent and hands its adFrame to showNativeAd; the callers here
     * append the returned root after their last row and only when config.adsEnabled.
     */
    public View createAdView() {

        // This local binding hides the fragment's field, so adFrame here belongs to the new ad
        // layout, not to binding.adView.
        AdFrameBaseBinding binding= DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.list_ad,null,false);
        showNativeAd(binding.adFrame);

        return binding.getRoot();

    }

    /**
     * Returns a vertical block of a list_overview key and value row followed by a thin divider;
     * spacing scales from the design sizes, so the top and bottom margin designHeight*15/1280 is
     * 22 for designHeight 1920 after truncation.
     */
    public View createOverviewRow(String key,String value){

        LinearLayout parentLayout=new LinearLayout(getContext());
        parentLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams parParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);

        parentLayout.setLayoutParams(parParams);

        KeyValueBaseBinding binding=DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.list_overview,null,false);

        LinearLayout.LayoutParams param1=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        param1.setMargins(0,(config.designHeight*15)/1280,0,(config.designHeight*15)/1280);
        ((View)binding.mainLinear).setLayoutParams(param1);
        ((View)binding.mainLinear).setPadding((config.designWidth*20)/720,0,(config.designWidth*20)/720,0);
        (binding.key).setPadding(0,0,(config.designWidth*20)/720,0);
        config.scaleTextSize(binding.key,25);
        config.scaleTextSize(binding.value,25);
        // Concatenating with an empty string turns a null argument into the text "null" instead of
        // throwing.
        binding.key.setText(""+key);
        binding.value.setText(""+value);
        parentLayout.addView(binding.getRoot());

        ImageView image = new ImageView(getContext());
        // The divider height designHeight*2/1280 truncates to 0 when designHeight is below 640.
        LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(config.designHeight*2)/1280);
        image.setLayoutParams(viewParams);
        image.setBackgroundColor(Color.parseColor("#ebebeb"));
        parentLayout.addView(image);
        // Any call, even with an empty value, marks the screen as having content, which keeps
        // addPlayerInfo from showing the no-data view.
        hasSection=true;
        return parentLayout;

    }

    /**
     * Builds one table row as a vertical block around a list_match layout: a tinted header when
     * isBold, otherwise a data row plus a divider. key fills batsmenText and the four values fill
     * the R, B, 6 and 4 columns; batsmenSrText is hidden in both forms.
     */
    public View createStatRow(boolean isBold, String key, String value1, String value2, String value3, String value4){

        int colorPrimary = Color.parseColor("#20630369");

        LinearLayout parentLayout=new LinearLayout(getContext());
        parentLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams parParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        parentLayout.setLayoutParams(parParams);

        BatsmenBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.list_match,null,false);
        parentLayout.addView(binding.getRoot());
        // The header sets batsmenLinear to 55 height units and tints it, lets batsmenText wrap its
        // content, shows space, and uses smaller text than data rows, 20 against 23.
        if(isBold){
            int div=(config.designHeight*55)/1280;
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,div);
            binding.batsmenLinear.setLayoutParams(linearParams);
            binding.batsmenLinear.setBackgroundColor(colorPrimary);
            binding.batsmenLinear.setPadding((config.designWidth*20)/720,0,(config.designWidth*20)/720,0);
            LinearLayout.LayoutParams param1=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            binding.batsmenText.setLayoutParams(param1);
            binding.space.setVisibility(View.VISIBLE);
            binding.batsmenSrText.setVisibility(View.GONE);
            // Each value column is designWidth*110/720 wide in both forms, 165 for designWidth
            // 1080, so header and data columns get the same widths.
            int size=(config.designWidth*110)/720;
            LinearLayout.LayoutParams textParam=new LinearLayout.LayoutParams(size, LinearLayout.LayoutParams.WRAP_CONTENT);
            binding.batsmenRText.setLayoutParams(textParam);
            binding.batsmenBText.setLayoutParams(textParam);
            binding.batsmen4Text.setLayoutParams(textParam);
            binding.batsmen6Text.setLayoutParams(textParam);
            config.scaleTextSize(binding.batsmenText, 20);
            config.scaleTextSize(binding.batsmenRText, 20);
            config.scaleTextSize(binding.batsmenBText, 20);
            config.scaleTextSize(binding.batsmen4Text, 20);
            config.scaleTextSize(binding.batsmen6Text, 20);
            binding.batsmenText.setText(key);
            binding.batsmenRText.setText(value1);
            binding.batsmenBText.setText(value2);
            // value4 goes to batsmen4Text and value3 to batsmen6Text in both branches, so with the
            // header call ("TEST", "ODI", "T20", "T20I") the T20 label and the t20 figures share
            // batsmen6Text, and T20I shares batsmen4Text.
            binding.batsmen4Text.setText(value4);
            binding.batsmen6Text.setText(value3);
        }
        else{
            // Data rows set the height of mainLinear, 60 units, instead of batsmenLinear, and get
            // no background tint.
            int div=(config.designHeight*60)/1280;
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,div);
            binding.mainLinear.setLayoutParams(linearParams);
            binding.batsmenLinear.setPadding((config.designWidth*20)/720,0,(config.designWidth*20)/720,0);
            binding.batsmenSrText.setVisibility(View.GONE);
            int w=(config.designWidth*110)/720;
            LinearLayout.LayoutParams param1=new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.WRAP_CONTENT);
            binding.batsmenRText.setLayoutParams(param1);
            binding.batsmenBText.setLayoutParams(param1);
            binding.batsmen4Text.setLayoutParams(param1);
            binding.batsmen6Text.setLayoutParams(param1);
            // An empty string shows as "-"; a null key or value throws NullPointerException at
            // equals, which reaches the catch in onCreateView and stops the remaining rows.
            binding.batsmenText.setText(key.equals("") ? "-" : key);
            binding.batsmenRText.setText(value1.equals("") ? "-" : value1);
            binding.batsmenBText.setText(value2.equals("") ? "-" : value2);
            binding.batsmen4Text.setText(value4.equals("") ? "-" : value4);
            binding.batsmen6Text.setText(value3.equals("") ? "-" : value3);
            config.scaleTextSize(binding.batsmenText, 23);
            config.scaleTextSize(binding.batsmenRText, 23);
            config.scaleTextSize(binding.batsmenBText, 23);
            config.scaleTextSize(binding.batsmen4Text, 23);
            config.scaleTextSize(binding.batsmen6Text, 23);
            ImageView image = new ImageView(getContext());
            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(config.designHeight*2)/1280);
            image.setLayoutParams(viewParams);
            image.setBackgroundColor(Color.parseColor("#ebebeb"));
            parentLayout.addView(image);
        }

        return parentLayout;

    }

    /**
     * Swaps the scroll view for rootLinear with a fixed message and, when ads are on, an ad in
     * binding.adView. Of the methods here only addPlayerInfo calls it, so the stats tables show
     * nothing when their entry is missing.
     */
    public void showNoData(){
        binding.scrollView.setVisibility(View.GONE);
        binding.rootLinear.setVisibility(View.VISIBLE);
        config.scaleTextSize(binding.noDataText,25);
        binding.noDataText.setText("No Data found..");
        if(config.adsEnabled){
            showNativeAd(binding.adView.adFrame);
        }
    }
    /**
     * Scans AppConfig.getInstance().details, whose entries are told apart with instanceof, and
     * builds the batting table from the first BattingStats entry: a bold header in topLinear, then
     * thirteen data rows and an optional ad in addView. With no BattingStats entry nothing is
     * added.
     */
    public void addBattingStats(){
        for(int i=0;i<AppConfig.getInstance().details.size();i++){
            if(AppConfig.getInstance().details.get(i) instanceof BattingStats) {
                binding.topLinear.setVisibility(View.VISIBLE);
                binding.topLinear.addView(createStatRow(true,"BATTING", "TEST", "ODI", "T20", "T20I"));
                LinearLayout.LayoutParams param=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                param.setMargins((config.designWidth*10)/720,(config.designHeight*10)/1280,(config.designWidth*10)/720,(config.designHeight*10)/1280);
                binding.topLinear.setLayoutParams(param);
                LinearLayout.LayoutParams param2=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                param2.setMargins((config.designWidth * 10) / 720, 0, (config.designWidth * 10) / 720, (config.designHeight * 10) / 1280);
                // scrollView gets side and bottom margins but no top margin, unlike topLinear.
                binding.scrollView.setLayoutParams(param2);
                BattingStats info=(BattingStats) AppConfig.getInstance().details.get(i);
                binding.addView.addView(createStatRow(false,"Matches", info.test.matches, info.odi.matches, info.t20.matches,info.t20i.matches));
                binding.addView.addView(createStatRow(false,"Innings", info.test.innings, info.odi.innings, info.t20.innings,info.t20i.innings));
                binding.addView.addView(createStatRow(false,"Not Out", info.test.notOut, info.odi.notOut, info.t20.notOut,info.t20i.notOut));
                binding.addView.addView(createStatRow(false,"Runs", info.test.runs, info.odi.runs, info.t20.runs,info.t20i.runs));
                binding.addView.addView(createStatRow(false,"Balls", info.test.balls, info.odi.balls, info.t20.balls,info.t20i.balls));
                binding.addView.addView(createStatRow(false,"Highest", info.test.highest, info.odi.highest, info.t20.highest,info.t20i.highest));
                binding.addView.addView(createStatRow(false,"100s", info.test.hundreds, info.odi.hundreds, info.t20.hundreds,info.t20i.hundreds));
                binding.addView.addView(createStatRow(false,"50s", info.test.fifties, info.odi.fifties, info.t20.fifties,info.t20i.fifties));
                binding.addView.addView(createStatRow(false,"4s", info.test.fours, info.odi.fours, info.t20.fours,info.t20i.fours));
                binding.addView.addView(createStatRow(false,"6s", info.test.sixes, info.odi.sixes, info.t20.sixes,info.t20i.sixes));
                binding.addView.addView(createStatRow(false,"Average", info.test.average, info.odi.average, info.t20.average,info.t20i.average));
                binding.addView.addView(createStatRow(false,"SR", info.test.strikeRate, info.odi.strikeRate, info.t20.strikeRate,info.t20i.strikeRate));
                binding.addView.addView(createStatRow(false,"Catches", info.test.catches, info.odi.catches, info.t20.catches,info.t20i.catches));
                if(config.adsEnabled){
                    binding.addView.addView(createAdView());
                }
                // Stops after the first BattingStats, so the header is added once and any later
                // entry is ignored.
                break;
            }
        }
    }
    /**
     * Same steps as addBattingStats for the first BowlingStats entry, with fifteen bowling rows.
     */
    public void addBowlingStats(){
        for(int i=0;i<AppConfig.getInstance().details.size();i++){
            if(AppConfig.getInstance().details.get(i) instanceof BowlingStats) {
                binding.topLinear.setVisibility(View.VISIBLE);
                binding.topLinear.addView(createStatRow(true,"BOWLING", "TEST", "ODI", "T20", "T20I"));
                LinearLayout.LayoutParams param=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                param.setMargins((config.designWidth*10)/720,(config.designHeight*10)/1280,(config.designWidth*10)/720,(config.designHeight*10)/1280);
                binding.topLinear.setLayoutParams(param);
                LinearLayout.LayoutParams param2=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                param2.setMargins((config.designWidth * 10) / 720, 0, (config.designWidth * 10) / 720, (config.designHeight * 10) / 1280);
                binding.scrollView.setLayoutParams(param2);
                BowlingStats info=(BowlingStats)AppConfig.getInstance().details.get(i);
                binding.addView.addView(createStatRow(false,"Matches", info.test.matches, info.odi.matches, info.t20.matches,info.t20i.matches));
                binding.addView.addView(createStatRow(false,"Innings", info.test.innings, info.odi.innings, info.t20.innings,info.t20i.innings));
                binding.addView.addView(createStatRow(false,"Balls", info.test.balls, info.odi.balls, info.t20.balls,info.t20i.balls));
                binding.addView.addView(createStatRow(false,"Overs", info.test.overs, info.odi.overs, info.t20.overs,info.t20i.overs));
                binding.addView.addView(createStatRow(false,"Runs", info.test.runs, info.odi.runs, info.t20.runs,info.t20i.runs));
                binding.addView.addView(createStatRow(false,"Wickets", info.test.wickets, info.odi.wickets, info.t20.wickets,info.t20i.wickets));
                binding.addView.addView(createStatRow(false,"BBI ", info.test.bestInning, info.odi.bestInning, info.t20.bestInning,info.t20i.bestInning));
                binding.addView.addView(createStatRow(false,"BBM", info.test.bestMatch, info.odi.bestMatch, info.t20.bestMatch,info.t20i.bestMatch));
                binding.addView.addView(createStatRow(false,"Econ", info.test.economy, info.odi.economy, info.t20.economy,info.t20i.economy));
                binding.addView.addView(createStatRow(false,"Average", info.test.average, info.odi.average, info.t20.average,info.t20i.average));
                binding.addView.addView(createStatRow(false,"SR", info.test.strikeRate, info.odi.strikeRate, info.t20.strikeRate,info.t20i.strikeRate));
                binding.addView.addView(createStatRow(false,"4W", info.test.fourWickets, info.odi.fourWickets, info.t20.fourWickets,info.t20i.fourWickets));
                binding.addView.addView(createStatRow(false,"5W", info.test.fiveWickets, info.odi.fiveWickets, info.t20.fiveWickets,info.t20i.fiveWickets));
                binding.addView.addView(createStatRow(false,"10W", info.test.tenWickets, info.odi.tenWickets, info.t20.tenWickets,info.t20i.tenWickets));
                binding.addView.addView(createStatRow(false,"Hat-trick", info.test.hatTricks, info.odi.hatTricks, info.t20.hatTricks,info.t20i.hatTricks));
                if(config.adsEnabled){
                    binding.addView.addView(createAdView());
                }
                break;
            }
        }
    }
    /**
     * Builds the overview from the first Info entry in details, reading status as country,
     * team1Name as birth date, team2Name as birth place, team1Logo as role code, team2Logo as
     * batting style and result as bowling style.
     */
    public void addPlayerInfo(){
        // Cleared first because createOverviewRow is the only method here that sets it; its value
        // at the end decides between an ad and showNoData.
        hasSection=false;
        for(int i=0;i<AppConfig.getInstance().details.size();i++){
            if(AppConfig.getInstance().details.get(i) instanceof Info) {
                Info info = (Info) AppConfig.getInstance().details.get(i);
                // Only status is checked for null, and it is also skipped when empty or the
                // literal text "null"; the other fields go straight to equals, so a null in them
                // throws.
                if(info.status!=null && !info.status.equals("") && !info.status.equals("null"))
                    binding.addView.addView(createOverviewRow("Country", info.status));
                if(!info.team1Name.equals("")) {
                    // Age in whole years from the birth date
                    String age="";
                    // A birth date that does not parse as yyyy-MM-dd is logged and age stays
                    // empty, yet the Age row is still added below with a blank value.
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date oldDate = dateFormat.parse(info.team1Name);
                        Calendar calendar = Calendar.getInstance();
                        // Whole years: the year difference, less one before this year's birthday.
                        Calendar birth = Calendar.getInstance();
                        birth.setTime(oldDate);
                        int years = calendar.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
                        // Month and day are packed as month*100+day to compare places in the year;
                        // Calendar.MONTH counts from 0. With today at month 2, day 10 (210) and a
                        // birthday at month 5, day 3 (503), 210 < 503, so the year difference
                        // drops by one.
                        if (calendar.get(Calendar.MONTH) * 100 + calendar.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.MONTH) * 100 + birth.get(Calendar.DAY_OF_MONTH)) {
                            years--;
                        }
                        age = years + " Years";
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    binding.addView.addView(createOverviewRow("Age", age));
                }
                if(!info.team1Name.equals(""))
                    binding.addView.addView(createOverviewRow("Birth Date", info.team1Name));
                if(!info.team2Name.equals(""))
                    binding.addView.addView(createOverviewRow("Birth Place", info.team2Name));
                // The codes bat, all, bowl and wk map to labels; any other code is shown as it is.
                if(!info.team1Logo.equals(""))
                     binding.addView.addView(createOverviewRow("Role", info.team1Logo.equals("bat")?"Batsmen":(info.team1Logo.equals("all")?"All Rounder":(info.team1Logo.equals("bowl")?"Bowler":(info.team1Logo.equals("wk")?"Wicket Keeper":info.team1Logo)))));
                if(!info.team2Logo.equals(""))
                    binding.addView.addView(createOverviewRow("Batting Style", info.team2Logo));
                if(!info.result.equals(""))
                    binding.addView.addView(createOverviewRow("Bowling Style", info.result));
              // The ad is added only when at least one row exists; an empty overview gets
              // showNoData below, which places its own ad.
              if(config.adsEnabled && hasSection)
                binding.addView.addView(createAdView());
                break;
            }
        }
        // Also true when details holds no Info entry, since the loop then adds nothing.
        if(!hasSection){
            showNoData();
        }
    }
}
