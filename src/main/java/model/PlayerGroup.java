package model;

import go.ipl.model.Players;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** One role group of a predicted team ("WICKET KEEPER", "BATSMEN", ...) with its players. */
public class PlayerGroup {
    public String code;
    public String label;
    public ArrayList<Players> players = new ArrayList<>();

    /**
     * Each player gets this group's label as name, which the pitch map sorts by; captainRole is
     * "CAPTAIN", "VICE_CAPTAIN" or empty.
     */
    public final void loadPlayers(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            Players player = new Players();
            player.name = this.label;
            player.captainRole = object.optString("captainRole");
            player.shortName = object.optString("shortName");
            player.country = object.optJSONObject("team").optString("shortName");
            player.imageUrl = object.optJSONObject("profileImage").optString("src");
            player.credits = object.optString("credits");
            this.players.add(player);
        }
    }
}
