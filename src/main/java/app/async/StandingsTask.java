/*
 * Builds a points table for one series in the background as a flat list of typed rows, then shows
 * it in the host fragment or an empty state. Each standings group in the reply yields an optional
 * round title row of type 1, a header row of type 2, one row of type 3 per team and, with ads on,
 * an ad row of type 4. One adapter then draws every row kind in list order. Construction launches
 * the task on the shared thread pool; the listener must be a CallbackHub whose target is a
 * MatchListFragment2.
 */
package app.async;

import android.os.AsyncTask;
import android.view.View;

import app.adapters.OverviewAdapter;
import app.core.AppConfig;
import app.core.AppConfig2;
import app.cricket.ui.MatchListFragment2;
import app.listeners.CallbackHub;
import model.RankingItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StandingsTask extends AsyncTask<String, Void, String> {

    public StandingsCallback listener;
    /**
     * Set once before any row is built, so either every group gets a round title or none does.
     */
    public boolean hasRounds = false;
    public int seriesId;
    public ArrayList<RankingItem> standings = new ArrayList<>();

    public StandingsTask(int seriesId, StandingsCallback listener) {
        this.seriesId = seriesId;
        this.listener = listener;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String[] params) {
        try {
            String response = new ApiClient().get(AppConfig.getInstance().seriesTableUrl.replace("id", "" + seriesId), null);
            if (response != null) {
                JSONObject json = new JSONObject(response);
                if (json.getString("status").equals("ok")) {
                    JSONArray players = json.optJSONObject("response").optJSONArray("standings");
                    if (players.length() > 0) {
                        // A single group is a plain table with no round row; two groups of 8 teams
                        // with ads on give 2 × (1 + 1 + 8 + 1) = 22 rows.
                        if (players.length() > 1) {
                            this.hasRounds = true;
                        }
                        for (int i = 0; i < players.length(); i++) {
                            JSONObject round = players.optJSONObject(i);
                            if (this.hasRounds) {
                                RankingItem rankingItem = new RankingItem(1);
                                rankingItem.title = (round.optJSONObject("round").optString("name"));
                                round.optJSONObject("round").optInt("order");
                                this.standings.add(rankingItem);
                            }
                            RankingItem tableHeader = new RankingItem(2);
                            this.standings.add(tableHeader);
                            JSONArray rows = round.optJSONArray("standings");
                            for (int i2 = 0; i2 < rows.length(); i2++) {
                                RankingItem row = new RankingItem(3);
                                // Position is 1-based and follows the order of the reply, not any
                                // points value.
                                row.position = (i2 + 1);
                                rows.optJSONObject(i2).optJSONObject("team").optInt("tid");
                                row.title = (rows.optJSONObject(i2).optJSONObject("team").optString("title"));
                                row.abbr = (rows.optJSONObject(i2).optJSONObject("team").optString("abbr"));
                                row.played = (rows.optJSONObject(i2).optString("played"));
                                row.wins = (rows.optJSONObject(i2).optString("win"));
                                row.draws = (rows.optJSONObject(i2).optString("draw"));
                                row.losses = (rows.optJSONObject(i2).optString("loss"));
                                row.netRunRate = (rows.optJSONObject(i2).optString("netrr"));
                                row.points = (rows.optJSONObject(i2).optString("points"));
                                // Show an explicit sign on positive net run rates.
                                if (!row.netRunRate.equals("0") && !row.netRunRate.contains("-")) {
                                    row.netRunRate = ("+" + row.netRunRate);
                                }
                                this.standings.add(row);
                            }
                            if (AppConfig2.getInstance().adsEnabled) {
                                RankingItem adRow = new RankingItem(4);
                                this.standings.add(adRow);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A table that broke off partway is not shown as a whole one.
            this.standings.clear();
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        if (listener != null) {
            ArrayList<RankingItem> arrayList = this.standings;

            MatchListFragment2 matchListFragment2 = (MatchListFragment2) ((CallbackHub) listener).target;
            // The progress bar is hidden in both outcomes.
            matchListFragment2.binding.progressBar.setVisibility(View.GONE);
            if (arrayList.size() > 0) {
                // Returning here keeps the empty-state views hidden when there is data.
                matchListFragment2.binding.recyclerView.setAdapter(new OverviewAdapter(matchListFragment2.getActivity(), arrayList));
                return;
            }
            // Empty state: list hidden, container shown with the no-data text scaled to 25, plus a
            // native ad when the fragment's config enables ads.
            matchListFragment2.binding.recyclerView.setVisibility(View.GONE);
            matchListFragment2.binding.container.setVisibility(View.VISIBLE);
            matchListFragment2.config.scaleTextSize(matchListFragment2.binding.noDataText, 25);
            matchListFragment2.binding.noDataText.setText("No Data found..");
            if (matchListFragment2.config.adsEnabled) {
                matchListFragment2.showNativeAd(matchListFragment2.binding.listAd.adFrame);
            }
        }
    }


    public interface StandingsCallback {
    }
}
