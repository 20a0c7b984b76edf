/*
 * Loads the series list for one id from the team-details endpoint in the background. It shows the
 * result in a MatchListFragment3 through SeriesListAdapter, or shows a no-data message with an
 * optional native ad when nothing was parsed. The constructor starts the task, and doInBackground
 * fills the series field and returns null. onPostExecute then reads that field on the main thread.
 */
package app.async;

import android.os.AsyncTask;
import android.view.View;

import app.adapters.SeriesListAdapter;
import app.core.AppConfig;
import app.core.AppConfig2;
import app.cricket.ui.FragmentCallbackAdapter;
import app.cricket.ui.MatchListFragment3;

import model.MatchGroup;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SeriesLoader extends AsyncTask<String, Object, String> {
    public SeriesLoader.Callback listener;
    /**
     * Substituted for the "id" text in the request URL.
     */
    public int tournamentId;
    public ArrayList<MatchGroup> series = new ArrayList<>();

    public SeriesLoader(int seasonId, Callback callback) {
        this.tournamentId = seasonId;
        this.listener = callback;
        // Starts immediately, so both fields are assigned before this call.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final String doInBackground(String... params){
        try {
            // String.replace swaps every occurrence of "id" in the URL, e.g. tournamentId 42 turns
            // .../id/... into .../42/...; no parameter map is passed.
            String json = new ApiClient().fetch(AppConfig.getInstance().teamDetailsUrl.replace("id",tournamentId+""), null);
            if(json!=null){
                JSONObject fulljson = new JSONObject(json);
                // optString does not throw for a missing status, so such a reply just fails this
                // check instead of reaching the catch.
                if(fulljson.optString("status").equals("ok")){
                    JSONArray rounds = fulljson.optJSONObject("response").optJSONArray("items");
                    if(rounds.length()>0){
                        for(int i = 0; i<rounds.length(); ++i){
                            JSONObject rd = rounds.optJSONObject(i);
                            MatchGroup round = new MatchGroup();
                            // Defaults keep missing keys from throwing; only teamId, title,
                            // teamShortName, status and the two dates are stored on the
                            // MatchGroup.
                            round.teamId = rd.optInt("cid",0);
                            round.title = rd.optString("title","");
                            round.teamShortName = rd.optString("abbr","");
                            String category = rd.optString("category","");
                            String game_format = rd.optString("game_format","");
                            round.status = rd.optString("status","");
                            String season = rd.optString("season","");
                            round.startDate = rd.optString("datestart","");
                            round.endDate = rd.optString("dateend","");
                            String total_matches = rd.optString("total_matches","");
                            String total_rounds = rd.optString("total_rounds","");
                            String total_teams = rd.optString("total_teams","");
                            String country = rd.optString("country","");
                            series.add(round);
                        }

                        // placeholder entry shown as an ad
                        if(AppConfig2.getInstance().adsEnabled){
                            try {
                                if(series.size()>2){
                                    series.add(2,new MatchGroup(1));
                                }
                                else {
                                    series.add(new MatchGroup(1));
                                }
                            }
                            catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Always null; the parsed rounds travel through the series field.
        return null;
    }

    @Override
    public final void onPostExecute(String feed){
        super.onPostExecute(feed);
        Callback callback = listener;
        if(callback!=null){
            ArrayList<MatchGroup> series = this.series;
            // The listener must be a FragmentCallbackAdapter, or this cast throws on the main
            // thread.
            MatchListFragment3 fragment = ((FragmentCallbackAdapter) callback).fragment;
            fragment.binding.progressBar.setVisibility(View.GONE);
            // A non-empty list always holds at least one parsed round, since the placeholder is
            // only added after a non-empty array.
            if(series.size()>0){
                fragment.binding.recyclerView.setAdapter(new SeriesListAdapter(fragment.getActivity(), series));
            }
            else {
                // Reached after an empty reply or any failure in doInBackground.
                fragment.binding.recyclerView.setVisibility(View.GONE);
                fragment.binding.container.setVisibility(View.VISIBLE);
                fragment.config.scaleTextSize(fragment.binding.noDataText, 25);
                fragment.binding.noDataText.setText("No Data found..");
                // The native ad fills the empty-state frame only when ads are enabled.
                if(fragment.config.adsEnabled){
                    fragment.showNativeAd(fragment.binding.listAd.adFrame);
                }
            }
        }
    }

    /**
     * Declares nothing; onPostExecute casts the listener to FragmentCallbackAdapter.
     */
    public interface Callback {
    }
}
