/*
 * Turns a player profile response into up to three rows, in a fixed order: an Info with identity
 * fields, a BattingStats and a BowlingStats, each holding per-format stats for test, odi, t20i and
 * t20. The two parse helpers map one format's JSON object to a BattingStats2, with "-" for absent
 * keys. After the shared list is replaced, onPostExecute reads that shared list rather than its
 * own. It uses it to fill the header and call setupTabs, or shows the empty layout with an
 * optional native ad.
 */
package app.async;

import android.os.AsyncTask;
import android.view.View;

import app.core.AppConfig;
import app.scorecard.PlayerFragment;
import go.ipl.model.Info;

import java.util.ArrayList;
import java.util.Objects;

import model.BaseModel;
import model.BattingStats;
import model.BattingStats2;
import model.BowlingStats;
import org.json.JSONObject;

import app.image.ImageLoader;
import app.hosts.ProfileHost;

/**
 * Fetches a player's profile into the shared AppConfig details list, then fills the host's
 * PlayerFragment. It starts on the thread pool when constructed.
 */
public final class PlayerProfileTask extends AsyncTask<String, String, String> {
    public PlayerProfileListener listener;
    public int playerId;
    /**
     * Substituted by every optString call in the parse helpers when a key is missing, so absent
     * stats display as "-".
     */
    public String defaultValue = "-";
    /**
     * Rows are added only for sections present in the response, so the list may hold zero to three
     * entries, always in the order info, batting, bowling.
     */
    public ArrayList<BaseModel> details = new ArrayList<>();

    public PlayerProfileTask(int playerId, PlayerProfileListener playerProfileListener) {
        this.playerId = playerId;
        listener = playerProfileListener;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Copies one format's batting figures as strings; for example "run100" becomes hundreds,
     * "run50" fifties and "strike" strikeRate. If json is null, because the format value was not
     * an object, the first read throws and the method returns null, so that format's field ends up
     * null.
     */
    public final BattingStats2 parseBattingStats(JSONObject json) {
        try {
            BattingStats2 battingStats = new BattingStats2();
            json.optString("match_id", defaultValue);
            json.optString("inning_id", defaultValue);
            battingStats.matches = json.optString("matches", defaultValue);
            battingStats.innings = json.optString("innings", defaultValue);
            battingStats.notOut = json.optString("notout", defaultValue);
            battingStats.runs = json.optString("runs", defaultValue);
            battingStats.balls = json.optString("balls", defaultValue);
            battingStats.highest = json.optString("highest", defaultValue);
            battingStats.hundreds = json.optString("run100", defaultValue);
            battingStats.fifties = json.optString("run50", defaultValue);
            battingStats.fours = json.optString("run4", defaultValue);
            battingStats.sixes = json.optString("run6", defaultValue);
            battingStats.average = json.optString("average", defaultValue);
            battingStats.strikeRate = json.optString("strike", defaultValue);
            battingStats.catches = json.optString("catches", defaultValue);
            json.optString("stumpings", defaultValue);
            json.optString("fastest50balls", defaultValue);
            json.optString("fastest100balls", defaultValue);
            return battingStats;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same pattern as parseBattingStats, filled with bowling keys instead: "econ" becomes economy,
     * "wicket4i" fourWickets, "wicket5i" fiveWickets and "wicket10m" tenWickets; a null json also
     * returns null.
     */
    public final BattingStats2 parseBowlingStats(JSONObject json) {
        try {
            BattingStats2 battingStats = new BattingStats2();
            json.optString("match_id", defaultValue);
            json.optString("inning_id", defaultValue);
            battingStats.matches = json.optString("matches", defaultValue);
            battingStats.innings = json.optString("innings", defaultValue);
            battingStats.balls = json.optString("balls", defaultValue);
            battingStats.overs = json.optString("overs", defaultValue);
            battingStats.runs = json.optString("runs", defaultValue);
            battingStats.wickets = json.optString("wickets", defaultValue);
            battingStats.bestInning = json.optString("bestinning", defaultValue);
            battingStats.bestMatch = json.optString("bestmatch", defaultValue);
            battingStats.economy = json.optString("econ", defaultValue);
            battingStats.average = json.optString("average", defaultValue);
            battingStats.strikeRate = json.optString("strike", defaultValue);
            battingStats.fourWickets = json.optString("wicket4i", defaultValue);
            battingStats.fiveWickets = json.optString("wicket5i", defaultValue);
            battingStats.tenWickets = json.optString("wicket10m", defaultValue);
            battingStats.hatTricks = json.optString("hattrick", defaultValue);
            json.optString("expensive_over_runs", defaultValue);
            return battingStats;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String doInBackground(String... strings) {
        try {
            // The rows are built in this task's own list, which onPostExecute hands to the shared
            // list on the main thread. A failed or non-"ok" response leaves it empty, and
            // onPostExecute then shows the no-data view.
            final String json = new ApiClient().fetch(AppConfig.getInstance().playerProfileUrl.replace("id", "" + playerId), null);
            if (json != null) {
                JSONObject root = new JSONObject(json);
                if (root.getString("status").equals("ok")) {
                    JSONObject response = root.optJSONObject("response");
                    // If "response" is absent, optJSONObject returns null and this call throws,
                    // which is caught below before any row is added.
                    if (response.has("player")) {
                        JSONObject player = response.optJSONObject("player");
                        // Info's fields carry player data here: venue holds the first name, date
                        // the last name, time the middle name, team1Name the birthdate and
                        // team2Name the birthplace, while onPostExecute reads title for the
                        // toolbar and venue for the name label.
                        Info info = new Info();
                        info.id = player.optInt("pid");
                        info.title = player.optString("title");
                        info.subtitle = player.optString("short_name");
                        info.venue = player.optString("first_name");
                        info.date = player.optString("last_name");
                        info.time = player.optString("middle_name");
                        try {
                            // A birthdate beginning with "0000" is stored as empty, so that
                            // placeholder value is never displayed.
                            if (player.optString("birthdate").startsWith("0000")) {
                                info.team1Name = "";
                            } else {
                                info.team1Name = player.optString("birthdate");
                            }
                        } catch (Exception e) {
                            info.team1Name = "";
                            e.printStackTrace();
                        }
                        info.team2Name = player.optString("birthplace");
                        info.team1Logo = player.optString("playing_role");
                        info.team2Logo = player.optString("batting_style");
                        info.result = player.optString("bowling_style");
                        info.status = player.optString("nationality");
                        details.add(info);
                    }
                    if (response.has("batting")) {
                        JSONObject batting = response.optJSONObject("batting");
                        BattingStats battingStats = new BattingStats();
                        // Each format is parsed only when its key exists; a format absent from the
                        // response leaves that field untouched by this code.
                        if (batting.has("test")) {
                            JSONObject test = batting.optJSONObject("test");
                            battingStats.test = parseBattingStats(test);
                        }
                        if (batting.has("odi")) {
                            JSONObject odi = batting.optJSONObject("odi");
                            battingStats.odi = parseBattingStats(odi);
                        }
                        if (batting.has("t20i")) {
                            JSONObject t20i = batting.optJSONObject("t20i");
                            battingStats.t20i = parseBattingStats(t20i);
                        }
                        if (batting.has("t20")) {
                            JSONObject t20 = batting.optJSONObject("t20");
                            battingStats.t20 = parseBattingStats(t20);
                        }
                        // The batting row is added whenever the section exists, even if it
                        // contained none of the four formats.
                        details.add(battingStats);
                    }
                    if (response.has("bowling")) {
                        JSONObject bowling = response.optJSONObject("bowling");
                        BowlingStats bowlingStats = new BowlingStats();
                        if (bowling.has("test")) {
                            JSONObject test = bowling.optJSONObject("test");
                            bowlingStats.test = parseBowlingStats(test);
                        }
                        if (bowling.has("odi")) {
                            JSONObject odi = bowling.optJSONObject("odi");
                            bowlingStats.odi = parseBowlingStats(odi);
                        }
                        if (bowling.has("t20i")) {
                            JSONObject t20i = bowling.optJSONObject("t20i");
                            bowlingStats.t20i = parseBowlingStats(t20i);
                        }
                        if (bowling.has("t20")) {
                            JSONObject t20 = bowling.optJSONObject("t20");
                            bowlingStats.t20 = parseBowlingStats(t20);
                        }
                        details.add(bowlingStats);
                    }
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
        // Runs on the main thread, so the shared list is replaced in one step here and the
        // previous player's rows do not mix with this one's.
        AppConfig.getInstance().details.clear();
        AppConfig.getInstance().details.addAll(details);
        PlayerProfileListener playerProfileListener = listener;
        if (playerProfileListener != null) {
            PlayerFragment playerFragment = (PlayerFragment) ((ProfileHost) playerProfileListener).fragment;
            // Throws if the host carries no fragment, which the enclosing try blocks do not cover
            // because this call sits outside them.
            Objects.requireNonNull(playerFragment);
            try {
                // The task can finish after the screen has gone away, so no views are touched when
                // getActivity() is null or finishing.
                if (playerFragment.getActivity() != null && !playerFragment.getActivity().isFinishing()) {
                    try {
                        playerFragment.binding.progressBar.setVisibility(View.GONE);
                        // Only the first Info row found sets the toolbar title, the name and the
                        // player image; if there is none, the header is left as it was but the
                        // tabs are still set up.
                        if (AppConfig.getInstance().details.size() > 0) {
                            playerFragment.binding.contentLinear.setVisibility(View.VISIBLE);
                            int index = 0;
                            while (true) {
                                if (index >= AppConfig.getInstance().details.size()) {
                                    break;
                                } else if (AppConfig.getInstance().details.get(index) instanceof Info) {
                                    Info info = (Info) AppConfig.getInstance().details.get(index);
                                    playerFragment.binding.toolbar.setTitle("" + info.title);
                                    playerFragment.binding.name.setText("" + info.venue);
                                    ImageLoader.getInstance().loadPlayerImage(playerFragment.getActivity(), "" + info.id, playerFragment.binding.image);
                                    break;
                                } else {
                                    index++;
                                }
                            }
                            // Returning here skips the empty-state branch below, so content and
                            // the no-data layout are never both made visible.
                            playerFragment.setupTabs();
                            return;
                        }
                        // Reached only when no rows were parsed, either because the request failed
                        // or because the status was not "ok".
                        playerFragment.binding.rootLinear.setVisibility(View.VISIBLE);
                        if (playerFragment.config.adsEnabled) {
                            playerFragment.showNativeAd(playerFragment.binding.adView.adFrame);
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

    public interface PlayerProfileListener {
    }
}
