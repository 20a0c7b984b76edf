/*
 * Searches players by a query string on a background thread, builds one row per result, mixes in
 * ad rows when ads are on, and then draws the list straight into the fragment held by the
 * listener. Construction launches the task on the shared thread pool. The background step only
 * fills the players list; onPostExecute reads that list on the main thread, shows either the list
 * or the empty state, and returns early if the hosting activity is gone. The listener must be a
 * ListenerHolder whose fragment is a PlayerFragment, or the cast throws.
 */
package app.async;

import android.os.AsyncTask;
import android.view.View;

import app.adapters.PlayerAdapter;
import app.callbacks.ListenerHolder;
import app.core.AppConfig;
import app.core.AppConfig2;
import app.cricket.ui.PlayerFragment;
import go.ipl.model.Player;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlayerSearchTask extends AsyncTask<String, Void, String> {

    public String query;
    public SearchCallback listener;
    public ArrayList<Player> players = new ArrayList<>();

    public PlayerSearchTask(String query, SearchCallback listener) {
        this.query = query;
        this.listener = listener;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String[] params) {

        try {
            HashMap<String, String> hashMap = new HashMap<>();
            // The query text goes out unchanged as the search parameter, with at most 50 results
            // per reply.
            hashMap.put("search", query);
            hashMap.put("per_page", "50");
            String res = new ApiClient().get(AppConfig.getInstance().specialsUrl, hashMap);
            if (res != null) {
                JSONObject json = new JSONObject(res);
                // optString gives an empty string for a missing status, so such a reply yields no
                // rows rather than an exception.
                if (json.optString("status").equals("ok")) {
                    JSONArray players = json.optJSONObject("response").optJSONArray("items");
                    if (players.length() > 0) {
                        for (int i = 0; i < players.length(); i++) {
                            Player player = new Player();
                            player.playerId = (players.optJSONObject(i).optInt("pid"));
                            player.title = (players.optJSONObject(i).optString("title"));
                            player.shortName = (players.optJSONObject(i).optString("short_name"));
                            player.firstName = (players.optJSONObject(i).optString("first_name"));
                            player.imageUrl = (players.optJSONObject(i).optString("nationality"));
                            // Every player row is view type 2. The ad pass below inserts rows of
                            // type 3 between them.
                            player.viewType = (2);
                            this.players.add(player);
                        }
                        // Insert an ad row at every adInterval-th position (after the first few),
                        // or after the last player when the list is short.
                        if (AppConfig2.getInstance().adsEnabled) {
                            // Lists no longer than adInterval get one trailing ad row; longer ones
                            // get ads spread through them.
                            if (this.players.size() > AppConfig.getInstance().adInterval) {
                                // The bound is re-read on each pass, so a row inserted at i2
                                // pushes the rest back and lengthens the loop. With adInterval 5
                                // and 12 players only i2 = 10 matches: the ad goes in at 10, the
                                // list grows to 13 and the loop ends there with one ad.
                                for (int i2 = 0; i2 < this.players.size(); i2++) {
                                    // Example: with adInterval 5, positions 10, 15, … hold ad rows.
                                    // Index 5 is skipped by the > 5 check.
                                    if (i2 > 5 && i2 % AppConfig.getInstance().adInterval == 0) {
                                        // The new Player starts with default fields and is marked
                                        // as an ad row on the next line by reading it back at the
                                        // same index.
                                        this.players.add(i2, new Player());
                                        this.players.get(i2).viewType = (3);
                                    }
                                }
                            } else {
                                try {
                                    this.players.add(new Player());
                                    // The appended row is the last element, so size minus one
                                    // addresses it.
                                    this.players.get(this.players.size() - 1).viewType = (3);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The return value is not read; the result lives in players.
        return "";
    }


    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        if (listener != null) {
            ArrayList<Player> players = this.players;
            // The cast sits outside both try blocks, so a listener of another type fails here
            // instead of being caught.
            PlayerFragment playerFragment = (PlayerFragment) ((ListenerHolder) listener).fragment;
            try {
                // Nothing is drawn when getActivity() is null or finishing.
                if (playerFragment.getActivity() == null || playerFragment.getActivity().isFinishing()) {
                    return;
                }
                try {
                    // Both views are hidden first so that only one of the two states is visible
                    // afterward.
                    playerFragment.binding.recyclerView.setVisibility(View.GONE);
                    playerFragment.binding.searchBarContainer.setVisibility(View.GONE);
                    if (players.size() > 0) {
                        playerFragment.binding.recyclerView.setVisibility(View.VISIBLE);
                        // The adapter receives the list the task built, ad rows included.
                        playerFragment.binding.recyclerView.setAdapter(new PlayerAdapter(playerFragment.getActivity(), players));
                        return;
                    }
                    // Empty result: the search bar container is shown with the no-data text scaled
                    // to 30, plus a native ad when the fragment's config enables ads.
                    playerFragment.binding.searchBarContainer.setVisibility(View.VISIBLE);
                    playerFragment.config.scaleTextSize(playerFragment.binding.noDataText, 30);
                    if (playerFragment.config.adsEnabled) {
                        playerFragment.showNativeAd(playerFragment.binding.listAd.adFrame);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface SearchCallback {

    }
}
