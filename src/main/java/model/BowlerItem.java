package model;

/** A bowler's line in the scorecard. */
public class BowlerItem extends ScorecardEntry {
    public String name;
    public String playerId;
    public String bowling;
    public String overs;
    public String maidens;
    public String runs;
    public String wickets;
    public String economy;
}
