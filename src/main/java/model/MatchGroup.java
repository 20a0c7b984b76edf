package model;

import java.util.ArrayList;

/**
 * A series with its matches. viewType 0 is a group, 1 an ad row. The dates and status are set
 * where a group stands for a series in a list of series.
 */
public class MatchGroup {
    public int teamId;
    public String title;
    public String teamShortName;
    public String status;
    public String startDate;
    public String endDate;
    public int viewType = 0;
    public ArrayList<MatchInfo> matches = new ArrayList<>();

    public MatchGroup() {
    }

    /**
     * The argument is ignored: this builds the ad row.
     */
    public MatchGroup(int i) {
        this.viewType = 1;
    }

    public final void addMatch(MatchInfo match) {
        this.matches.add(match);
    }
}
