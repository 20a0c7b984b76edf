package model;

/** A prediction category, or one predicted-team image; viewType 1 is an ad row. */
public class CategoryItem {
    public String id;
    public String name;
    public String imageUrl;
    public int viewType = 0;

    public CategoryItem() {
    }

    /**
     * The argument is ignored: this builds the ad row.
     */
    public CategoryItem(int i) {
        this.viewType = 1;
    }
}
