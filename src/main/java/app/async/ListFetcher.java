/*
 * Fetches one page of up to ten matches for a team on a background thread and turns each returned
 * item into a MatchInfo. It then hands the collected list to the callback on the main thread. The
 * constructor starts the task, so creating a ListFetcher is the whole call.
 */
package app.async;

import android.os.AsyncTask;

import app.core.AppConfig;
import model.MatchInfo;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads one page of a team's matches: list type 1 the upcoming ones, 2 the results. Starts
 * itself; the callback gets the page's matches, and an empty list when there are no more (or the
 * request failed).
 */
public final class ListFetcher extends AsyncTask<String, Void, String> {

    public ArrayList<MatchInfo> matches = new ArrayList<>();
    public int listType;
    public int page;
    public int teamId;
    public ListCallback callback;

    public ListFetcher(int listType, int page, int teamId, ListCallback callback) {
        this.listType = listType;
        this.page = page;
        this.teamId = teamId;
        this.callback = callback;
        // THREAD_POOL_EXECUTOR lets several fetchers run at once rather than queue on AsyncTask's
        // serial executor; the fields are assigned first because doInBackground reads them.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String[] params) {
        try {
            HashMap<String, String> query = new HashMap<>();
            // The page size is fixed at 10, and status carries the list type, so 1 asks for
            // upcoming matches and 2 for results.
            query.put("status", "" + listType);
            query.put("paged", "" + page);
            query.put("per_page", "10");
            // String.replace swaps every "id" in the URL, so with teamId 7 each "id" becomes "7".
            String response = new HttpClient().get(AppConfig.getInstance().teamMatchesUrl.replace("id", "" + teamId), query);
            JSONObject json = new JSONObject(response);
            // Any other status leaves matches empty, which the callback sees as no more matches.
            if (json.getString("status").equals("ok")) {
                JSONArray items = json.optJSONObject("response").optJSONArray("items");
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.optJSONObject(i);
                    MatchInfo matchInfo = new MatchInfo();
                    matchInfo.matchId = item.optInt("match_id");
                    matchInfo.shortTitle = item.optString("short_title");
                    matchInfo.subtitle = item.optString("subtitle");
                    matchInfo.status = item.optString("status_str");
                    matchInfo.statusNote = item.optString("status_note");
                    matchInfo.parseTeamA(item.optJSONObject("teama"));
                    matchInfo.parseTeamB(item.optJSONObject("teamb"));
                    matchInfo.parseCompetition(item.optJSONObject("competition"));
                    matchInfo.dateStart = item.optString("date_start");
                    matches.add(matchInfo);
                }
            }
        } catch (Exception e) {
            // Network, JSON and missing-object failures all end here; matches keeps whatever items
            // were added before the failure.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        // The list goes to the callback even when it is empty.
        callback.onMatchesLoaded(matches);
    }

    public interface ListCallback {
        void onMatchesLoaded(ArrayList<MatchInfo> matches);
    }
}
