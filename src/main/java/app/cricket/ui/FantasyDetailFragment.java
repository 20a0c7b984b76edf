/*
 * Shows one of three fantasy sections chosen by the integer "WHAT" argument: 0 is the
 * win-probability and pitch report, 1 is a tabbed pager of predicted teams, 2 is a list of top
 * players. Each section parses the JSON text held in GameState's teamName and reads its "data"
 * object. Section 1 builds one tab TextView and one TeamListFragment per prediction. selectTab
 * keeps the pager and the tab colours in step, and it is called directly at setup, by
 * TabClickListener on a tap and by PageChangeListener on a swipe. selectTab needs tabViews, which
 * only section 1 fills.
 */
package app.cricket.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.adapters.TeamListAdapter2;
import app.core.GameState;
import app.databinding.ScoreLayoutBinding;

import go.ipl.model.Prediction;

import model.TeamItem;

import ta.talive.ipl.score.R;

import ui.BaseFragment;
import ui.TabPagerAdapter;

import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class FantasyDetailFragment extends BaseFragment {
    /**
     * Index of the prediction tab highlighted when section 1 first appears.
     */
    public final static int DEFAULT_TAB=0;
    public ScoreLayoutBinding binding;
    /**
     * One label per prediction, filled in section 1; selectTab, TabClickListener and
     * PageChangeListener all index into it.
     */
    public TextView[] tabViews;
    /**
     * Rows for the section 2 list, possibly with one extra ad entry inserted among them.
     */
    public ArrayList<TeamItem> topPlayers=new ArrayList<>();
    /**
     * Parsed predictions for section 1; tab i and pager page i both come from entry i.
     */
    public ArrayList<Prediction> predictions=new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; all sizing and data binding wait for onActivityCreated, when
        // the config inherited from BaseFragment can be used.
        binding=DataBindingUtil.inflate(inflater, R.layout.frag_fantadetail, container,false) ;
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A missing "WHAT" key falls back to 0, the analysis section; values other than 0, 1 and 2
        // leave every section hidden.
        int pos=getArguments().getInt("WHAT", 0);
        // Hidden first so that sections 1 and 2 never show the bar.
        binding.progressBar.setVisibility(View.GONE);
        if (pos == 0) {
            binding.analysisLinear.setVisibility(View.VISIBLE);
            // The bar shows the win shares on this section only.
            binding.progressBar.setVisibility(View.VISIBLE);

            // Sizes scale from a 720x1280 design: -1 is MATCH_PARENT, and a designHeight of 1920
            // gives 1920*231/1280 = 346 pixels for this row instead of 231.
            LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(-1,
                    config.designHeight * 231 / 1280);
            rootParams.rightMargin = rootParams.leftMargin = config.designWidth * 15 / 720;
            rootParams.topMargin = rootParams.bottomMargin = config.designHeight * 20 / 1280;
            binding.winningLinear.setLayoutParams(rootParams);

            // The native ad goes into the first ad frame only when ads are enabled in config.
            if(config.adsEnabled){
                showNativeAd(binding.firstAd.adFrame);
            }

            // The "vs" badge is square, 45 design units per side, so it keeps its shape at any
            // screen height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(config.designHeight * 45 / 1280,
                    config.designHeight * 45 / 1280);
            params.leftMargin = params.rightMargin = config.designWidth * 10 / 720;
            binding.vsText.setLayoutParams(params);
            config.scaleTextSize(binding.vsText, 23);

            // One params object is shared by both heading rows, so they always get the same
            // 60-unit height.
            LinearLayout.LayoutParams rowLayoutParams = new LinearLayout.LayoutParams(-1,
                    config.designHeight * 60 / 1280);
            binding.winningText.setLayoutParams(rowLayoutParams);
            binding.pitchText.setLayoutParams(rowLayoutParams);

            config.scaleTextSize(binding.winningText, 30);
            config.scaleTextSize(binding.pitchText, 30);

            LinearLayout.LayoutParams countrylayoutParams = new LinearLayout.LayoutParams(-1,
                    config.designHeight * 50 / 1280);
            countrylayoutParams.bottomMargin = config.designHeight * 15 / 1280;
            countrylayoutParams.leftMargin = countrylayoutParams.rightMargin = config.designWidth * 20 / 720;
            binding.countryLinear.setLayoutParams(countrylayoutParams);

            // -2 is WRAP_CONTENT, so each percentage label is only as wide as its text.
            LinearLayout.LayoutParams percentParams = new LinearLayout.LayoutParams(-2, -2);
            percentParams.leftMargin = percentParams.rightMargin = config.designWidth * 20 / 720;
            binding.team1Per.setLayoutParams(percentParams);
            binding.team2Per.setLayoutParams(percentParams);

            config.scaleTextSize(binding.team1Per, 22);
            config.scaleTextSize(binding.team2Per, 22);

            // Weight 1 lets the bar take the width left between the two percentage labels.
            LinearLayout.LayoutParams progressbarParams = new LinearLayout.LayoutParams(-1,
                    config.designHeight * 10 / 1280, 1);
            binding.progressBar.setLayoutParams(progressbarParams);

            // Team logos are square, 95 design units, with side margins scaled from the width.
            LinearLayout.LayoutParams playerIconParams = new LinearLayout.LayoutParams(config.designHeight * 95 / 1280,
                    config.designHeight * 95 / 1280);
            playerIconParams.leftMargin = playerIconParams.rightMargin = config.designWidth * 20 / 720;
            binding.oneIcon.setLayoutParams(playerIconParams);
            binding.twoIcon.setLayoutParams(playerIconParams);

            config.scaleTextSize(binding.oneText, 37);
            config.scaleTextSize(binding.twoText, 37);

            LinearLayout.LayoutParams pitchLayoutParams = new LinearLayout.LayoutParams(-1, -2);
            pitchLayoutParams.rightMargin = pitchLayoutParams.leftMargin = config.designWidth * 15 / 720;
            binding.pitchLinear.setLayoutParams(pitchLayoutParams);

            // Height is 104 units and width keeps a 452:104 ratio: designHeight 1280 gives 104 by
            // 452, and 1920 gives 156 by 156*452/104 = 678.
            LinearLayout.LayoutParams pitchParams = new LinearLayout.LayoutParams(config.designHeight * 104 / 1280 * 452 / 104,
                    config.designHeight * 104 / 1280);
            pitchParams.leftMargin = pitchParams.rightMargin = config.designWidth * 10 / 720;
            pitchParams.topMargin = pitchParams.bottomMargin = config.designHeight * 20 / 1280;
            binding.pitchImage.setLayoutParams(pitchParams);


            config.scaleTextSize(binding.reportText, 20);

            // Names and logos come from GameState's fantasy object, not from the parsed JSON
            // below.
            binding.oneText.setText(GameState.getInstance().fantasy.teamOneName);
            binding.twoText.setText(GameState.getInstance().fantasy.teamTwoName);

            ImageLoader.getInstance().load(getActivity(),GameState.getInstance().fantasy.teamOneLogo,binding.oneIcon);
            ImageLoader.getInstance().load(getActivity(),GameState.getInstance().fantasy.teamTwoLogo,binding.twoIcon);


            try {
                // Any missing object in this chain, or unparsable text, throws; the catch below
                // prints it, and everything set after that point keeps its layout default.
                JSONObject data = new JSONObject(GameState.getInstance().teamName).optJSONObject("data");
                // Entry 0 of "win" is team one and entry 1 is team two, matching the order of the
                // names above.
                binding.team1Per.setText(data.optJSONArray("win").optJSONObject(0).optString("winProbability") + "%");
                binding.team2Per.setText(data.optJSONArray("win").optJSONObject(1).optString("winProbability") + "%");

                // The bar shows team 1's share; a decimal such as "54.5" fills 54.
                binding.progressBar.setProgress((int) Double.parseDouble(data.optJSONArray("win").optJSONObject(0).optString("winProbability")));

                // The report is written only when "pitch" is present and not JSON null; any field
                // missing inside it prints as 0 because optInt defaults to 0.
                if(data.has("pitch") && !data.isNull("pitch")) {
                    binding.reportText.setText("BALANCED PITCH : " + data.optJSONObject("pitch").optInt("balancedPitch") + "%" + "\n" + "BATTING PITCH : " + data.optJSONObject("pitch").optInt("battingPitch") + "%"
                            + "\n" + "BOWLING PITCH : " + data.optJSONObject("pitch").optInt("bowlingPitch") + "%" + "\n" + "BOWLING: " +
                            "Pace: " + data.optJSONObject("pitch").optInt("paceBowling") + "%" + " | Spin: " + data.optJSONObject("pitch").optInt("spinBowling") + "%" + "\n");
                }

            }
            catch (Exception ex) { ex.printStackTrace();}
        } else if (pos == 1) {
            // Section 1: a tab strip above a ViewPager of predicted team lists.
            binding.teamLinear.setVisibility(View.VISIBLE);

            // Tab strip is 80 design units tall with small side and top margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, config.designHeight * 80 / 1280);
            params.leftMargin = params.rightMargin = config.designWidth * 10 / 720;
            params.topMargin = config.designHeight * 10 / 1280;
            binding.tabLinear.setLayoutParams(params);

            try {
                JSONObject data = new JSONObject(GameState.getInstance().teamName).optJSONObject("data");

                // A missing or null "predictions" key takes the same no-data path as an empty
                // array below.
                if(data.has("predictions") && !data.isNull("predictions")) {
                    // The pager replaces the no-data block with its ad.
                    binding.viewPager.setVisibility(View.VISIBLE);
                    binding.thirdAdLinear.setVisibility(View.GONE);

                    JSONArray jsonArray = data.optJSONArray("predictions");

                    if(jsonArray.length()>0) {

                        // Each prediction object gives a tab title, a contest type and its "edges"
                        // array, which parseTeams turns into the team list for its page.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Prediction prediction = new Prediction();
                            prediction.matchTitle = jsonArray.optJSONObject(i).optString("title");
                            prediction.matchStatus = jsonArray.optJSONObject(i).optString("contestType");
                            prediction.parseTeams(jsonArray.optJSONObject(i).optJSONArray("edges"));
                            predictions.add(prediction);
                        }

                        // Sized after the loop so that tab i matches predictions.get(i) and page
                        // i.
                        tabViews = new TextView[predictions.size()];

                        // Child fragment manager, so the team list pages belong to this fragment.
                        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());

                        for (int i = 0; i < predictions.size(); i++) {

                            TextView viewOne = new TextView(getActivity());
                            String s=predictions.get(i).matchTitle;
                            viewOne.setText(s);
                            viewOne.setTextColor(getActivity().getColor(R.color.white));
                            viewOne.setGravity(Gravity.CENTER);
                            config.scaleTextSize(viewOne, 27);

                            // Weight 1 with width -1 splits the strip evenly, so three predictions
                            // give three tabs of a third each.
                            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-1, -1, 1f);
                            viewOne.setLayoutParams(params3);
                            tabViews[i] = viewOne;
                            binding.tabLinear.addView(tabViews[i]);

                            Prediction p=predictions.get(i);
                            TeamListFragment teamListFragment = new TeamListFragment();
                            Bundle bundle = new Bundle();
                            // The page receives the parsed teams as a parcelable list;
                            // TeamListFragment reads them back under the same "LIST" and "TYPE"
                            // keys.
                            bundle.putParcelableArrayList("LIST", p.teams);
                            // Lower-cased so the page gets the contest type in one fixed case; a
                            // missing "contestType" gives an empty string.
                            bundle.putString("TYPE", p.matchStatus.toLowerCase());
                            teamListFragment.setArguments(bundle);
                            tabPagerAdapter.addFragment(teamListFragment);

                        }


                        // Adapter is set after every page is added, so the pager's page count
                        // equals tabViews.length.
                        binding.viewPager.setAdapter(tabPagerAdapter);
                        // Limit equals the page count, so every prediction page stays alive once
                        // created instead of being rebuilt while swiping.
                        binding.viewPager.setOffscreenPageLimit(tabPagerAdapter.getCount());
                        // Highlights the default tab without the click flag, so onTabClicked does
                        // not run at setup.
                        selectTab(false, DEFAULT_TAB);
                        // Swipes re-highlight the tab through PageChangeListener; listeners are
                        // attached after the first selectTab so its colour setup is already done.
                        binding.viewPager.setOnPageChangeListener(new PageChangeListener(this));
                        // Each tab carries its own index, so a tap selects the matching page.
                        for (int i = 0; i < tabViews.length; i++) {
                            tabViews[i].setOnClickListener(new TabClickListener(this, i));
                        }
                    }else {
                        // Empty predictions array: hides pager and tabs, shows the no-data text
                        // and, if enabled, an ad.
                        binding.viewPager.setVisibility(View.GONE);
                        binding.thirdAdLinear.setVisibility(View.VISIBLE);
                        binding.tabLinear.setVisibility(View.GONE);
                        config.scaleTextSize(binding.noDataTeamText, 25);
                        if(config.adsEnabled){
                            showNativeAd(binding.thirdAd.adFrame);
                        }
                    }

                } else {
                    // Same no-data state as an empty array, for a missing or null "predictions"
                    // key.
                    binding.viewPager.setVisibility(View.GONE);
                    binding.thirdAdLinear.setVisibility(View.VISIBLE);
                    binding.tabLinear.setVisibility(View.GONE);
                    config.scaleTextSize(binding.noDataTeamText, 25);
                    if(config.adsEnabled){
                        showNativeAd(binding.thirdAd.adFrame);
                    }
                }
            }
            catch (Exception ex) { ex.printStackTrace();}

        } else if (pos == 2) {

            // Section 2: a list of top players with an optional ad entry.
            binding.topFrame.setVisibility(View.VISIBLE);

            try {
                JSONObject data = new JSONObject(GameState.getInstance().teamName).optJSONObject("data");

                // Missing, null or empty "top" all lead to the no-data block with its second ad
                // frame.
                if(data.has("top") && !data.isNull("top")) {
                    JSONArray jsonArray = data.optJSONArray("top");

                    if(jsonArray.length()>0) {

                        // Each player gives a short name, an image URL and the "selected" string,
                        // read as text; absent keys become empty strings.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            TeamItem item = new TeamItem();
                            item.shortName = jsonArray.optJSONObject(i).optString("shortName");
                            // A player without "profileImage" gets no image URL.
                            JSONObject image = jsonArray.optJSONObject(i).optJSONObject("profileImage");
                            item.imageUrl = image == null ? "" : image.optString("src");
                            item.selected = jsonArray.optJSONObject(i).optString("selected");
                            topPlayers.add(item);
                        }

                        // insert an ad entry among the top players
                        if(config.adsEnabled){
                            // Lists of more than 4 players get the ad at a random index from 1 to
                            // 3, so it always follows at least one player; e.g. nextInt returning
                            // 2 puts it third. Shorter lists get it appended last.
                            if(topPlayers.size()>4) {
                                int position = new Random().nextInt(3) + 1;
                                topPlayers.add(position, new TeamItem(1));
                            } else {
                                topPlayers.add(new TeamItem(1));
                            }
                        }

                        binding.recyclerView.setVisibility(View.VISIBLE);
                        // A new adapter is given the whole list, ad entry included.
                        binding.recyclerView.setAdapter(new TeamListAdapter2(getActivity(), topPlayers));
                    } else {
                        // Empty "top" array: list hidden, no-data text and ad shown.
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.secondAdLinear.setVisibility(View.VISIBLE);
                        config.scaleTextSize(binding.noDataTopText, 25);
                        if(config.adsEnabled){
                            showNativeAd(binding.secondAd.adFrame);
                        }
                    }

                } else {
                    // Same no-data state for a missing or null "top" key.
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.secondAdLinear.setVisibility(View.VISIBLE);
                    config.scaleTextSize(binding.noDataTopText, 25);
                    if(config.adsEnabled){
                        showNativeAd(binding.secondAd.adFrame);
                    }
                }
            }
            catch (Exception ex) { ex.printStackTrace();}
        }
    }

    /**
     * Shared by setup, tab taps and swipes: isClick is true only from TabClickListener, so
     * onTabClicked runs for taps alone.
     */
    public final void selectTab(boolean isClick, int position) {
        if(isClick)
            onTabClicked();
        // Moves the pager only when position is below the number of page views it currently holds;
        // otherwise only the tab colours change.
        if (position < binding.viewPager.getChildCount()) {
            binding.viewPager.setCurrentItem(position);
        }
        // Every tab is reset to white on main40 first, so exactly one tab ends up highlighted.
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setTextColor(getActivity().getColor(R.color.white));
            tabViews[i].setBackgroundColor(getActivity().getColor(R.color.main40));
        }
        // The chosen tab keeps white text and gets the colorPrimary background.
        tabViews[position].setTextColor(getActivity().getColor(R.color.white));
        tabViews[position].setBackgroundColor(getActivity().getColor(R.color.colorPrimary));
    }
}
