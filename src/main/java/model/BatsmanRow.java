package model;

/** A batsman's line in the scorecard; status is "striker" for the batsman on strike. */
public class BatsmanRow extends ScorecardEntry {
    public String name;
    public String playerId;
    public String batting;
    public String status;
    public String nameSuffix;
    public String runs;
    public String balls;
    public String fours;
    public String sixes;
    public String howOut;
    public String strikeRate;
}
