package callbacks;

import android.view.View;

import java.util.ArrayList;

import app.adapters.ScoreLiveAdapter;
import app.ads.NativeAdManager;
import app.async.CountryTeamsLoader;
import app.async.MatchDetailLoadTask;
import app.async.MatchListLoader;
import app.async.PlayerFetchTask;
import app.core.AppConfig2;
import app.cricket.ui.MatchListFragment;
import app.cricket.ui.MatchListFragment3;
import app.databinding.SearchFragmentBaseBinding;
import app.scorecard.MatchListScreen;

import go.ipl.model.Player;

import model.MatchGroup;

import ta.talive.ipl.score.view.IPLbar;

import ui.BaseFragment;

/**
 * One holder for several screens. Each method casts fragment to the screen it serves, so a
 * mismatched fragment throws ClassCastException. MatchDetailLoadTask (MatchSummaryScreen) and
 * CountryTeamsLoader (ScoreFragment3) read fragment themselves.
 */
public final class CountryHolder implements IPLbar.IplBarListener, MatchDetailLoadTask.MatchDetailCallback, CountryTeamsLoader.Callback, PlayerFetchTask.PlayerListCallback, MatchListLoader.MatchListCallback {
    public final BaseFragment fragment;

    public CountryHolder(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBack() {
        ((MatchListScreen) fragment).goBack();
    }

    /** First page of a team's players. Later pages are appended by MatchDataListener. */
    @Override
    public void onPlayersLoaded(ArrayList<Player> players) {
        MatchListFragment3 listFragment = (MatchListFragment3) fragment;
        listFragment.binding.progressBar.setVisibility(View.GONE);
        if (players.size() > 0) {
            // The first page starts the cache that clearing a search query shows again.
            listFragment.allPlayers.addAll(players);
            listFragment.hasMore = true;
            listFragment.showPlayers(listFragment.allPlayers);
            return;
        }
        listFragment.hasMore = false;
        showEmpty(listFragment.binding);
    }

    /** Live matches grouped by team, reloaded when the dashboard resumes. */
    @Override
    public void onMatchesLoaded(ArrayList<MatchGroup> groups) {
        MatchListFragment listFragment = (MatchListFragment) fragment;
        listFragment.binding.progressBar.setVisibility(View.GONE);
        if (groups.size() > 0) {
            listFragment.binding.container.setVisibility(View.GONE);
            listFragment.binding.recyclerView.setVisibility(View.VISIBLE);
            listFragment.binding.recyclerView.setAdapter(new ScoreLiveAdapter(listFragment.getActivity(), groups));
            return;
        }
        showEmpty(listFragment.binding);
    }

    /** The empty state of both list screens, with a native ad when ads are on. */
    private void showEmpty(SearchFragmentBaseBinding binding) {
        AppConfig2 config = AppConfig2.getInstance();
        binding.recyclerView.setVisibility(View.GONE);
        binding.container.setVisibility(View.VISIBLE);
        config.scaleTextSize(binding.noDataText, 25);
        binding.noDataText.setText("No Data found..");
        if (config.adsEnabled) {
            NativeAdManager.getInstance().showNativeAd(fragment.getActivity(), binding.listAd.adFrame);
        }
    }
}
