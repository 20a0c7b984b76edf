package model;

/** The man of the match of a completed match. */
public class PlayerOfMatch {
    public int playerId;
    public String name;
    public String imageUrl;
}
