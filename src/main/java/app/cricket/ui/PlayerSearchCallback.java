package app.cricket.ui;

import app.async.PlayerFetchTask;

import go.ipl.model.Player;

import java.util.ArrayList;

/**
 * Shows a player search result in MatchListFragment3. allPlayers is left as it is, so clearing the
 * search brings the paged list back.
 */
public final class PlayerSearchCallback implements PlayerFetchTask.PlayerListCallback {
    public final MatchListFragment3 fragment;

    @Override
    public final void onPlayersLoaded(ArrayList<Player> players) {
        fragment.showPlayers(players);
    }

    public PlayerSearchCallback(MatchListFragment3 fragment) {
        this.fragment = fragment;
    }
}
