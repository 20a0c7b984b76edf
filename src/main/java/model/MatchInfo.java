package model;

import org.json.JSONObject;

/**
 * One match of a list, as the cricket data API gives it. viewType 0 is a match, 1 an ad row.
 * The dates are "yyyy-MM-dd HH:mm:ss" in UTC.
 */
public class MatchInfo {
    public int matchId;
    public String shortTitle;
    public String subtitle;
    public String status;
    public String statusNote;
    public String dateStart;
    public String live;
    public int viewType = 0;
    public MatchTeam teamOne;
    public MatchTeam teamTwo;
    public Competition team;

    public MatchInfo() {
    }

    /**
     * The argument is ignored: this builds the ad row.
     */
    public MatchInfo(int i) {
        this.viewType = 1;
    }

    public final void parseTeamA(JSONObject object) {
        this.teamOne = new MatchTeam(object);
    }

    public final void parseTeamB(JSONObject object) {
        this.teamTwo = new MatchTeam(object);
    }

    public final void parseCompetition(JSONObject object) {
        this.team = new Competition();
        this.team.id = object.optInt("cid");
        this.team.name = object.optString("title");
        this.team.shortName = object.optString("abbr");
    }

    /** One side of a match; label is its score text, "" before it bats. */
    public static class MatchTeam {
        public int id;
        public String name;
        public String imageUrl;
        public String label;

        public MatchTeam(JSONObject object) {
            this.id = object.optInt("team_id");
            this.name = object.optString("name");
            this.imageUrl = object.optString("logo_url");
            this.label = object.optString("scores_full");
        }
    }

    /** The competition (series) a match belongs to. */
    public static class Competition {
        public int id;
        public String name;
        public String shortName;
    }
}
