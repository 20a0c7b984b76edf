package model;

/** One row of a series stat leaderboard; viewType 1 is a data row (the default), 2 an ad. */
public class StatEntry {
    public int id;
    public String title;
    public String value1;
    public String value2;
    public String value3;
    public int viewType = 1;
}
