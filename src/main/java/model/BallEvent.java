package model;

/** One ball of the current over: what it scored and the badge colours (#RRGGBB). */
public class BallEvent {
    public String score;
    public String textColor;
    public String backgroundColor;
}
