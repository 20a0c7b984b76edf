package model;

/** An entry of the app's item list: id, how many images it has, and the label shown for it. */
public class ItemEntry {
    public int id;
    public int count;
    public String userId;
}
