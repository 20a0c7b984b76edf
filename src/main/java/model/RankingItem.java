package model;

/** A row of a points table; viewType 1 round title, 2 header, 3 team row, 4 ad. */
public class RankingItem {
    public int viewType;
    public String title;
    public int position;
    public String abbr;
    public String played;
    public String wins;
    public String draws;
    public String losses;
    public String netRunRate;
    public String points;

    public RankingItem(int viewType) {
        this.viewType = viewType;
    }
}
