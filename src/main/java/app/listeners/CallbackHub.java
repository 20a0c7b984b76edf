/*
 * One callback object serves several listener interfaces, and each method casts the single stored
 * target to the type that method expects. An instance therefore works only for the interfaces that
 * match the object it was built with, and any other method throws ClassCastException. The
 * match-list handler either appends a loaded batch or switches the screen to an empty state with
 * an optional native ad. The cursor handler fills a map the caller owns, the splash handler moves
 * on to the main screen, and the ad handler stores the loaded native ad.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.AppOpenAdManager;
import app.ads.NativeAdManager;
import app.async.ListFetcher;
import app.async.StandingsTask;
import app.core.AppConfig2;
import app.cricket.ui.MatchListFragment3;
import app.scorecard.DashboardFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ta.talive.ipl.score.MainActivity;
import ta.talive.ipl.score.SplashActivity;
import ta.talive.ipl.score.view.IPLbar;

import model.MatchInfo;

import storage.BookmarkStore;

import ui.BaseFragment;

/** Shared callback that acts on the target object it was created with. */
public final class CallbackHub implements AppOpenAdManager.AppOpenAdListener, IPLbar.IplBarListener, ListFetcher.ListCallback, BookmarkStore.BookmarkCallback, NativeAd.OnNativeAdLoadedListener, StandingsTask.StandingsCallback {
    /**
     * Receiver for every callback; its runtime type decides which of the methods can be called
     * without a cast failure.
     */
    public final Object target;

    public CallbackHub(Object obj) {
        this.target = obj;
    }

    @Override
    public void onBack() {
        // The target must be a DashboardFragment; the back action is handed to its goBack.
        BaseFragment dashboardFragment = (DashboardFragment) this.target;
        dashboardFragment.goBack();
    }

    @Override
    public void onMatchesLoaded(ArrayList<MatchInfo> arrayList) {
        MatchListFragment3 matchListFragment3 = (MatchListFragment3) this.target;
        matchListFragment3.binding.progressBar.setVisibility(View.GONE);
        // A non-empty batch is appended and the list stays shown; only an empty batch stops paging
        // by clearing hasMore.
        if (arrayList.size() > 0) {
            matchListFragment3.addMatches(arrayList);
            return;
        }
        matchListFragment3.hasMore = false;
        matchListFragment3.binding.recyclerView.setVisibility(View.GONE);
        matchListFragment3.binding.container.setVisibility(View.VISIBLE);
        matchListFragment3.config.scaleTextSize(matchListFragment3.binding.noDataText, 25);
        matchListFragment3.binding.noDataText.setText("No Data found..");
        if (matchListFragment3.config.adsEnabled) {
            matchListFragment3.showNativeAd(matchListFragment3.binding.listAd.adFrame);
        }
    }

    /** Groups the cursor rows into sets keyed by the id in the first column. */
    @Override
    public Object apply(Object obj) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            Set set = (Set) map.get((Object) Long.valueOf(j));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(j), set);
            }
            set.add(new BookmarkStore.Bookmark(cursor.getString(1), cursor.getString(2)));
        }
        // The result lives in the map passed as target, which the caller already holds, so nothing
        // is returned.
        return null;
    }

    public void openMainScreen() {
        SplashActivity splashActivity = (SplashActivity) this.target;
        AppConfig2 appConfig2 = splashActivity.config;
        appConfig2.eventCodeBase = appConfig2.eventCodeLimit;
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        // Finishing after starting MainActivity takes the splash screen off the back stack, so
        // back does not return to it.
        splashActivity.finish();
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdManager nativeAdManager = (NativeAdManager) this.target;
        nativeAdManager.nativeAd = nativeAd;
        nativeAdManager.settings.soundEnabled = true;
    }
}
