package model;

import java.util.ArrayList;

/**
 * One commentary row; type 1 is an over end, 2 a ball, 3 a wicket, 4 the "View Full Commentary"
 * footer, 0 or 5 an ad.
 */
public class CommentaryItem {
    public int type;
    public String over;
    public String runs;
    public String score;
    public ArrayList<String> batsmen;
    public ArrayList<String> bowlers;
    public String ball;
    public String commentary;
    public String wicketText;
    public String textColor;
    public String backgroundColor;
}
