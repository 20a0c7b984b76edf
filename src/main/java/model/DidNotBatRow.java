package model;

/** The "did not bat" line of an innings: a title and the names joined with commas. */
public class DidNotBatRow extends ScorecardEntry {
    public String title;
    public String names;
}
