/*
 * Fetches one series' matches on a background thread, keeps those whose status string equals the
 * requested filter, and hands the list to a callback on the main thread. Creating the object
 * starts the work at once on the shared thread pool, so the constructor sets every field before
 * the background step reads it. The background step fills the matches list, and onPostExecute
 * passes that same list to the listener whether it ended up empty or not. Completed matches are
 * listed in reverse order, and with ads on one placeholder row built by MatchInfo(1) is added.
 */
package app.async;

import android.os.AsyncTask;

import app.core.AppConfig;
import app.core.AppConfig2;
import model.MatchInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MatchListTask extends AsyncTask<String, Void, String> {

    /**
     * Filled only in doInBackground and read in onPostExecute; AsyncTask runs onPostExecute only
     * after doInBackground has returned.
     */
    public ArrayList<MatchInfo> matches = new ArrayList<>();
    public MatchListCallback listener;
    /**
     * Compared by exact, case-sensitive equality with each item's status_str; after a non-ok reply
     * it holds the reply's status instead.
     */
    public String statusFilter;
    public int seriesId;


    public MatchListTask(String statusFilter, int seriesId, MatchListCallback listener) {
        this.statusFilter = statusFilter;
        this.seriesId = seriesId;
        this.listener = listener;
        // Because the constructor starts the task, each load needs a new instance; an AsyncTask
        // can be executed only once.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String[] params) {

        try {
            HashMap hashMap = new HashMap<>();
            hashMap.put("paged", "1");
            hashMap.put("per_page", "200");
            // Every occurrence of the text id in the configured URL becomes the series number, so
            // seriesId 42 turns a path segment id into 42; the query asks for the first page of up
            // to 200 items.
            String response = new ApiClient().get(AppConfig.getInstance().seriesMatchesUrl.replace("id", "" + seriesId), hashMap);
            if (response != null) {
                JSONObject json = new JSONObject(response);
                // getString throws when status is absent, which lands in the outer catch and
                // delivers an empty list.
                if (json.getString("status").equals("ok")) {
                    JSONArray matchArray = json.optJSONObject("response").optJSONArray("items");
                    // An empty items array skips both the filter and the ad step, so no
                    // placeholder is added to an empty list.
                    if (matchArray.length() > 0) {
                        for (int i = 0; i < matchArray.length(); i++) {
                            JSONObject item = matchArray.optJSONObject(i);
                            String status = item.optString("status_str");
                            if (status.equals(statusFilter)) {
                                MatchInfo matchInfo = new MatchInfo();
                                matchInfo.matchId = (item.optInt("match_id"));
                                matchInfo.shortTitle = (item.optString("short_title"));
                                matchInfo.subtitle = (item.optString("subtitle"));
                                matchInfo.status = (status);
                                matchInfo.statusNote = (item.optString("status_note"));
                                matchInfo.parseTeamA(item.optJSONObject("teama"));
                                matchInfo.parseTeamB(item.optJSONObject("teamb"));
                                matchInfo.parseCompetition(item.optJSONObject("competition"));
                                matchInfo.dateStart = (item.optString("date_start"));
                                matches.add(matchInfo);
                            }
                        }
                        // The filtered list is turned around, so reply items A, B, C become C, B,
                        // A before any ad row is placed.
                        if (statusFilter.equals("Completed")) {
                            Collections.reverse(matches);
                        }
                        // Insert an ad placeholder at the end of short lists, otherwise as the second row.
                        if (AppConfig2.getInstance().adsEnabled && matches.size() > 0) {
                            try {
                                if (matches.size() <= 2) {
                                    matches.add(new MatchInfo(1));
                                } else {
                                    matches.add(1, new MatchInfo(1));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // matches stays empty here and is still delivered to the listener.
                    this.statusFilter = (json.getString("status"));
                }
            }
        } catch (Exception e) {
            // A failure partway through the loop keeps the matches added so far, and the callback
            // still fires with them.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        if (listener != null) {
            listener.onMatchesLoaded(matches);
        }
    }


    public interface MatchListCallback {
        void onMatchesLoaded(ArrayList<MatchInfo> matches);
    }
}
