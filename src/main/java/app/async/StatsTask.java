/*
 * Loads the statistic types for a season in the background and lists them as typed rows, then
 * shows them in the host fragment or an empty state. The value field marks the row kind: 1 for a
 * group header, 2 for each type inside the group and 3 for an ad row after each group when ads are
 * on. Construction launches the task on the shared thread pool, and onPostExecute passes the rows
 * and the fragment's matchId to MatchAdapter2.
 */
package app.async;

import android.os.AsyncTask;
import android.view.View;

import app.adapters.MatchAdapter2;
import app.core.AppConfig;
import app.core.AppConfig2;
import app.cricket.ui.MatchListFragment2;
import app.scorecard.IPLBarBackListener;
import go.ipl.model.Stat;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StatsTask extends AsyncTask<String, Void, String> {

    public StatsCallback listener;
    public ArrayList<Stat> stats = new ArrayList<>();
    public int matchId;

    public StatsTask(int matchId, StatsCallback listener) {
        this.matchId = matchId;
        this.listener = listener;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String[] params) {
        try {
            // matchId fills each occurrence of id in the season stats URL, and no query parameters
            // are sent.
            String response = new ApiClient().get(AppConfig.getInstance().seasonStatsUrl.replace("id", "" + matchId), null);
            if (response != null) {
                JSONObject json = new JSONObject(response);
                if (json.getString("status").equals("ok")) {
                    JSONArray statTypes = json.optJSONObject("response").optJSONArray("stat_types");
                    if (statTypes.length() > 0) {
                        for (int i = 0; i < statTypes.length(); i++) {
                            JSONObject group = statTypes.optJSONObject(i);
                            // Group header row
                            Stat stat = new Stat();
                            // The header row carries the group title in both unit and name and has
                            // an empty label.
                            stat.label = ("");
                            stat.unit = (group.optString("group_title"));
                            stat.name = (group.optString("group_title"));
                            stat.value = (1);
                            this.stats.add(stat);
                            JSONObject types = group.optJSONObject("types");
                            // Each key of types becomes one row, in the order the JSONObject
                            // yields its keys; a group with three keys and ads on adds 1 header +
                            // 3 type rows + 1 ad row = 5 rows.
                            Iterator<String> keys = types.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                String label = types.optString(key);
                                Stat typeStat = new Stat();
                                // The key goes to label and its string value to unit, while name
                                // repeats the group title so each row can be tied to its group.
                                typeStat.label = (key);
                                typeStat.name = (group.optString("group_title"));
                                typeStat.unit = (label);
                                typeStat.value = (2);
                                this.stats.add(typeStat);
                            }
                            if (AppConfig2.getInstance().adsEnabled) {
                                Stat adStat = new Stat();
                                adStat.label = ("");
                                adStat.unit = ("");
                                adStat.name = ("");
                                adStat.value = (3);
                                this.stats.add(adStat);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure keeps the rows already added, so a partial list can still be shown.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        if (listener != null) {
            ArrayList<Stat> arrayList = this.stats;
            // The listener must be an IPLBarBackListener whose host is a
            // MatchListFragment2.
            MatchListFragment2 matchListFragment2 = (MatchListFragment2) ((IPLBarBackListener) listener).host;
            // The progress bar is hidden in both outcomes, and a non-empty list returns before the
            // empty-state views are touched.
            matchListFragment2.binding.progressBar.setVisibility(View.GONE);
            if (arrayList.size() > 0) {
                matchListFragment2.binding.recyclerView.setAdapter(new MatchAdapter2(matchListFragment2.getActivity(), arrayList, matchListFragment2.matchId));
                return;
            }
            // Empty state: list hidden, container shown with the no-data text scaled to 25, and a
            // native ad when ads are enabled.
            matchListFragment2.binding.recyclerView.setVisibility(View.GONE);
            matchListFragment2.binding.container.setVisibility(View.VISIBLE);
            matchListFragment2.config.scaleTextSize(matchListFragment2.binding.noDataText, 25);
            matchListFragment2.binding.noDataText.setText("No Data found..");
            if (matchListFragment2.config.adsEnabled) {
                matchListFragment2.showNativeAd(matchListFragment2.binding.listAd.adFrame);
            }
        }
    }


    public interface StatsCallback {
    }
}
