package model;

/**
 * One row of the flat scorecard list; viewType picks how the row is drawn: 1 innings, 2/3
 * batsman header/row, 4 extras, 5 did not bat, 6/7 bowler header/row, 8/9 fall-of-wicket
 * header/row, 10 ad.
 */
public class ScorecardEntry {
    public int viewType;
}
