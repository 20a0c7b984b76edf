package model;

/** A player's batting figures per format. */
public class BattingStats extends BaseModel {
    public BattingStats2 test;
    public BattingStats2 odi;
    public BattingStats2 t20i;
    public BattingStats2 t20;
}
