/*
 * Adapts list and refresh callbacks for one wrapped BaseFragment. onMatchesLoaded casts it to
 * MatchListFragment3, hides the progress bar, and either appends the matches or clears hasMore.
 * onRefresh casts it to MatchActivity, so the wrapped fragment must match whichever callback
 * fires.
 */
package app.scorecard;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import app.async.CategoryLoadTask;
import app.async.ListFetcher;
import app.cricket.ui.MatchListFragment3;

public final class MatchRefreshListener implements ListFetcher.ListCallback, SwipeRefreshLayout.OnRefreshListener, CategoryLoadTask.CategoryListCallback {
    public final ui.BaseFragment fragment;

    @Override // app.async.ListFetcher.ListCallback
    public final void onMatchesLoaded(ArrayList arrayList) {
        MatchListFragment3 listFragment = (MatchListFragment3) this.fragment;
        listFragment.binding.progressBar.setVisibility(View.GONE);
        // Only a non-empty result reaches addMatches; an empty one marks the list as having
        // nothing more to load.
        if (arrayList.size() > 0) {
            listFragment.addMatches(arrayList);
        } else {
            listFragment.hasMore = false;
        }
    }

    public MatchRefreshListener(ui.BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // A pull on MatchActivity's page fetches the match again as a refresh, so LiveScoreTask
        // updates the pages and stops the spinner.
        MatchActivity matchActivity = (MatchActivity) this.fragment;
        matchActivity.isRefreshing = true;
        matchActivity.loadMatchInfo();
    }
}
