/*
 * Loads the teams in one season's squads from the squad endpoint in the background. It shows them
 * in a MatchListFragment2 through TeamAdapter2, or shows an empty state with an optional native
 * ad. The constructor starts the task, and doInBackground fills the teams field, adds ad
 * placeholders and returns null. onPostExecute then hands that same list to the fragment and
 * builds the adapter from it.
 */
package app.async;

import android.os.AsyncTask;
import android.view.View;

import app.adapters.TeamAdapter2;
import app.core.AppConfig;
import app.core.AppConfig2;
import app.cricket.ui.MatchListFragment2;

import go.ipl.model.Team;

import app.listeners.SquadsHost;
import callback.TeamCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TeamsLoader extends AsyncTask<String, Object, String> {
    public int seasonId;
    public TeamsLoader.Callback listener;
    public ArrayList<Team> teams = new ArrayList<>();

    public TeamsLoader(int seasonId, Callback callback) {
        this.seasonId = seasonId;
        this.listener = callback;
        // Runs at once on the thread pool; seasonId and listener are assigned first because
        // doInBackground and onPostExecute read them.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final String doInBackground(String... params){
        try {
            // Every "id" in the URL becomes the season id; no parameter map is passed.
            String json = new ApiClient().fetch(AppConfig.getInstance().seasonSquadUrl.replace("id",seasonId+""), null);
            if(json!=null){
                JSONObject object = new JSONObject(json);
                // getString throws when status is missing, and a missing response or teams array
                // is dereferenced as null; the catch below absorbs both.
                if(object.getString("status").equals("ok")){
                    JSONArray teamArray = object.optJSONObject("response").optJSONArray("teams");
                    if(teamArray.length()>0){
                        for(int i = 0; i<teamArray.length(); ++i){
                            JSONObject o = teamArray.optJSONObject(i);

                            // Fields are filled with the same key mapping as the country team
                            // list.
                            Team team = new Team();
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

                        // placeholder entries shown as ads
                        if(AppConfig2.getInstance().adsEnabled){
                            // With 12 or more teams (half above 5), one placeholder goes just
                            // before the midpoint and another at the end. For example, 14 teams
                            // give index 7, an ad at position 6, then a second ad appended, 16
                            // entries in all. With 11 or fewer teams, one ad is appended.
                            int index = teams.size()/2;
                            if(index > 5){
                                try {
                                    teams.add(index-1,new Team(1));
                                }
                                catch (Exception e){
                                    e.printStackTrace();
                                }
                                teams.add(new Team(1));
                            }
                            else {
                                teams.add(new Team(1));
                            }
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
            // The listener must be a SquadsHost holding a MatchListFragment2, or these casts throw
            // on the main thread.
            MatchListFragment2 fragment = (MatchListFragment2) ((SquadsHost) callback).fragment;
            fragment.binding.progressBar.setVisibility(View.GONE);
            if(teams.size()>0){
                // fragment.teams now refers to this same list, ad placeholders included.
                fragment.teams = teams;
                fragment.binding.recyclerView.setAdapter(new TeamAdapter2(fragment.getActivity(), teams, new TeamCallback(fragment)));
            }
            else {
                // Reached when no team was parsed; placeholders are only added after a non-empty
                // array.
                fragment.binding.recyclerView.setVisibility(View.GONE);
                fragment.binding.container.setVisibility(View.VISIBLE);
                fragment.config.scaleTextSize(fragment.binding.noDataText, 25);
                fragment.binding.noDataText.setText("No Data found..");
                if(fragment.config.adsEnabled){
                    fragment.showNativeAd(fragment.binding.listAd.adFrame);
                }
            }
        }
    }

    /**
     * Declares nothing; onPostExecute casts the listener to SquadsHost.
     */
    public interface Callback {
    }
}
