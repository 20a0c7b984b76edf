/*
 * Downloads rankings for batsmen, bowlers, all-rounders and teams in three formats each and
 * flattens them into one list, where every entry is tagged with a type constant. doInBackground
 * runs the twelve arrays through parseRankings into the rankings field. Then onPostExecute, on the
 * main thread, builds one tab per title in ScoreFragment2 and passes the whole list with three
 * type numbers to each tab's fragment. An empty list shows a "No Data Found!" text instead.
 */
package app.async;

import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import app.adapters.MatchClickListener2;
import app.core.AppConfig;
import app.cricket.ui.ScoreFragment2;
import go.ipl.model.Ranking;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import ui.TabPagerAdapter;
import app.hosts.RankingsHost;

public final class RankingsTask extends AsyncTask<String, String, String> {
    /**
     * Filled only in doInBackground and read only in onPostExecute, which AsyncTask runs after the
     * background step completes.
     */
    public ArrayList<Ranking> rankings = new ArrayList();
    public RankingsListener listener;

    public RankingsTask(RankingsListener rankingsListener) {
        listener = rankingsListener;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Builds one Ranking per array element and skips elements whose rank is "0". The position
     * string goes into name and the type into rank. For example,
     * {"rank":"2","team":"A","rating":"118"} with a team type yields name "2", teamName "A" and
     * points "118". A null array, or an element that is not an object, throws; after the catch,
     * the entries already collected are still returned.
     */
    public final ArrayList<Ranking> parseRankings(JSONArray array, int type) {
        ArrayList<Ranking> arrayList = new ArrayList<>();
        try {
            for (int i = 0; i < array.length(); i++) {
                if (!array.optJSONObject(i).optString("rank").equals("0")) {
                    Ranking ranking = new Ranking();
                    ranking.name = array.optJSONObject(i).optString("rank");
                    ranking.teamName = array.optJSONObject(i).optString("team");
                    ranking.points = array.optJSONObject(i).optString("rating");
                    // Types above 3 are player rankings, the first three are team rankings
                    if (type > 3) {
                        ranking.shortName = array.optJSONObject(i).optString("player");
                    } else {
                        ranking.rankLabel = array.optJSONObject(i).optString("points");
                    }
                    // The type is stored on every entry so that one flat list can be divided among
                    // the tabs later.
                    ranking.rank = type;
                    arrayList.add(ranking);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    @Override
    public String doInBackground(String... strings) {
        try {
            final String json = new ApiClient().fetch(AppConfig.getInstance().rankingsUrl, null);
            if (json != null) {
                JSONObject root = new JSONObject(json);
                if (root.getString("status").equals("ok")) {
                    // A missing "response" or "ranks" object throws here; a missing group further
                    // down throws at its own step, and the lists added before that point remain in
                    // rankings.
                    JSONObject ranks = root.optJSONObject("response").optJSONObject("ranks");
                    JSONObject batsmen = ranks.optJSONObject("batsmen");
                    JSONArray batsmenOdis = batsmen.optJSONArray("odis");
                    rankings.addAll(parseRankings(batsmenOdis, Ranking.RANK_5));
                    JSONArray batsmenTests = batsmen.optJSONArray("tests");
                    rankings.addAll(parseRankings(batsmenTests, Ranking.RANK_4));
                    JSONArray batsmenT20s = batsmen.optJSONArray("t20s");
                    rankings.addAll(parseRankings(batsmenT20s, Ranking.RANK_6));
                    JSONObject bowlers = ranks.optJSONObject("bowlers");
                    JSONArray bowlersOdis = bowlers.optJSONArray("odis");
                    rankings.addAll(parseRankings(bowlersOdis, Ranking.RANK_8));
                    JSONArray bowlersTests = bowlers.optJSONArray("tests");
                    rankings.addAll(parseRankings(bowlersTests, Ranking.RANK_7));
                    JSONArray bowlersT20s = bowlers.optJSONArray("t20s");
                    rankings.addAll(parseRankings(bowlersT20s, Ranking.RANK_9));
                    JSONObject allRounders = ranks.optJSONObject("all-rounders");
                    JSONArray allRoundersOdis = allRounders.optJSONArray("odis");
                    rankings.addAll(parseRankings(allRoundersOdis, Ranking.RANK_11));
                    JSONArray allRoundersTests = allRounders.optJSONArray("tests");
                    rankings.addAll(parseRankings(allRoundersTests, Ranking.RANK_10));
                    JSONArray allRoundersT20s = allRounders.optJSONArray("t20s");
                    rankings.addAll(parseRankings(allRoundersT20s, Ranking.RANK_12));
                    JSONObject teams = ranks.optJSONObject("teams");
                    JSONArray teamsOdis = teams.optJSONArray("odis");
                    rankings.addAll(parseRankings(teamsOdis, Ranking.RANK_2));
                    JSONArray teamsTests = teams.optJSONArray("tests");
                    rankings.addAll(parseRankings(teamsTests, Ranking.RANK_1));
                    JSONArray teamsT20s = teams.optJSONArray("t20s");
                    rankings.addAll(parseRankings(teamsT20s, Ranking.RANK_3));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(String str) {
        super.onPostExecute(str);
        RankingsListener rankingsListener = listener;
        if (rankingsListener != null) {
            ArrayList arrayList = rankings;
            // The listener must be a RankingsHost holding a ScoreFragment2; requireNonNull throws
            // outside the try blocks when the host has no fragment.
            ScoreFragment2 scoreFragment = (ScoreFragment2) ((RankingsHost) rankingsListener).fragment;
            Objects.requireNonNull(scoreFragment);
            try {
                // Nothing is touched when the fragment has no activity or the activity is
                // finishing, since the task can outlive the screen.
                if (scoreFragment.getActivity() != null && !scoreFragment.getActivity().isFinishing()) {
                    try {
                        if (arrayList.size() > 0) {
                            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(scoreFragment.getChildFragmentManager());
                            // One TextView and one pager page are created for each entry in
                            // tabTitles, so the number of tab titles sets the number of tabs.
                            scoreFragment.tabViews = new TextView[scoreFragment.tabTitles.length];
                            for (int i = 0; i < scoreFragment.tabTitles.length; i++) {
                                scoreFragment.tabViews[i] = scoreFragment.createTab(scoreFragment.tabTitles[i]);
                                scoreFragment.binding.tabLinear.addView(scoreFragment.tabViews[i]);
                                scoreFragment.tabViews[i].setOnClickListener(new MatchClickListener2(scoreFragment, i, 1));
                                // Each tab shows the three ranking types that follow its index
                                int offset = i * 3;
                                // For tab index 2 the offset is 6, so its fragment gets types 7, 8
                                // and 9; the full list is passed every time, not a slice of it.
                                tabPagerAdapter.addFragment(scoreFragment.createRankingFragment(arrayList, offset + 1, offset + 2, offset + 3));
                            }
                            scoreFragment.binding.pager.setAdapter(tabPagerAdapter);
                            // Setting the offscreen limit to the page count keeps every ranking
                            // page alive, so switching tabs does not rebuild them.
                            scoreFragment.binding.pager.setOffscreenPageLimit(tabPagerAdapter.getCount());
                            scoreFragment.selectTab(true, 0);
                            scoreFragment.binding.progressBar.setVisibility(View.GONE);
                            scoreFragment.binding.tabLinear.setVisibility(View.VISIBLE);
                            return;
                        }
                        // Empty-result path: the progress bar gives way to the list area with a
                        // no-data message and, when ads are enabled, a native ad.
                        scoreFragment.binding.progressBar.setVisibility(View.GONE);
                        scoreFragment.binding.listLinear.setVisibility(View.VISIBLE);
                        scoreFragment.binding.noDataText.setText("No Data Found!");
                        scoreFragment.config.scaleTextSize(scoreFragment.binding.noDataText, 25);
                        if (scoreFragment.config.adsEnabled) {
                            scoreFragment.showNativeAd(scoreFragment.binding.adView.adFrame);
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

    public interface RankingsListener {
    }
}
