/*
 * Fetches an app-open ad and shows it over the current activity each time the app process comes to
 * the foreground. Activity callbacks keep currentActivity up to date, and the process start event
 * runs onStart, which shows a fresh cached ad or else starts a load for a later start. Loads use
 * the main ad unit first and the fallback unit second.
 */
package go.ipl.ads;

import app.ads.OpenAdsDismissCallback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.core.AppConfig2;

import java.util.Date;

import ta.talive.ipl.score.BaseApplication;

public class OpenAds implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public long loadTime = 0;
    public boolean isShowingAd = false;
    public AppOpenAd appOpenAd = null;
    public BaseApplication application = null;
    public Activity currentActivity = null;
    public AppOpenAd.AppOpenAdLoadCallback adLoadCallback = null;
    public AppConfig2 config = AppConfig2.getInstance();

    /**
     * One instance is enough, since each extra instance adds its own set of activity callbacks and
     * its own onStart.
     */
    public OpenAds(BaseApplication application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * With force false the main unit is requested, and a failure retries once with force true,
     * which uses the fallback unit and does not retry again; nothing is requested while a fresh ad
     * is cached.
     */
    public final void loadAd(boolean force) {
        if (isAdAvailable()) {
            return;
        }
        adLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                // The timestamp drives the age check in isAdAvailable.
                loadTime = (new Date()).getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Retry once with the fallback ad unit.
                if (!force) {
                    loadAd(true);
                }
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        String adUnitId = config.appOpenAdUnitId;
        if (force) {
            adUnitId = config.appOpenFallbackAdUnitId;
        }

        // A unit ID of "0" is skipped without a request; for the main unit this goes straight on
        // to the fallback.
        if (adUnitId.equals("0")) {
            if (!force) {
                loadAd(true);
            }
            return;
        }

        AppOpenAd.load(
                application,
                adUnitId,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                adLoadCallback);
    }


    public final boolean isAdAvailable() {
        // A loaded ad is only used for four hours.
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // With no fresh ad, or one already on screen, the start only refreshes the cache, so the
        // ad shows on a later start.
        if (isShowingAd || !isAdAvailable()) {
            loadAd(false);
            return;
        }

        // Set the fullScreenContentCallback and show the ad.
        appOpenAd.setFullScreenContentCallback(new OpenAdsDismissCallback(this));
        // currentActivity comes from the activity callbacks below and is null after any activity
        // is destroyed, until another one starts or resumes.
        appOpenAd.show(currentActivity);

    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

}
