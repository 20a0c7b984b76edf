package model;

/** A top pick of a predicted match: player, image and how often picked; viewType 1 is an ad. */
public class TeamItem {
    public String shortName;
    public String imageUrl;
    public String selected;
    public int viewType = 0;

    public TeamItem() {
    }

    /**
     * The argument is ignored: this builds the ad row.
     */
    public TeamItem(int i) {
        this.viewType = 1;
    }
}
