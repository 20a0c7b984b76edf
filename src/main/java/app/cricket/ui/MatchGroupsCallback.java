package app.cricket.ui;

import android.view.View;

import app.adapters.ScoreLiveAdapter;
import app.async.MatchListLoader;

import model.MatchGroup;

import java.util.ArrayList;

/**
 * Receives the match groups of one status for MatchListFragment. The progress bar is hidden first,
 * so it clears for both outcomes.
 */
public final class MatchGroupsCallback implements MatchListLoader.MatchListCallback {
    public final MatchListFragment fragment;

    @Override
    public final void onMatchesLoaded(ArrayList<MatchGroup> groups) {
        MatchListFragment fragment = this.fragment;
        fragment.binding.progressBar.setVisibility(View.GONE);
        if (groups.size() > 0) {
            fragment.binding.recyclerView.setAdapter(new ScoreLiveAdapter(fragment.getActivity(), groups));
        } else {
            fragment.binding.recyclerView.setVisibility(View.GONE);
            fragment.binding.container.setVisibility(View.VISIBLE);
            fragment.config.scaleTextSize(fragment.binding.noDataText, 25);
            fragment.binding.noDataText.setText("No Data found..");
            if (fragment.config.adsEnabled) {
                fragment.showAd(fragment.binding.listAd.adFrame);
            }
        }
    }

    public MatchGroupsCallback(MatchListFragment fragment) {
        this.fragment = fragment;
    }
}
