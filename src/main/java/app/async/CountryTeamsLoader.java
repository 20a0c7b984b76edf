/*
 * Fetches one page of country-type teams from the team list endpoint on a background thread. On
 * the main thread it builds one tab label and one TeamListFragment2 page per gender code on the
 * ScoreFragment3 reached through the callback. The constructor starts the task itself, so creating
 * an instance is enough. doInBackground fills the shared teams field and returns null, and
 * onPostExecute reads that field rather than its argument. Teams are split across tabs by the
 * value parsed from the "sex" key, and each tab's list gets an ad placeholder Team when ads are
 * enabled.
 */
package app.async;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.AppConfig;
import app.core.AppConfig2;
import app.cricket.ui.ScoreFragment3;
import app.cricket.ui.TeamListFragment2;
import ui.TabPagerAdapter;
import app.scorecard.TabClickListener2;

import go.ipl.model.Team;

import callbacks.CountryHolder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CountryTeamsLoader extends AsyncTask<String, Object, String> {
    /**
     * Must be a CountryHolder whose fragment is a ScoreFragment3, because onPostExecute casts to
     * both; a null listener skips all UI work.
     */
    public Callback listener;
    /**
     * Written only by doInBackground and read by onPostExecute; AsyncTask orders the two, so the
     * background writes are visible when the main thread reads them.
     */
    public ArrayList<Team> teams = new ArrayList<>();

    public CountryTeamsLoader(Callback callback) {
        this.listener = callback;
        // Execution starts here, so the listener has to be assigned first; the thread-pool
        // executor lets this task run alongside other loaders instead of queuing behind them on
        // the serial default.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final String doInBackground(String... params){
        try {
            HashMap<String,String> postParams = new HashMap<>();
            // Only page 1 is requested, with up to 100 entries and restricted to country teams, so
            // entries on later pages are not loaded.
            postParams.put("paged","1");
            postParams.put("per_page","100");
            postParams.put("type","country");
            String json = new ApiClient().fetch(AppConfig.getInstance().teamListUrl, postParams);
            if(json!=null){
                JSONObject object = new JSONObject(json);
                // getString throws when status is absent, and a missing response or items object
                // gives a null that is dereferenced; both end in the catch below, keeping any
                // teams already added.
                if(object.getString("status").equals("ok")){
                    JSONArray teamArray = object.optJSONObject("response").optJSONArray("items");
                    if(teamArray.length()>0){
                        for(int i = 0; i<teamArray.length(); ++i){
                            JSONObject o = teamArray.optJSONObject(i);

                            Team team = new Team();
                            // Keys are copied into Team fields exactly as mapped below; the "sex"
                            // value lands in coachName, which onPostExecute compares with
                            // genderCodes to pick a tab.
                            team.id = o.optInt("tid");
                            team.name = o.optString("title");
                            team.shortName = o.optString("abbr");
                            team.logoUrl = o.optString("thumb_url");
                            team.country = o.optString("logo_url");
                            team.captainName = o.optString("country");
                            team.keeperName = o.optString("alt_name");
                            team.coachName = o.optString("sex");

                            teams.add(team);
                        }
                    }
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Always null; the parsed teams travel through the teams field.
        return null;
    }

    @Override
    public final void onPostExecute(String feed){
        super.onPostExecute(feed);

        Callback callback = listener;
        if(callback!=null){
            ArrayList<Team> teams = this.teams;
            ScoreFragment3 fragment = (ScoreFragment3) ((CountryHolder) callback).fragment;
            // The spinner is hidden in both outcomes, before either the tabs or the no-data
            // message are shown.
            fragment.binding.progressBar.setVisibility(View.GONE);
            if(teams.size()>0){
                fragment.binding.tabLinear.setVisibility(View.VISIBLE);
                // genderNames and genderCodes are read with the same index, so genderCodes must be
                // at least as long as genderNames.
                fragment.tabLabels = new TextView[fragment.genderNames.length];
                TabPagerAdapter pagerAdapter = new TabPagerAdapter(fragment.getChildFragmentManager());
                // Label i, its click listener index and page i are created in the same iteration,
                // so label positions line up with adapter page positions.
                for(int i = 0; i<fragment.tabLabels.length; ++i){
                    String title = fragment.genderNames[i];
                    TextView view = new TextView(fragment.getActivity());
                    view.setText(title);
                    view.setTextColor(Color.parseColor("#000000"));
                    view.setGravity(Gravity.CENTER);
                    fragment.config.scaleTextSize(view, 27);
                    view.setTypeface(fragment.config.fontTypeface);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
                    AppConfig2 config = fragment.config;
                    // Margins scale from a 720-unit design grid with integer division, e.g.
                    // designWidth 1080 gives 1080*20/720 = 30, and designHeight 1280 gives
                    // 12800/720 = 17 after truncation.
                    layoutParams.leftMargin = layoutParams.rightMargin = config.designWidth*20/720;
                    layoutParams.topMargin = layoutParams.bottomMargin = config.designHeight*10/720;
                    view.setLayoutParams(layoutParams);
                    fragment.tabLabels[i] = view;
                    fragment.binding.tabLinear.addView(fragment.tabLabels[i]);
                    fragment.tabLabels[i].setOnClickListener(new TabClickListener2(fragment, i, 1));

                    // teams of this tab's gender
                    String gender = fragment.genderCodes[i];
                    // Teams whose gender value matches none of the codes appear on no tab.
                    ArrayList<Team> list = new ArrayList<>();
                    for(int j = 0; j<teams.size(); ++j){
                        if(teams.get(j).coachName.equals(gender)){
                            list.add(teams.get(j));
                        }
                    }

                    // placeholder entry shown as an ad
                    if(fragment.config.adsEnabled){
                        try {
                            // With two or fewer teams the placeholder goes last; otherwise it goes
                            // at index 2, e.g. A, B, C, D, E becomes A, B, ad, C, D, E. An empty
                            // list still gets it, so such a tab shows only the placeholder.
                            if(list.size()<=2){
                                list.add(new Team(1));
                            }
                            else {
                                list.add(2,new Team(1));
                            }
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    Fragment page = new TeamListFragment2();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("LIST", list);
                    page.setArguments(bundle);
                    pagerAdapter.addFragment(page);
                }
                fragment.binding.pager.setAdapter(pagerAdapter);
                // Keeps every page, one per gender tab, alive off screen, so switching tabs does
                // not rebuild them.
                fragment.binding.pager.setOffscreenPageLimit(pagerAdapter.getCount());
                // Selects the first tab only after all labels and pages exist.
                fragment.selectTab(false, 0);
                // Returning here skips the no-data branch below.
                return;
            }
            // Reached when no team was parsed, which includes a failed fetch or parse.
            fragment.binding.listLinear.setVisibility(View.VISIBLE);
            fragment.config.scaleTextSize(fragment.binding.noDataText, 25);
            fragment.binding.noDataText.setText("No team found..");
        }
    }

    /**
     * Declares nothing; onPostExecute relies on the concrete listener being a CountryHolder.
     */
    public interface Callback {
    }
}
