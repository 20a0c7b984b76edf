package model;

import java.util.ArrayList;

/**
 * Live state of a match. Texts start empty, as the score card compares them with equals; the
 * lists start empty, as the loader adds to them.
 */
public class CommentaryInfo {
    public String status = "";
    public String description = "";
    public String currentRunRate = "";
    public String requiredRunRate = "";
    public int liveInningNumber;
    public PlayerOfMatch manOfMatch;
    public ArrayList<Innings> innings = new ArrayList<>();
    public ArrayList<BatsmanRow> batsmen = new ArrayList<>();
    public BowlerItem bowler;
    public ArrayList<BallEvent> thisOver = new ArrayList<>();
}
