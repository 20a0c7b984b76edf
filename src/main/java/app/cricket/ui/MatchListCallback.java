package app.cricket.ui;

import android.view.View;

import app.async.ListFetcher;

import java.util.ArrayList;

/**
 * Receives a loaded list for MatchListFragment3. The progress bar is hidden first, so it clears
 * for both outcomes. A null list throws on size().
 */
public final class MatchListCallback implements ListFetcher.ListCallback {
    public final MatchListFragment3 fragment;

    @Override
    public final void onListLoaded(ArrayList list) {
        MatchListFragment3 fragment = this.fragment;
        fragment.binding.progressBar.setVisibility(View.GONE);
        if (list.size() > 0) {
            fragment.showMatches(list);
        } else {
            // nothing to show: switch to the empty-state view
            fragment.hasMore = false;
            fragment.binding.recyclerView.setVisibility(View.GONE);
            fragment.binding.container.setVisibility(View.VISIBLE);
            fragment.config.scaleTextSize(fragment.binding.noDataText, 25);
            fragment.binding.noDataText.setText("No Data found..");
            if (fragment.config.adsEnabled) {
                fragment.showAd(fragment.binding.listAd.adFrame);
            }
        }
    }

    public MatchListCallback(MatchListFragment3 fragment) {
        this.fragment = fragment;
    }
}
