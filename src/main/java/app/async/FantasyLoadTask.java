/*
 * Fetches the fantasy feed on a worker thread and stores one Fantasy per entry in the shared
 * AppStore. On the main thread it then hands control to the owning FantasyListScreen to redraw.
 * The task starts itself in its constructor.
 */
package app.async;

import app.store.AppStore;

import android.os.AsyncTask;

import go.ipl.model.Fantasy;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import ui2.FragmentHost;
import app.scorecard.FantasyListScreen;

/**
 * Refills AppStore.fantasies from the fantasy feed and asks FantasyListScreen to redraw from it.
 */
public final class FantasyLoadTask extends AsyncTask<String, String, String> {

    /**
     * Read only in onPostExecute. When it is null the store is still updated, but no screen is
     * told.
     */
    public FantasyCallback callback;

    public FantasyLoadTask(FantasyCallback callback) {
        this.callback = callback;
        this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final String doInBackground(String... params) {
        try {
            String response = new HttpClient().fetch(AppStore.getInstance().fantasyUrl);
            JSONObject jsonObj = new JSONObject(response);
            if (jsonObj.optBoolean("Result")) {
                // The list is replaced before parsing, so a failure partway leaves
                // AppStore.fantasies holding only the entries parsed so far. A false "Result"
                // leaves the previous list untouched.
                AppStore.getInstance().fantasies = new ArrayList<>();
                JSONArray jsonResponse = jsonObj.optJSONArray("ResultData");
                for (int ii = 0; ii < jsonResponse.length(); ii++) {
                    Fantasy model = new Fantasy();
                    // Integer.parseInt throws on a non-numeric or missing match_id, and the catch
                    // below then ends the loop.
                    model.id = Integer.parseInt(jsonResponse.optJSONObject(ii).optString("match_id"));
                    model.name = jsonResponse.optJSONObject(ii).optString("tournament_name");
                    // Team details come from the first object of each team's data array. An empty
                    // or absent array makes this chain throw and stops parsing.
                    model.teamOneName = jsonResponse.optJSONObject(ii).optJSONArray("team1data").optJSONObject(0).optString("team_name");
                    model.teamOneLogo = jsonResponse.optJSONObject(ii).optJSONArray("team1data").optJSONObject(0).optString("team_logo");
                    model.teamOneShortName = jsonResponse.optJSONObject(ii).optJSONArray("team1data").optJSONObject(0).optString("team_short_name");
                    model.teamTwoName = jsonResponse.optJSONObject(ii).optJSONArray("team2data").optJSONObject(0).optString("team_name");
                    model.teamTwoLogo = jsonResponse.optJSONObject(ii).optJSONArray("team2data").optJSONObject(0).optString("team_logo");
                    model.teamTwoShortName = jsonResponse.optJSONObject(ii).optJSONArray("team2data").optJSONObject(0).optString("team_short_name");
                    model.date = jsonResponse.optJSONObject(ii).optString("match_date");
                    model.predictionImage = jsonResponse.optJSONObject(ii).optString("prediction_img");
                    model.categoryId = jsonResponse.optJSONObject(ii).optString("match_category");
                    model.description = jsonResponse.optJSONObject(ii).optString("category_name");
                    AppStore.getInstance().fantasies.add(model);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The return value is unused; the results travel through AppStore.
        return null;
    }

    @Override
    public final void onPostExecute(String response) {
        super.onPostExecute(response);
        if (this.callback != null) {
            // The callback must be a FragmentHost owned by a FantasyListScreen. loadMatches runs
            // even when the request failed.
            FantasyListScreen screen = (FantasyListScreen) ((FragmentHost) this.callback).fragment;
            screen.loadMatches();
        }
    }

    public interface FantasyCallback {
    }

}
