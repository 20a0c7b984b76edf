package model;

/** The extras line of an innings. */
public class Extras extends ScorecardEntry {
    public String byes;
    public String legByes;
    public String wides;
    public String noBalls;
    public String total;
}
