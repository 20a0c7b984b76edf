/*
 * Requests one page of players on a worker thread, either by search text or by country and page
 * number. It hands the parsed list to the callback on the main thread. Each constructor fixes the
 * mode and starts the task at once, so one task serves exactly one request.
 */
package app.async;

import android.os.AsyncTask;

import go.ipl.model.Player;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AppConfig;

public final class PlayerFetchTask extends AsyncTask<String, String, String> {
    /**
     * Holds the search text in search mode and the country otherwise.
     */
    public String query;
    /**
     * Used only in country mode, where it is sent as "paged".
     */
    public int page;
    public boolean searchMode = false;
    public PlayerListCallback callback;
    public ArrayList<Player> players = new ArrayList<>();

    public PlayerFetchTask(String query, PlayerListCallback callback) {
        this.searchMode = true;
        this.query = query;
        this.callback = callback;
        this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public PlayerFetchTask(String country, int page, PlayerListCallback callback) {
        this.searchMode = false;
        this.query = country;
        this.page = page;
        this.callback = callback;
        this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final String doInBackground(String... params) {
        try {
            HashMap<String, String> postParams = new HashMap<>();
            // Both modes ask for 50 items per request, but search mode sends no page number.
            if (this.searchMode) {
                postParams.put("search", this.query);
                postParams.put("per_page", "50");
            } else {
                postParams.put("country", this.query);
                postParams.put("paged", "" + this.page);
                postParams.put("per_page", "50");
            }
            String response = new HttpClient().request(AppConfig.getInstance().specialsUrl, postParams);
            // A null reply or a status other than "ok" leaves players empty.
            if (response != null) {
                JSONObject jsonObj = new JSONObject(response);
                if (jsonObj.optString("status").equals("ok")) {
                    JSONObject jsonResponse = jsonObj.optJSONObject("response");
                    JSONArray jsonResponseOL = jsonResponse.optJSONArray("items");
                    if (jsonResponseOL.length() > 0) {
                        for (int ii = 0; ii < jsonResponseOL.length(); ii++) {
                            Player model = new Player();
                            model.playerId = jsonResponseOL.optJSONObject(ii).optInt("pid");
                            model.title = jsonResponseOL.optJSONObject(ii).optString("title");
                            model.shortName = jsonResponseOL.optJSONObject(ii).optString("short_name");
                            model.firstName = jsonResponseOL.optJSONObject(ii).optString("first_name");
                            // The "country" value is stored as imageUrl.
                            model.imageUrl = jsonResponseOL.optJSONObject(ii).optString("country");
                            String role = jsonResponseOL.optJSONObject(ii).optString("playing_role");
                            // The short role codes map to display labels. Any other value, such as
                            // "xyz", is kept as received.
                            if (role.equals("bat")) {
                                role = "Batsmen";
                            } else if (role.equals("all")) {
                                role = "All Rounder";
                            } else if (role.equals("bowl")) {
                                role = "Bowler";
                            } else if (role.equals("wk")) {
                                role = "Wicket Keeper";
                            }
                            model.playingRole = role;
                            model.viewType = 2;
                            // If a later entry fails, the players added so far are still
                            // delivered.
                            this.players.add(model);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The return value is unused; onPostExecute reads the players field.
        return "";
    }

    @Override
    public final void onPostExecute(String response) {
        super.onPostExecute(response);
        if (this.callback != null) {
            // Called even when nothing loaded, so on any failure the callback receives an empty
            // list.
            this.callback.onPlayersLoaded(players);
        }
    }

    public interface PlayerListCallback {
        void onPlayersLoaded(ArrayList<Player> items);
    }

}
