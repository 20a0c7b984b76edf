package model;

/** A fall-of-wicket line: who was out, the score and over at the dismissal, the wicket number. */
public class ScoreItem extends ScorecardEntry {
    public String name;
    public String playerId;
    public String scoreAtDismissal;
    public String oversAtDismissal;
    public int number;
}
