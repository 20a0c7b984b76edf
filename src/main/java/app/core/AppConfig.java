package app.core;

import model.BaseModel;
import model.MatchInfo;
import model.ScorecardEntry;

import java.util.ArrayList;

/**
 * Match data shared between screens, the tab captions of the list screens, and the cricket data
 * API's endpoint URLs (set from the remote config; "id" and "key" in a URL are placeholders).
 */
public final class AppConfig {
    public static AppConfig instance;

    /** The match whose centre is open. */
    public MatchInfo match;
    /** Flat rows of the open match's scorecard. */
    public ArrayList<ScorecardEntry> scorecardItems = new ArrayList<>();
    /** Rows of the open player profile: Info, BattingStats, BowlingStats. */
    public ArrayList<BaseModel> details = new ArrayList<>();

    /** Dashboard match-list pages; each is also the status the page lists. */
    public String[] tabNames = {"Live", "Scheduled", "Completed"};
    /** Series screen pages: scheduled, results, teams, stats, points table. */
    public String[] statuses = {"SCHEDULED", "RESULTS", "TEAMS", "STATS", "POINTS"};
    /** Team screen pages: upcoming matches, results, players, series. */
    public String[] statusTypes = {"UPCOMING", "RESULTS", "PLAYERS", "SERIES"};
    /** In player lists an ad takes every row whose index above 5 is a multiple of this. */
    public int adInterval = 10;

    public String matchesUrl = "";
    public String liveUrl = "";
    public String scorecardUrl = "";
    public String squadUrl = "";
    public String commentaryUrl = "";
    public String seriesMatchesUrl = "";
    public String seriesTableUrl = "";
    public String seriesSquadUrl = "";
    public String playerProfileUrl = "";
    public String playerDescUrl = "";
    public String playerStatsUrl = "";
    public String seasonStatsUrl = "";
    public String seasonSquadUrl = "";
    public String specialsUrl = "";
    public String rankingsUrl = "";
    public String teamListUrl = "";
    public String teamMatchesUrl = "";
    public String teamDetailsUrl = "";
    public String iconUrl = "";

    /**
     * Creates the shared instance on the first call and returns that same one afterwards.
     */
    public static AppConfig getInstance() {
        if (instance == null) instance = new AppConfig();
        return instance;
    }
}
