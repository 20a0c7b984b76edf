package model;

import go.ipl.model.Player;
import go.ipl.model.Squad;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** A team's squad for one match, built from the team's squad entries and the match's players. */
public class TeamSquad {
    public String teamId;
    public String abbr;
    public JSONArray allPlayers;
    public ArrayList<Player> players = new ArrayList<>();

    /**
     * Picks from allPlayers each player whose pid is the player_id of a squad entry, in squad
     * order, and builds them as Squad does.
     */
    public final void loadSquad(JSONArray squad) {
        JSONArray picked = new JSONArray();
        for (int i = 0; i < squad.length(); i++) {
            String playerId = squad.optJSONObject(i).optString("player_id");
            for (int j = 0; j < allPlayers.length(); j++) {
                JSONObject player = allPlayers.optJSONObject(j);
                if (player.optString("pid").equals(playerId)) {
                    picked.put(player);
                    break;
                }
            }
        }
        Squad built = new Squad();
        built.parsePlayers(picked);
        this.players = built.players;
    }
}
