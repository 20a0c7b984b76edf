/*
 * Loads one leaderboard for a tournament from the player-stats endpoint in the background. The
 * leaderboard is picked by a Stat's name (Batting, Bowling or Team) and label, and each entry
 * becomes a StatEntry with a title and three value columns. On the main thread it adds a matching
 * four-column header row to the StatFragment reached through the callback and binds the rows to a
 * StatsAdapter. When nothing was parsed it shows a no-data message with an optional native ad
 * instead. The label decides both which JSON fields fill value1..value3 in doInBackground and
 * which captions onPostExecute builds, so the two ladders must change together. doInBackground
 * returns null and hands its results over through the rows field.
 */
package app.async;

import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.StatsAdapter;
import app.core.AppConfig;
import app.core.AppConfig2;
import app.scorecard.StatFragment;

import ui2.FragmentHost;

import go.ipl.model.Stat;

import model.StatEntry;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StatsLoader extends AsyncTask<String, Object, String> {
    /**
     * name selects the parsing branch, and label fills the URL and picks the column mapping.
     */
    public Stat stat;
    /**
     * Filled in the background and read in onPostExecute; the entry with viewType 2 is the
     * trailing ad placeholder.
     */
    public ArrayList<StatEntry> rows = new ArrayList<>();
    public int tournamentId;
    public StatsLoader.Callback listener;

    public StatsLoader(Stat stat, int tournamentId, Callback callback) {
        this.stat = stat;
        this.tournamentId = tournamentId;
        this.listener = callback;
        // Starts the task at once, so all three fields must already be assigned.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final String doInBackground(String... params){
        try {
            HashMap<String,String> postParams = new HashMap<>();
            // Asks for 20 entries per page; no page number is passed.
            postParams.put("per_page","20");

            // "id" is replaced before the label is inserted, so an "id" inside a label stays
            // intact; each replace changes every occurrence, e.g. tournamentId 7 with label
            // batting_most_runs turns .../id/key into .../7/batting_most_runs.
            String json = new ApiClient().fetch(AppConfig.getInstance().playerStatsUrl.replace("id",tournamentId+"").replace("key",stat.label), postParams);
            if(json!=null){
                JSONObject object = new JSONObject(json);
                // getString throws when status is missing; the catch absorbs it and leaves the row
                // list empty.
                if(object.getString("status").equals("ok")){
                    JSONArray stats = object.optJSONObject("response").optJSONArray("stats");
                    // An empty stats array skips both parsing and the ad row, so onPostExecute
                    // shows the empty state.
                    if(stats.length()>0){
                        for(int i = 0; i<stats.length(); ++i){
                            JSONObject o = stats.optJSONObject(i);

                            // Entries are added only when name is Batting, Bowling or Team; any
                            // other name yields no rows.
                            if(stat.name.equals("Batting")){
                                StatEntry row = new StatEntry();
                                // A missing player object throws a NullPointerException that ends
                                // the whole loop in the catch, keeping only the rows added before
                                // it.
                                row.id = o.optJSONObject("player").optInt("pid");
                                row.title = o.optJSONObject("player").optString("title");
                                String nat = o.optJSONObject("player").optString("nationality");

                                // Each label maps three fields to value1..value3 in the order of
                                // its header captions, e.g. batting_most_runs gives matches,
                                // innings, runs under MAT, INN, RUNS.
                                if(stat.label.equals("batting_most_runs")){
                                    row.value1 = o.optString("matches");
                                    row.value2 = o.optString("innings");
                                    row.value3 = o.optString("runs");
                                }
                                else if(stat.label.equals("batting_most_runs_innings")){
                                    row.value1 = o.optString("highest");
                                    row.value2= o.optString("balls");
                                    row.value3 = o.optString("strike");
                                }
                                else if(stat.label.equals("batting_highest_strikerate")){
                                    row.value1 = o.optString("matches");
                                    row.value2 = o.optString("innings");
                                    row.value3 = o.optString("strike");
                                }
                                else if(stat.label.equals("batting_highest_strikerate_innings")){
                                    row.value1 = o.optString("runs");
                                    row.value2 = o.optString("balls");
                                    row.value3 = o.optString("strike");
                                }
                                else if(stat.label.equals("batting_highest_average")){
                                    row.value1 = o.optString("matches");
                                    row.value2 = o.optString("innings");
                                    row.value3 = o.optString("average");
                                }
                                else if(stat.label.equals("batting_most_run100")){
                                    row.value1 = o.optString("matches");
                                    row.value2 = o.optString("innings");
                                    row.value3 = o.optString("run100");
                                }
                                else if(stat.label.equals("batting_most_run50")){
                                    row.value1 = o.optString("matches");
                                    row.value2 = o.optString("innings");
                                    row.value3 = o.optString("run50");
                                }
                                else if(stat.label.equals("batting_most_run6")){
                                    row.value1 = o.optString("matches");
                                    row.value2 = o.optString("innings");
                                    row.value3 = o.optString("run6");
                                }
                                else if(stat.label.equals("batting_most_run6_innings")){
                                    row.value1 = o.optString("runs");
                                    row.value2 = o.optString("balls");
                                    row.value3 = o.optString("run6");
                                }
                                else if(stat.label.equals("batting_most_run4")){
                                    row.value1 = o.optString("matches");
                                    row.value2 = o.optString("innings");
                                    row.value3 = o.optString("run4");
                                }
                                else if(stat.label.equals("batting_most_run4_innings")){
                                    row.value1 = o.optString("runs");
                                    row.value2 = o.optString("balls");
                                    row.value3 = o.optString("run4");
                                }
                                // Added even when the label matched no branch, in which case this
                                // code sets none of its three values.
                                rows.add(row);
                            }
                            else if(stat.name.equals("Bowling")){
                                StatEntry row = new StatEntry();
                                row.id = o.optJSONObject("player").optInt("pid");
                                row.title = o.optJSONObject("player").optString("title");
                                String nat = o.optJSONObject("player").optString("nationality");

                                // Bowling follows the same rule, e.g. bowling_top_wicket_takers
                                // gives overs, runs, wickets under OVERS, RUNS, WK.
                                if(stat.label.equals("bowling_top_wicket_takers")){
                                    row.value1 = o.optString("overs");
                                    row.value2 = o.optString("runs");
                                    row.value3 = o.optString("wickets");
                                }
                                else if(stat.label.equals("bowling_best_economy_rates") || stat.label.equals("bowling_best_economy_rates_innings")){
                                    row.value1 = o.optString("overs");
                                    row.value2 = o.optString("runs");
                                    row.value3 = o.optString("econ");
                                }
                                else if(stat.label.equals("bowling_best_bowling_figures")){
                                    row.value1 = o.optString("overs");
                                    row.value2 = o.optString("runs");
                                    row.value3 = o.optString("bestinning");
                                }
                                else if(stat.label.equals("bowling_best_strike_rates") || stat.label.equals("bowling_best_strike_rates_innings")){
                                    row.value1 = o.optString("balls");
                                    row.value2 = o.optString("wickets");
                                    row.value3 = o.optString("strike");
                                }
                                else if(stat.label.equals("bowling_best_averages")){
                                    row.value1 = o.optString("wickets");
                                    row.value2 = o.optString("runs");
                                    row.value3 = o.optString("average");
                                }
                                else if(stat.label.equals("bowling_most_runs_conceded_innings")){
                                    row.value1 = o.optString("overs");
                                    row.value2 = o.optString("wickets");
                                    row.value3 = o.optString("runs");
                                }
                                else if(stat.label.equals("bowling_four_wickets")){
                                    row.value1 = o.optString("overs");
                                    row.value2 = o.optString("runs");
                                    row.value3 = o.optString("wicket4i");
                                }
                                else if(stat.label.equals("bowling_five_wickets")){
                                    row.value1 = o.optString("overs");
                                    row.value2 = o.optString("runs");
                                    row.value3 = o.optString("wicket5i");
                                }
                                else if(stat.label.equals("bowling_maidens")){
                                    row.value1 = o.optString("overs");
                                    row.value2 = o.optString("runs");
                                    row.value3 = o.optString("maidens");
                                }
                                rows.add(row);
                            }
                            else if(stat.name.equals("Team")){
                                StatEntry row = new StatEntry();
                                // Team rows read a team object instead of player and use its
                                // abbreviation as the row title.
                                row.id = o.optJSONObject("team").optInt("tid");
                                row.title = o.optJSONObject("team").optString("abbr");
                                String ftitle = o.optJSONObject("team").optString("title");

                                // The field named by the label comes first and the other two
                                // follow, e.g. team_total_run50 gives run50, runs, run100 under
                                // 50s, RUNS, 100s.
                                if(stat.label.equals("team_total_runs")){
                                    row.value1 = o.optString("runs");
                                    row.value2 = o.optString("run100");
                                    row.value3 = o.optString("run50");
                                }
                                else if(stat.label.equals("team_total_run100")){
                                    row.value1 = o.optString("run100");
                                    row.value2 = o.optString("runs");
                                    row.value3 = o.optString("run50");
                                }
                                else if(stat.label.equals("team_total_run50")){
                                    row.value1 = o.optString("run50");
                                    row.value2 = o.optString("runs");
                                    row.value3 = o.optString("run100");
                                }
                                else if(stat.label.equals("team_total_wickets")){
                                    row.value1 = o.optString("wickets");
                                    row.value2 = o.optString("wicket4i");
                                    row.value3 = o.optString("wicket5i");
                                }
                                rows.add(row);
                            }


                        }

                        // placeholder row shown as an ad
                        if(AppConfig2.getInstance().adsEnabled){
                            // One ad placeholder is appended after all stat rows, and only when at
                            // least one entry came back.
                            StatEntry row = new StatEntry();
                            row.viewType = 2;
                            rows.add(row);
                        }
                    }
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Always null; results travel through the rows field.
        return null;
    }

    @Override
    public final void onPostExecute(String feed){
        super.onPostExecute(feed);

        Callback callback = listener;
        if(callback!=null){
            ArrayList<StatEntry> rows = this.rows;
            // The listener must be a FragmentHost whose fragment is a StatFragment, or these casts
            // throw on the main thread.
            StatFragment fragment = (StatFragment) ((FragmentHost) callback).fragment;
            fragment.binding.progressBar.setVisibility(View.GONE);
            if(rows.size()>0){
                fragment.binding.headerLayout.setVisibility(View.VISIBLE);
                // The header spans 700/720 of the design width with integer division, e.g. 1080
                // gives 1050. Side margins are designWidth*10/720 (15 for 1080), and vertical
                // margins are designHeight*10/1280 (15 for 1920).
                int width = fragment.config.designWidth*700/720;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                AppConfig2 config = fragment.config;
                layoutParams.leftMargin = layoutParams.rightMargin = config.designWidth*10/720;
                layoutParams.topMargin = layoutParams.bottomMargin = config.designHeight*10/1280;
                fragment.binding.headerLayout.setLayoutParams(layoutParams);

                // Captions come from fragment.stat, while rows were parsed with the constructor's
                // stat, so both must describe the same statistic for the columns to line up.
                String name = fragment.stat.name;
                String label = fragment.stat.label;
                // A label with no branch below gets no header row, but its rows are still shown.
                if(name.equals("Batting")){
                    if(label.equals("batting_most_runs")){
                        // Captions must stay in step with the value1..value3 order chosen for the
                        // same label in doInBackground.
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("PLAYER", "MAT", "INN", "RUNS"));
                    }
                    else if(label.equals("batting_most_runs_innings")){
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("PLAYER", "HIGH", "BALLS", "SR"));
                    }
                    else if(label.equals("batting_highest_strikerate")){
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("PLAYER", "MAT", "INN", "SR"));
                    }
                    else if(label.equals("batting_highest_strikerate_innings")){
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("PLAYER", "RUNS", "BALLS", "SR"));
                    }
                    else if(label.equals("batting_highest_average")){
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("PLAYER", "MAT", "INN", "AVG"));
                    }
                    else if(label.equals("batting_most_run100")){
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("PLAYER", "MAT", "INN", "100s"));
                    }
                    else if(label.equals("batting_most_run50")){
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("PLAYER", "MAT", "INN", "50s"));
                    }
                    else if(label.equals("batting_most_run6")){
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("PLAYER", "MAT", "INN", "6s"));
                    }
                    else if(label.equals("batting_most_run6_innings")){
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("PLAYER", "RUNS", "BALLS", "6s"));
                    }
                    else if(label.equals("batting_most_run4")){
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("PLAYER", "MAT", "INN", "4s"));
                    }
                    else if(label.equals("batting_most_run4_innings")){
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("PLAYER", "RUNS", "BALLS", "4s"));
                    }
                }
                else if(name.equals("Bowling")){
                    // Labels that share a parsing branch also share a header here.
                    if(label.equals("bowling_top_wicket_takers")){
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("PLAYER", "OVERS", "RUNS", "WK"));
                    }
                    else if(label.equals("bowling_best_economy_rates") || label.equals("bowling_best_economy_rates_innings")){
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("PLAYER", "OVERS", "RUNS", "ECON"));
                    }
                    else if(label.equals("bowling_best_bowling_figures")){
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("PLAYER", "OVERS", "RUNS", "BBI"));
                    }
                    else if(label.equals("bowling_best_strike_rates") || label.equals("bowling_best_strike_rates_innings")){
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("PLAYER", "BALLS", "WK", "SR"));
                    }
                    else if(label.equals("bowling_best_averages")){
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("PLAYER", "WK", "RUNS", "AVG"));
                    }
                    else if(label.equals("bowling_most_runs_conceded_innings")){
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("PLAYER", "OVERS", "WK", "RUNS"));
                    }
                    else if(label.equals("bowling_four_wickets")){
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("PLAYER", "OVERS", "RUNS", "4WK"));
                    }
                    else if(label.equals("bowling_five_wickets")){
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("PLAYER", "OVERS", "RUNS", "5WK"));
                    }
                    else if(label.equals("bowling_maidens")){
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("PLAYER", "OVERS", "RUNS", "MDN"));
                    }
                }
                else if(name.equals("Team")){
                    // Team captions start with TEAM because the row titles hold team
                    // abbreviations.
                    if(label.equals("team_total_runs")){
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("TEAM", "RUNS", "100s", "50s"));
                    }
                    else if(label.equals("team_total_run100")){
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("TEAM", "100s", "RUNS", "50s"));
                    }
                    else if(label.equals("team_total_run50")){
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("TEAM", "50s", "RUNS", "100s"));
                    }
                    else if(label.equals("team_total_wickets")){
                        fragment.binding.headerLayout.addView(fragment.createHeaderRow("TEAM", "WK", "4WK", "5WK"));
                    }
                }

                // The layout manager is set before the adapter each time rows arrive.
                fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                // The rows handed to the adapter include the trailing ad placeholder when ads are
                // enabled.
                fragment.binding.recyclerView.setAdapter(new StatsAdapter(fragment.getActivity(), rows, fragment.stat));
            }
            else {
                // Reached after an empty reply or any failure in doInBackground, since the ad row
                // is only added alongside real entries.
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
     * Declares nothing; onPostExecute casts the listener to FragmentHost.
     */
    public interface Callback {
    }
}
