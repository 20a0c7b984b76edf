/*
 * Fetches a match's live-score JSON on a background thread, followed by its scorecard JSON, and
 * turns both into display models. doInBackground fills matchState with the status, run rates, this
 * over's balls and the live innings. It also fills the commentary list, and parseScorecard then
 * builds the flat, typed scorecardItems list and the infoRows list. onPostExecute runs on the main
 * thread and copies the rows into the shared AppConfig list. It then pushes the results into the
 * MatchActivity reached through the listener, and while the status reads "Live" it restarts a
 * 10-second refresh timer.
 */
package app.async;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AppConfig;
import app.core.AppConfig2;
import app.cricket.ui.LiveFragment;
import app.scorecard.MatchActivity;
import app.scorecard.RefreshTask;
import model.BallEvent;
import model.BatsmanRow;
import model.BowlerItem;
import model.CommentaryInfo;
import model.CommentaryItem;
import model.DidNotBatRow;
import model.Extras;
import model.InfoRow;
import model.Innings;
import model.PlayerOfMatch;
import model.ScoreItem;
import model.ScorecardEntry;

/**
 * AsyncTask instances can run only once, and the constructor already starts this one, so each
 * fetch needs a new instance.
 */
public final class LiveScoreTask extends AsyncTask<String, Void, String> {

    /**
     * Substituted for the "id" placeholder in both the live and the scorecard URL templates.
     */
    public int matchId;
    /**
     * Replaced with a fresh object in doInBackground and read in onPostExecute.
     */
    public CommentaryInfo matchState = new CommentaryInfo();
    public LiveScoreListener listener;
    /**
     * Set from live_inning in loadCommentary. If that step fails it stays 0, and onPostExecute
     * then picks teamTwo's name unless teamOne's id is also 0.
     */
    public int battingTeamId;
    /**
     * Filled only by addInfoRows, and shown only on the first-load path of onPostExecute.
     */
    public ArrayList<InfoRow> infoRows = new ArrayList<>();
    /**
     * The output list of loadCommentary; its local variable of the same name shadows this field.
     */
    public ArrayList<CommentaryItem> commentaries = new ArrayList<>();
    /**
     * Flat rows whose viewType picks the layout; parseScorecard appends to it and never clears it.
     */
    public ArrayList<ScorecardEntry> scorecardItems = new ArrayList<>();

    /**
     * The fields are assigned before executeOnExecutor, so the background thread sees them. The
     * thread-pool executor lets this task run alongside other tasks instead of queuing behind
     * them.
     */
    public LiveScoreTask(int matchId, LiveScoreListener listener) {
        this.matchId = matchId;
        this.listener = listener;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final String doInBackground(String... strings) {
        // The rows are built in this task's own list and handed to the shared AppConfig list on
        // the main thread, so a failed fetch leaves no rows rather than rows from an earlier run.
        try {
            ApiClient client = new ApiClient();
            // replace swaps every occurrence of the literal text "id", so the template must
            // contain it only at the placeholder.
            String _URL = AppConfig.getInstance().liveUrl.replace("id", "" + matchId);
            String response = null;
            response = client.fetch(_URL, null);

            // With a null response nothing is parsed, yet onPostExecute still runs and clears the
            // shared scorecard list.
            if (response != null) {
                JSONObject jObject = new JSONObject(response);
                // getString throws when "status" is missing; the outer catch ends the run with
                // empty lists.
                if (jObject.getString("status").equals("ok")) {
                    JSONObject jResponse = jObject.optJSONObject("response");

                    // A fresh object on each run, because parseScorecard appends to its innings
                    // and batsmen lists.
                    matchState = new CommentaryInfo();

                    try {
                        // If live_score is absent, liveScore is null and the run-rate line throws.
                        // The catch below then skips the over balls and commentary, but status and
                        // description are already set.
                        JSONObject liveScore = jResponse.optJSONObject("live_score");
                        matchState.status = jResponse.optString("status_str", "");
                        matchState.description = jResponse.optString("status_note", "");
                        matchState.currentRunRate = liveScore.optString("runrate", "");
                        matchState.requiredRunRate = liveScore.optString("required_runrate", "");
                        try {
                            // optInt does not throw, and it falls back to 1 when the key is
                            // absent.
                            matchState.liveInningNumber = jResponse.optInt("live_inning_number", 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // loadOverBalls and loadCommentary each sit in their own try, so a failure
                        // in one does not stop the other.
                        try {
                            loadOverBalls(jResponse);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            loadCommentary(jResponse);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    // The scorecard is fetched whenever the live response said "ok", even if the
                    // live parsing above failed. parseScorecard accepts a null response.
                    String _URLs = AppConfig.getInstance().scorecardUrl.replace("id", "" + matchId);
                    String responses = new ApiClient().fetch(_URLs, null);
                    parseScorecard(responses);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result is unused; onPostExecute reads the fields instead.
        return null;
    }

    /**
     * Per innings it emits an innings row (1), a batting header (2) and batsmen (3), then extras
     * (4) and did-not-bat (5). Then come a bowling header (6) and bowlers (7), a fall-of-wickets
     * header (8) and entries (9), and an ad row (10) when ads are on. It also fills matchState's
     * innings, current batsmen, bowler and player of the match.
     */
    public final void parseScorecard(String response) {

        if (response != null) {
            try {
                JSONObject jObject = new JSONObject(response);
                if (jObject.getString("status").equals("ok")) {
                    JSONObject jResponse = jObject.optJSONObject("response");

                    // The info rows are built first, and addInfoRows catches its own failures, so
                    // they survive a later failure in the innings parsing.
                    addInfoRows(jResponse);

                    try {
                        // A player of the match is read only when status_str is exactly
                        // "Completed". A null man_of_the_match object throws, and the catch below
                        // drops only this step.
                        if (jResponse.optString("status_str").equals("Completed")) {
                            if (jResponse.has("man_of_the_match")) {
                                JSONObject manOfTheMatch = jResponse.optJSONObject("man_of_the_match");
                                PlayerOfMatch playerOfMatch = new PlayerOfMatch();
                                playerOfMatch.playerId = manOfTheMatch.optInt("pid");
                                playerOfMatch.name = manOfTheMatch.optString("name");
                                playerOfMatch.imageUrl = manOfTheMatch.optString("thumb_url");

                                matchState.manOfMatch = playerOfMatch;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // optJSONArray returns null for a missing key, so length() throws and the
                    // outer catch stops all innings rows. The info rows already added remain.
                    JSONArray innings = jResponse.optJSONArray("innings");
                    if(innings.length() > 0) {
                        for (int a = 0; a < innings.length(); a++) {
                            JSONObject jInnings = innings.optJSONObject(a);
                            Innings inningsItem = new Innings();

                            inningsItem.number = jInnings.optInt("number");
                            inningsItem.name = jInnings.optString("short_name");
                            inningsItem.teamId = jInnings.optInt("batting_team_id");
                            inningsItem.score = jInnings.optString("scores");
                            inningsItem.scoresFull = jInnings.optString("scores_full");
                            // Header rows further down carry only a viewType; the adapter is
                            // expected to draw their fixed titles.
                            inningsItem.viewType = 1;

                            // The same Innings object goes into both matchState and the scorecard
                            // rows.
                            matchState.innings.add(inningsItem);
                            scorecardItems.add(inningsItem);

                            JSONArray batsmen = jInnings.optJSONArray("batsmen");
                            // An empty batsmen array adds no header row.
                            if(batsmen.length() > 0){
                                BatsmanRow headerRow = new BatsmanRow();
                                headerRow.viewType = 2;
                                scorecardItems.add(headerRow);
                                for (int b = 0; b < batsmen.length(); b++){

                                    BatsmanRow batsmanItem = new BatsmanRow();

                                    batsmanItem.name = batsmen.optJSONObject(b).optString("name");
                                    batsmanItem.playerId = batsmen.optJSONObject(b).optString("batsman_id");
                                    batsmanItem.batting = batsmen.optJSONObject(b).optString("batting");
                                    batsmanItem.status = batsmen.optJSONObject(b).optString("position");
                                    batsmanItem.nameSuffix = batsmen.optJSONObject(b).optString("role_str");
                                    batsmanItem.runs = batsmen.optJSONObject(b).optString("runs");
                                    batsmanItem.balls = batsmen.optJSONObject(b).optString("balls_faced");
                                    batsmanItem.fours = batsmen.optJSONObject(b).optString("fours");
                                    batsmanItem.sixes = batsmen.optJSONObject(b).optString("sixes");
                                    batsmanItem.howOut = batsmen.optJSONObject(b).optString("how_out");

                                    try {
                                        // Rounds to one decimal, so "133.3333" becomes "133.3".
                                        // String.format uses the default locale, so the separator
                                        // may be a comma.
                                        double temp = Double.parseDouble(batsmen.optJSONObject(b).optString("strike_rate"));
                                        batsmanItem.strikeRate = String.format("%.1f", temp);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                        // Text that does not parse, such as an empty string, is
                                        // kept as it came.
                                        batsmanItem.strikeRate = batsmen.optJSONObject(b).optString("strike_rate");
                                    }
                                    batsmanItem.viewType = 3;

                                    scorecardItems.add(batsmanItem);

                                    // Only batsmen of the live innings whose batting flag is the
                                    // text "true" count as the current batters.
                                    if (matchState.liveInningNumber == inningsItem.number) {
                                        if (batsmanItem.batting.equals("true")) {
                                            matchState.batsmen.add(batsmanItem);
                                        }
                                    }
                                }
                            }

                            // A missing extra_runs object throws here, and the outer catch ends
                            // the parsing of this innings and every later one.
                            JSONObject extras = jInnings.optJSONObject("extra_runs");
                            Extras extrasItem = new Extras();
                            extrasItem.byes = extras.optString("byes");
                            extrasItem.legByes = extras.optString("legbyes");
                            extrasItem.wides = extras.optString("wides");
                            extrasItem.noBalls = extras.optString("noballs");
                            extrasItem.total = extras.optString("total");
                            extrasItem.viewType = 4;

                            scorecardItems.add(extrasItem);

                            JSONArray didNotBats= jInnings.optJSONArray("did_not_bat");
                            // The names are joined into one row, so ["A","B"] becomes "A, B". An
                            // empty array adds no row.
                            if(didNotBats.length() > 0){

                                ArrayList<String> dnbList = new ArrayList<>();
                                for (int b = 0; b < didNotBats.length(); b++){
                                    dnbList.add(didNotBats.optJSONObject(b).optString("name"));
                                }
                                DidNotBatRow dnbRow = new DidNotBatRow();
                                dnbRow.title = "Did not Bat:";
                                dnbRow.names = TextUtils.join(", ", dnbList);
                                dnbRow.viewType = 5;
                                scorecardItems.add(dnbRow);
                            }

                            JSONArray bowlers = jInnings.optJSONArray("bowlers");
                            if(bowlers.length() > 0){
                                BowlerItem headerRow = new BowlerItem();
                                headerRow.viewType = 6;
                                scorecardItems.add(headerRow);
                                for (int b = 0; b < bowlers.length(); b++){
                                    BowlerItem bowlerItem = new BowlerItem();

                                    bowlerItem.name = bowlers.optJSONObject(b).optString("name");
                                    bowlerItem.playerId = bowlers.optJSONObject(b).optString("bowler_id");
                                    bowlerItem.bowling = bowlers.optJSONObject(b).optString("bowling");
                                    bowlerItem.overs = bowlers.optJSONObject(b).optString("overs");
                                    bowlerItem.maidens = bowlers.optJSONObject(b).optString("maidens");
                                    bowlerItem.runs = bowlers.optJSONObject(b).optString("runs_conceded");
                                    bowlerItem.wickets = bowlers.optJSONObject(b).optString("wickets");
                                    bowlerItem.economy = bowlers.optJSONObject(b).optString("econ");
                                    bowlerItem.viewType = 7;

                                    scorecardItems.add(bowlerItem);

                                    try {
                                        // Each flagged bowler overwrites the last, so the last
                                        // "true" bowler in the last innings parsed wins.
                                        if (bowlerItem.bowling.equals("true")) {
                                            matchState.bowler = bowlerItem;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            JSONArray fows = jInnings.optJSONArray("fows");
                            // The header is added only when at least one fall of wicket exists.
                            if(fows.length() > 0){
                                ScoreItem headerRow = new ScoreItem();
                                headerRow.viewType = 8;
                                scorecardItems.add(headerRow);
                                for (int b = 0; b < fows.length(); b++){
                                    ScoreItem fowsItem = new ScoreItem();

                                    fowsItem.name = fows.optJSONObject(b).optString("name");
                                    fowsItem.playerId = fows.optJSONObject(b).optString("batsman_id");
                                    fowsItem.scoreAtDismissal = fows.optJSONObject(b).optString("score_at_dismissal");
                                    fowsItem.oversAtDismissal = fows.optJSONObject(b).optString("overs_at_dismissal");
                                    fowsItem.number = fows.optJSONObject(b).optInt("number");

                                    fowsItem.viewType = 9;
                                    scorecardItems.add(fowsItem);
                                }
                            }

                            // One ad row goes after each innings, not once per scorecard.
                            if (AppConfig2.getInstance().adsEnabled) {
                                ScoreItem headerRow = new ScoreItem();
                                headerRow.viewType = 10;
                                scorecardItems.add(headerRow);
                            }
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Each row is built in its own try, so a missing nested object (competition, venue, toss)
     * drops only that row. The order is Series, Match, Date & Time, Venue, then the optional
     * Umpires, Referee and Toss.
     */
    public final void addInfoRows(JSONObject jResponse) {
        try {
            InfoRow infoRow;

            try {
                infoRow = new InfoRow();
                infoRow.title = "Series";
                // optString gives "" for a missing subtitle, so the value then ends in ", ".
                infoRow.value = jResponse.optJSONObject("competition").optString("title") + ", " + jResponse.optString("subtitle");
                infoRows.add(infoRow);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                infoRow = new InfoRow();
                infoRow.title = "Match";
                infoRow.value = jResponse.optString("short_title");
                infoRows.add(infoRow);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                infoRow = new InfoRow();
                infoRow.title = "Date & Time";
                // formatDate returns "" on any failure, so this row is still added, with an empty
                // value.
                infoRow.value = formatDate(jResponse.optString("date_start"));
                infoRows.add(infoRow);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                infoRow = new InfoRow();
                infoRow.title = "Venue";
                infoRow.value = jResponse.optJSONObject("venue").optString("name");
                infoRows.add(infoRow);

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Umpires, Referee and Toss are added only when their text is non-empty.
                if (!jResponse.optString("umpires").equals("")) {
                    infoRow = new InfoRow();
                    infoRow.title = "Umpires";
                    infoRow.value = jResponse.optString("umpires");
                    infoRows.add(infoRow);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (!jResponse.optString("referee").equals("")) {
                    infoRow = new InfoRow();
                    infoRow.title = "Referee";
                    infoRow.value = jResponse.optString("referee");
                    infoRows.add(infoRow);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (!jResponse.optJSONObject("toss").optString("text").equals("")) {
                    infoRow = new InfoRow();
                    infoRow.title = "Toss";
                    infoRow.value = jResponse.optJSONObject("toss").optString("text");
                    infoRows.add(infoRow);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reads the time as UTC and shows it in the device's zone in 12-hour form. For example,
     * 14:30:00 UTC on a device at UTC+05:30 shows as 08:00 PM.
     */
    public final String formatDate(String date) {
        try {
            date = date == null ? "" : date;
            // Empty input and this sentinel value both give an empty string.
            if (date.isEmpty() || date.equalsIgnoreCase("1900-01-01T00:00:00")) return "";

            Date parsed = null;
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                // If parsing fails, parsed stays null; formatting a null Date throws, and the
                // outer catch returns "".
                parsed = sdf.parse(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd, hh:mm a");
            formatter.setTimeZone(TimeZone.getDefault());
            return formatter.format(parsed);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Maps "overend" to type 1 (an over summary), "ball" to 2 and "wicket" to 3. Any other event
     * still adds an item with its fields left at defaults. The list is then reversed, and a type 4
     * link item and an optional type 5 ad item go at its end.
     */
    public final void loadCommentary(JSONObject jResponse) {
        try {

            JSONObject liveInning = jResponse.optJSONObject("live_inning");
            // A missing live_inning throws here, before any commentary is read, and battingTeamId
            // keeps its earlier value.
            battingTeamId = liveInning.optInt("batting_team_id");

            JSONArray players = jResponse.optJSONArray("players");
            JSONArray commentaries = jResponse.optJSONArray("commentaries");
            for(int a = 0; a < commentaries.length(); a++){
                CommentaryItem item = new CommentaryItem();

                if(commentaries.optJSONObject(a).optString("event").equals("overend")){
                    item.type = 1;
                    item.over = commentaries.optJSONObject(a).optString("over");
                    item.runs = commentaries.optJSONObject(a).optString("runs");
                    item.score = commentaries.optJSONObject(a).optString("score");

                    JSONArray batsmen = commentaries.optJSONObject(a).optJSONArray("bats");
                    item.batsmen = new ArrayList<>();
                    for(int b = 0; b < batsmen.length(); b++){
                        // Builds "short name: runs (balls)", for example "X: 45 (30)". A player id
                        // missing from the players array shows as "NF".
                        String battingStr = findPlayerShortName(players, batsmen.optJSONObject(b).optInt("batsman_id")) + ": "+ batsmen.optJSONObject(b).optString("runs") + " (" +batsmen.optJSONObject(b).optString("balls_faced")+")";
                        item.batsmen.add(battingStr);
                    }
                    JSONArray bowlers = commentaries.optJSONObject(a).optJSONArray("bowls");
                    item.bowlers = new ArrayList<>();
                    for(int b = 0; b < bowlers.length(); b++){
                        // Builds "short name: overs-maidens-runs-wickets", for example "X:
                        // 4-0-32-2".
                        String bowlingStr = findPlayerShortName(players, bowlers.optJSONObject(b).optInt("bowler_id")) + ": "+ bowlers.optJSONObject(b).optString("overs") + "-" +
                                bowlers.optJSONObject(b).optString("maidens") + "-" + bowlers.optJSONObject(b).optString("runs_conceded")+ "-" + bowlers.optJSONObject(b).optString("wickets");
                        item.bowlers.add(bowlingStr);
                    }
                }else if(commentaries.optJSONObject(a).optString("event").equals("ball")){
                    item.type = 2;
                    item.over = commentaries.optJSONObject(a).optString("over");
                    item.ball = commentaries.optJSONObject(a).optString("ball");
                    item.commentary = commentaries.optJSONObject(a).optString("commentary");
                    item.runs = commentaries.optJSONObject(a).optString("score");
                    // Fours and sixes get white text on green; other balls get black on white.
                    if(item.runs.equals("4")||item.runs.equals("6")){
                        item.textColor = "#FFFFFF";
                        item.backgroundColor = "#00AA50";
                    }else {
                        item.textColor = "#000000";
                        item.backgroundColor = "#FFFFFF";
                    }
                }else if(commentaries.optJSONObject(a).optString("event").equals("wicket")){
                    item.type = 3;
                    item.over = commentaries.optJSONObject(a).optString("over");
                    item.ball = commentaries.optJSONObject(a).optString("ball");
                    item.commentary = commentaries.optJSONObject(a).optString("commentary");

                    item.runs = commentaries.optJSONObject(a).optString("score");
                    // Builds "out: short name (how_out text)", shown in white on red.
                    item.wicketText = "out: "+findPlayerShortName(players, commentaries.optJSONObject(a).optInt("wicket_batsman_id"))+" ("+commentaries.optJSONObject(a).optString("how_out")+")";

                    item.textColor = "#FFFFFF";
                    item.backgroundColor = "#F1273C";
                }

                this.commentaries.add(item);
            }

            if(this.commentaries.size() > 0) {
                // Reversing puts the array's last entry first; the link and ad items are added
                // after this, so they stay at the end.
                Collections.reverse(this.commentaries);
                CommentaryItem commentaryItem = new CommentaryItem();
                commentaryItem.type = 4;
                if (this.commentaries.size() > 0) {
                    commentaryItem.commentary = "View Full Commentary";
                }else {
                    commentaryItem.commentary = "View Commentary";
                }
                this.commentaries.add(commentaryItem);

                if (AppConfig2.getInstance().adsEnabled) {
                    CommentaryItem commentaryItem1 = new CommentaryItem();
                    commentaryItem1.type = 5;
                    this.commentaries.add(commentaryItem1);
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Matches a player by pid and returns that player's short_name. It
     * returns "NF" when nothing matches or when players is null.
     */
    public final String findPlayerShortName(JSONArray players, int id) {
        String shortName = "NF";
        try {
            for(int a = 0; a < players.length(); a++){
                // First match wins. optInt returns 0 for a missing pid, so an id of 0 matches the
                // first entry that has no pid.
                if(players.optJSONObject(a).optInt("pid") == id){
                    shortName = players.optJSONObject(a).optString("short_name");
                    return shortName;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return shortName;
    }

    /**
     * Collects the balls of the current over for the summary strip. A failure leaves
     * matchState.thisOver as it was.
     */
    public final void loadOverBalls(JSONObject jResponse) {
        try {
            JSONObject liveScore = jResponse.optJSONObject("live_score");
            JSONArray commentaries = jResponse.optJSONArray("commentaries");
            String over = liveScore.optString("overs");
            ArrayList<BallEvent> overBalls = new ArrayList<>();
            // An overs value of "12.3" gives curOver "12", which is compared as text with each
            // entry's "over" field.
            String curOver = over.split("\\.")[0];
            boolean add = false;

            for (int a = 0; a < commentaries.length(); a++) {
                // Over-end summaries are skipped, so only ball-level entries become chips in the
                // strip.
                if (!commentaries.optJSONObject(a).optString("event").equals("overend")) {
                    if (commentaries.optJSONObject(a).optString("over").equals(curOver)) {
                        BallEvent event = new BallEvent();
                        event.score = commentaries.optJSONObject(a).optString("score");
                        String event1 = commentaries.optJSONObject(a).optString("event");
                        // Wickets are red, fours and sixes green, and everything else white; the
                        // same scheme is used in loadCommentary.
                        if(event1.equals("wicket")){
                            event.textColor = "#FFFFFF";
                            event.backgroundColor = "#F1273C";
                        }else {
                            if (event.score.equals("4") || event.score.equals("6")) {
                                event.textColor = "#FFFFFF";
                                event.backgroundColor = "#00AA50";
                            } else {
                                event.textColor = "#000000";
                                event.backgroundColor = "#FFFFFF";
                            }
                        }
                        overBalls.add(event);
                        add = true;
                    }
                }
            }
            // When nothing matches, it falls back to the previous over. Right after an over ends,
            // overs may read "13.0" with no "13" balls yet, so over "12" is shown. A curOver of
            // "0" gives "-1" and an empty strip.
            if (!add) {
                curOver = String.valueOf(Integer.parseInt(curOver) - 1);
                overBalls = new ArrayList<>();
                for (int a = 0; a < commentaries.length(); a++) {
                    if (!commentaries.optJSONObject(a).optString("event").equals("overend")) {
                        if (commentaries.optJSONObject(a).optString("over").equals(curOver)) {
                            BallEvent event = new BallEvent();
                            event.score = commentaries.optJSONObject(a).optString("score");
                            String event1 = commentaries.optJSONObject(a).optString("event");
                            if(event1.equals("wicket")){
                                event.textColor = "#FFFFFF";
                                event.backgroundColor = "#F1273C";
                            }else {
                                if (event.score.equals("4") || event.score.equals("6")) {
                                    event.textColor = "#FFFFFF";
                                    event.backgroundColor = "#00AA50";
                                } else {
                                    event.textColor = "#000000";
                                    event.backgroundColor = "#FFFFFF";
                                }
                            }
                            overBalls.add(event);
                        }
                    }
                }
            }

            // Assigned only once both passes finish, so a half-built list is never published.
            matchState.thisOver = overBalls;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        // The shared list is replaced on every run, even when this run produced no rows.
        AppConfig.getInstance().scorecardItems.clear();
        AppConfig.getInstance().scorecardItems.addAll(scorecardItems);
        if (listener != null) {
            // The listener must be a MatchScoreListener. This cast runs outside the try, so any
            // other type throws here.
            MatchActivity fragment = ((MatchScoreListener) listener).activity;
            // A refresh updates the tabs in place, while a first load builds them.
            boolean isRefreshing = fragment.isRefreshing;
            try {
                String battingTeamName;
                // Any id other than teamOne's, including an unset 0, picks teamTwo. A null match
                // object throws, and the catch at the end skips every UI update.
                if (battingTeamId == AppConfig.getInstance().match.teamOne.id) {
                    battingTeamName = AppConfig.getInstance().match.teamOne.name;
                } else {
                    battingTeamName = AppConfig.getInstance().match.teamTwo.name;
                }
                // Refresh path: update the live fragment, reload the scorecard fragment, then stop
                // the pull-to-refresh spinner.
                if (isRefreshing) {
                    try {
                        LiveFragment summaryFragment = fragment.liveFragment;
                        if (summaryFragment != null) {
                            summaryFragment.showCommentary(matchState, commentaries, battingTeamName);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    fragment.scoreFragment.refreshMatches();
                    fragment.binding.swipeRefresh.setRefreshing(false);
                } else {
                    // The live fragment is read after setupTabs, and a null one is skipped.
                    fragment.setupTabs();
                    try {
                        LiveFragment summaryFragment = fragment.liveFragment;
                        if (summaryFragment != null) {
                            summaryFragment.showCommentary(matchState, commentaries, battingTeamName);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    fragment.infoFragment.showOverview(infoRows);
                }
                // optString never yields null, so status is non-null. The tab counts as live only
                // when status_str is exactly "Live".
                fragment.isLiveTab = matchState != null && matchState.status.equals("Live");
                // While the match is live, keep refreshing every 10 seconds
                if (fragment.getActivity() != null && !fragment.getActivity().isFinishing() && fragment.isLiveTab) {
                    fragment.binding.swipeRefresh.setEnabled(true);
                    // The old timer is cancelled first so only one timer keeps firing. The first
                    // run comes after 10000 ms and then every 10000 ms, on the Timer's own thread.
                    fragment.cancelRefreshTimer();
                    Timer timer = fragment.refreshTimer = new Timer();
                    timer.scheduleAtFixedRate(new RefreshTask(fragment), 10000, 10000);
                } else {
                    fragment.binding.swipeRefresh.setEnabled(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * It has no methods; onPostExecute casts any listener to MatchScoreListener.
     */
    public interface LiveScoreListener{
    }
}
