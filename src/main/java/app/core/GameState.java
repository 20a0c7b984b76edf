/*
 * Shared holder, created on first use, of the current team, contest, match, fantasy data and
 * player list. The constructor blanks the ids and the list, while teamName and fantasy start null.
 */
package app.core;

import go.ipl.model.Fantasy;
import go.ipl.model.Players;

import java.util.ArrayList;

public final class GameState {
    public static GameState instance;
    public String teamName, teamId, contestId;
    public String matchId;
    public Fantasy fantasy;
    public ArrayList<Players> players;

    public GameState() {
        players = new ArrayList<>();
        teamId = "";
        contestId = "";
        matchId = "";
    }

    public static GameState getInstance() {
        if (instance == null) instance = new GameState();
        return instance;
    }
}
