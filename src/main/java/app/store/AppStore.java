package app.store;

import go.ipl.model.Fantasy;
import model.ItemEntry;

import java.util.ArrayList;

/** Prediction-mode data: the app's own backend URLs and the lists loaded from them. */
public final class AppStore {
    public static AppStore instance;

    public String categoryUrl = "";
    public String fantasyUrl = "";
    public ArrayList<Fantasy> fantasies = new ArrayList<>();
    public ArrayList<ItemEntry> itemEntries = new ArrayList<>();

    /**
     * Creates the shared instance on the first call and returns that same one afterwards.
     */
    public static AppStore getInstance() {
        if (instance == null) instance = new AppStore();
        return instance;
    }
}
