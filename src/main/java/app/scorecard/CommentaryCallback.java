/*
 * Routes loader and toolbar callbacks back to the fragment it was built with, casting that host to
 * the screen type each callback needs. onMatchesLoaded hides the progress bar and then either
 * fills the list or shows an empty-state message, with a native ad when ads are enabled.
 */
package app.scorecard;

import android.view.View;

import java.util.ArrayList;

import app.adapters.MatchAdapter;
import app.async.MatchListTask;
import app.async.PlayerTypeLoader;
import app.cricket.ui.MatchListFragment2;
import ta.talive.ipl.score.view.IPLbar;
import ui.BaseFragment;

public final class CommentaryCallback implements PlayerTypeLoader.PlayerTypeCallback, IPLbar.IplBarListener, MatchListTask.MatchListCallback {
    public final BaseFragment host;
    public CommentaryCallback(BaseFragment host) { this.host = host; }

    /**
     * The host must be a CommentaryTeamScreen here, or the cast throws ClassCastException.
     */
    @Override
    public final void onBack() {
        ((CommentaryTeamScreen) host).goBack();
    }

    @Override
    public final void onMatchesLoaded(ArrayList matchModels) {
        // The host must be a MatchListFragment2 and matchModels must be non-null. An empty list
        // takes the no-data branch.
        MatchListFragment2 matchListFragment2 = (MatchListFragment2) host;
        matchListFragment2.binding.progressBar.setVisibility(View.GONE);
        if (matchModels.size() > 0) {
            matchListFragment2.binding.recyclerView.setAdapter(new MatchAdapter(matchListFragment2.getActivity(), matchModels, false));
        } else {
            matchListFragment2.binding.recyclerView.setVisibility(View.GONE);
            matchListFragment2.binding.container.setVisibility(View.VISIBLE);
            matchListFragment2.config.scaleTextSize(matchListFragment2.binding.noDataText, 25);
            matchListFragment2.binding.noDataText.setText("No Data found..");

            if (matchListFragment2.config.adsEnabled) {
                matchListFragment2.showNativeAd(matchListFragment2.binding.listAd.adFrame);
            }
        }
    }

}
