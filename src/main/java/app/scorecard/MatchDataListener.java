/*
 * Adapts callbacks for one wrapped BaseFragment. onPlayersLoaded treats it as a MatchListFragment3
 * and hides its progress bar before using the batch. onBack treats it as a MatchActivity and calls
 * goBack. Each instance must therefore wrap a fragment of the class that the arriving callback
 * expects.
 */
package app.scorecard;

import android.view.View;

import java.util.ArrayList;

import app.async.MatchListLoadTask;
import app.async.PlayerFetchTask;
import app.cricket.ui.MatchListFragment3;
import go.ipl.model.Player;
import ta.talive.ipl.score.view.IPLbar;

public final class MatchDataListener implements MatchListLoadTask.MatchListCallback, IPLbar.IplBarListener, PlayerFetchTask.PlayerListCallback {
    public final ui.BaseFragment fragment;

    @Override // app.async.PlayerFetchTask.PlayerListCallback
    public final void onPlayersLoaded(ArrayList<Player> arrayList) {
        MatchListFragment3 listFragment = (MatchListFragment3) this.fragment;
        listFragment.binding.progressBar.setVisibility(View.GONE);
        // The progress bar is already hidden at this point, so it disappears for empty batches
        // too.
        if (arrayList.size() > 0) {
            // Each batch is appended to allPlayers, and the whole accumulated list goes to
            // showPlayers. An empty batch clears hasMore and leaves allPlayers unchanged.
            listFragment.allPlayers.addAll(arrayList);
            listFragment.hasMore = true;
            listFragment.showPlayers(listFragment.allPlayers);
        } else {
            listFragment.hasMore = false;
        }
    }

    public MatchDataListener(ui.BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override // ta.talive.ipl.score.view.IPLbar.IplBarListener
    public final void onBack() {
        ui.BaseFragment baseFragment = (MatchActivity) this.fragment;
        baseFragment.goBack();
    }
}
