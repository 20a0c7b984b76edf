/*
 * Fetches a team's squad JSON in the background and builds one TeamSquad for each entry in
 * "teams", giving it teama's squad list when its tid matches teama and teamb's list otherwise. On
 * the main thread, onPostExecute gets the MatchFragment through the listener and builds one tab
 * and one ParcelListFragment page for each squad. It then selects the tab whose abbreviation
 * equals the activity's "ID" extra. With no squads, it shows the no-data view instead, plus a
 * native ad when ads are on.
 */
package app.async;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.AppConfig;
import app.cricket.ui.ParcelListFragment;
import app.scorecard.MatchFragment;
import app.scorecard.TabPageChangeListener;
import app.adapters.ItemClickListener2;
import app.listeners.SquadsHost;
import model.TeamSquad;
import go.ipl.model.Player;
import ui.TabPagerAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SquadsTask extends AsyncTask<String, Void, String> {

    public int teamId;
    /**
     * Filled on the background thread and read in onPostExecute, which AsyncTask runs only after
     * doInBackground returns.
     */
    public ArrayList<TeamSquad> squads = new ArrayList<>();
    public SquadsListener listener;

    public SquadsTask(int teamId, SquadsListener listener){
        this.teamId = teamId;
        this.listener = listener;
        // The fields are set before the task starts, so doInBackground sees them.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final String doInBackground(String... strings) {

        try {
            ApiClient client = new ApiClient();
            // replace swaps every "id" in the template, so that text must appear only at the
            // placeholder.
            String _URL = AppConfig.getInstance().squadUrl.replace("id", ""+teamId);
            String response = null;
            response = client.fetch(_URL, null);

            if(response != null){
                JSONObject jObject = new JSONObject(response);
                if(jObject.getString("status").equals("ok")){
                    JSONObject jResponse = jObject.optJSONObject("response");
                    // A missing "teams" array throws inside the loop and leaves squads empty,
                    // which leads to the no-data view.
                    JSONArray teams = jResponse.optJSONArray("teams");
                    JSONObject teama = jResponse.optJSONObject("teama");
                    JSONObject teamb = jResponse.optJSONObject("teamb");

                    for (int a = 0; a < teams.length(); a++) {
                        TeamSquad squad = new TeamSquad();
                        squad.teamId = teams.optJSONObject(a).optString("tid");
                        teams.optJSONObject(a).optString("title");
                        squad.abbr = teams.optJSONObject(a).optString("abbr");
                        // Every squad gets the same full players array.
                        squad.allPlayers = jResponse.optJSONArray("players");
                        // A tid that does not equal teama's team_id, including one from a third
                        // team entry, gets teamb's squad list.
                        if (squad.teamId.equals(teama.optString("team_id"))) {
                            squad.loadSquad(teama.optJSONArray("squads"));
                        }else {
                            squad.loadSquad(teamb.optJSONArray("squads"));
                        }
                        squads.add(squad);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        if (listener != null) {
            // The listener must be a SquadsHost whose fragment is a MatchFragment; these casts sit
            // outside the try, so any other type throws.
            MatchFragment matchFragment = (MatchFragment) ((SquadsHost) listener).fragment;
            try {
                if (matchFragment.getActivity() != null && !matchFragment.getActivity().isFinishing()) {
                    try {
                        if (squads.size() > 0) {
                            // Missing intent extras throw here, and the inner catch skips the
                            // whole tab setup.
                            String selectedTeam = matchFragment.getActivity().getIntent().getExtras().getString("ID");
                            TabPagerAdapter adapter = new TabPagerAdapter(matchFragment.getChildFragmentManager());
                            matchFragment.tabViews = new TextView[squads.size()];
                            // Old tabs are removed first, so a repeated run does not duplicate
                            // them.
                            matchFragment.binding.tabLinear.removeAllViews();
                            for (int i = 0; i < squads.size(); i++) {
                                ArrayList<Player> players = squads.get(i).players;
                                Fragment fragment = new ParcelListFragment();
                                Bundle bundle = new Bundle();
                                bundle.putParcelableArrayList("LIST", players);
                                fragment.setArguments(bundle);
                                adapter.addFragment(fragment);
                                matchFragment.tabViews[i] = matchFragment.createTabView(squads.get(i).abbr);
                                matchFragment.binding.tabLinear.addView(matchFragment.tabViews[i]);
                                matchFragment.tabViews[i].setOnClickListener(new ItemClickListener2(matchFragment, i, 1));
                            }
                            matchFragment.binding.pager.setAdapter(adapter);
                            // Setting the limit to the page count keeps every squad page in
                            // memory, so switching tabs does not rebuild pages.
                            matchFragment.binding.pager.setOffscreenPageLimit(adapter.getCount());
                            matchFragment.binding.pager.setOnPageChangeListener(new TabPageChangeListener(matchFragment));
                            // Open the tab of the team passed in with the activity
                            for (int i = 0; i < squads.size(); i++) {
                                // Every squad whose abbreviation matches is selected in turn. If
                                // none matches, no tab is selected here.
                                if (selectedTeam.equals(squads.get(i).abbr)) {
                                    matchFragment.selectTab(false, i);
                                }
                            }
                            matchFragment.binding.progressBar.setVisibility(View.GONE);
                            matchFragment.binding.tabLinear.setVisibility(View.VISIBLE);
                        } else {
                            matchFragment.binding.progressBar.setVisibility(View.GONE);
                            matchFragment.binding.noDataLinear.setVisibility(View.VISIBLE);
                            matchFragment.config.scaleTextSize(matchFragment.binding.noDataText, 25);
                            if (matchFragment.config.adsEnabled) {
                                matchFragment.showNativeAd(matchFragment.binding.firstAd.adFrame);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface SquadsListener{
    }
}
