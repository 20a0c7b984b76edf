package model;

/** Innings heading row of the scorecard, also the innings list of the live state. */
public class Innings extends ScorecardEntry {
    public int number;
    public String name;
    public int teamId;
    public String score;
    public String scoresFull;
}
