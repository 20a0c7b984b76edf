/*
 * Loads the match list for one status ("Live", "Scheduled" or "Completed") in the background and
 * groups it by team for display. The constructor starts the task right away. doInBackground
 * requests the matches, keeps those whose status_str matches, and calls buildGroups. buildGroups
 * fills groups from matches, optionally with an ad placeholder. onPostExecute passes groups to the
 * callback on the UI thread; after any failure that list is empty.
 */
package app.async;

import android.os.AsyncTask;

import app.core.AppConfig;
import app.core.AppConfig2;
import model.MatchGroup;
import model.MatchInfo;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MatchListLoader extends AsyncTask {
    public MatchListCallback callback;
    /**
     * Filled only by buildGroups. The featured team's group comes first, then the others in
     * first-seen order.
     */
    public ArrayList<MatchGroup> groups = new ArrayList();
    public ArrayList<MatchInfo> matches = new ArrayList();
    /**
     * Both the request filter and the exact match against each item's status_str. A non-"ok"
     * response overwrites it with the returned status.
     */
    public String status;

    public interface MatchListCallback {
        void onMatchesLoaded(ArrayList<MatchGroup> arrayList);
    }

    public MatchListLoader(String status, MatchListCallback callback) {
        this.status = status;
        this.callback = callback;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    // groups matches by team, the configured one first
    public final void buildGroups() {
        // Index of the first match whose team id equals featuredCompetitionId, or -1. An exception
        // during the search stops it and leaves the index as found so far.
        int index = -1;
        int i = 0;
        while (i < this.matches.size()) {
            try {
                if (this.matches.get(i).team.id == AppConfig2.getInstance().featuredCompetitionId) {
                    index = i;
                    break;
                }
                i++;
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        if (index != -1) {
            try {
                MatchGroup group = new MatchGroup();
                group.teamId = this.matches.get(index).team.id;
                group.title = this.matches.get(index).team.name;
                group.teamShortName = this.matches.get(index).team.shortName;
                group.addMatch(this.matches.get(index));
                this.groups.add(group);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Every other match joins the group with its team id, or starts a new one. Matches sharing
        // the featured team's id join the featured group because it sits first in groups.
        for (int k = 0; k < this.matches.size(); k++) {
            if (index != k) {
                int teamId = this.matches.get(k).team.id;
                MatchGroup mg = null;
                for (int i2 = 0; i2 < this.groups.size(); i2++) {
                    if (this.groups.get(i2).teamId == teamId) {
                        mg = this.groups.get(i2);
                        break;
                    }
                }
                if (mg == null) {
                    mg = new MatchGroup();
                    mg.teamId = this.matches.get(k).team.id;
                    mg.title = this.matches.get(k).team.name;
                    mg.teamShortName = this.matches.get(k).team.shortName;
                    mg.addMatch(this.matches.get(k));
                    this.groups.add(mg);
                } else {
                    mg.matches.add(this.matches.get(k));
                }
            }
        }
        if (AppConfig2.getInstance().adsEnabled && this.groups.size() > 0) {
            try {
                // Adds a MatchGroup(1) ad placeholder. With one or two groups it is appended; with
                // more it goes second, e.g. [A, B, C] becomes [A, ad, B, C].
                if (this.groups.size() <= 2) {
                    this.groups.add(new MatchGroup(1));
                } else {
                    this.groups.add(1, new MatchGroup(1));
                }
            } catch (Exception e22) {
                e22.printStackTrace();
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] x) {
        try {
            HashMap<String, String> params = new HashMap();
            // Maps the status to the API's numeric filter: Live is 3, Scheduled is 1, Completed is
            // 2. Only Live requests descending order by gmdate. Any other status sends no
            // parameters.
            if (this.status.equals("Live")) {
                params.put("status", "3");
                params.put("per_page", "100");
                params.put("order", "desc");
                params.put("orderby", "gmdate");
            } else if (this.status.equals("Scheduled")) {
                params.put("status", "1");
                params.put("per_page", "100");
            } else if (this.status.equals("Completed")) {
                params.put("status", "2");
                params.put("per_page", "100");
            }
            String response = new HttpClient().get(AppConfig.getInstance().matchesUrl, params);
            if (response != null) {
                JSONObject jObj = new JSONObject(response);
                if (jObj.getString("status").equals("ok")) {
                    JSONArray items = jObj.optJSONObject("response").optJSONArray("items");
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject match = items.optJSONObject(i);
                        String statusStr = match.optString("status_str");
                        // Items whose status_str differs from the requested status are dropped
                        // even though the API was asked to filter, so the comparison is exact and
                        // case-sensitive.
                        if (statusStr.equals(this.status)) {
                            MatchInfo matchInfo = new MatchInfo();
                            matchInfo.matchId = match.optInt("match_id");
                            matchInfo.shortTitle = match.optString("short_title");
                            matchInfo.subtitle = match.optString("subtitle");
                            matchInfo.status = statusStr;
                            matchInfo.statusNote = match.optString("status_note");
                            matchInfo.parseTeamA(match.optJSONObject("teama"));
                            matchInfo.parseTeamB(match.optJSONObject("teamb"));
                            matchInfo.parseCompetition(match.optJSONObject("competition"));
                            matchInfo.dateStart = match.optString("date_start");
                            matchInfo.live = match.optString("live");
                            this.matches.add(matchInfo);
                        }
                    }
                    buildGroups();
                } else {
                    this.status = jObj.getString("status");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The callback always receives the same groups instance, which is empty when the request,
        // parsing or grouping failed.
        if (this.callback != null) {
            this.callback.onMatchesLoaded(this.groups);
        }
    }
}
