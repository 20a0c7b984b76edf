package ta.talive.ipl.score;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.json.JSONArray;

import app.ads.AppOpenAdManager;
import app.ads.AppOpenDismissCallback;
import app.async.ImageDownloadTask;
import app.async.ItemListTask;
import app.async.RemoteConfigLoader;
import app.callbacks.ResultConsumer;
import app.core.AppConfig2;
import app.listeners.CallbackHub;
import app.listeners.SplashExitClickListener;
import app.listeners.SplashFinishClickListener;
import app.listeners.SplashLinkClickListener;
import app.listeners.SplashRateClickListener;
import app.listeners.SplashRetryClickListener;
import model.ResponseConfig;

/**
 * The launcher. It shows the icon while the remote config loads. Then it shows the dialog the
 * answer asks for (service closed, app moved, update required), or starts the house-ad downloads
 * and the app-open ad, whose dismissal opens the home screen. No answer within the timeout shows
 * the retry dialog.
 */
public class SplashActivity extends AppCompatActivity {

    /** How long a fetch may take before the retry dialog shows. */
    public static final long CONFIG_TIMEOUT_MS = 10000L;
    /** How often the app-open ad's load is checked for its end. */
    public static final long AD_CHECK_MS = 100L;

    public AppConfig2 config = AppConfig2.getInstance();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** True from the start of a fetch until its answer or its timeout. */
    public boolean waitingForConfig = false;
    public final Runnable configTimeout = new Runnable() {
        @Override
        public void run() {
            waitingForConfig = false;
            showRetryDialog();
        }
    };
    public final Runnable appOpenAdCheck = new Runnable() {
        @Override
        public void run() {
            showAppOpenAd();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        retry();
    }

    /** Fetches the remote config (again); the answer comes to onConfigLoaded through ResultConsumer. */
    public void retry() {
        waitingForConfig = true;
        handler.removeCallbacks(configTimeout);
        handler.postDelayed(configTimeout, CONFIG_TIMEOUT_MS);
        new RemoteConfigLoader(this, new ResultConsumer(this, 1));
    }

    public void onConfigLoaded(ResponseConfig response) {
        // An answer that comes after the timeout is dropped: the retry dialog already shows.
        if (!waitingForConfig) {
            return;
        }
        waitingForConfig = false;
        handler.removeCallbacks(configTimeout);
        if (response.statusCode == 501) {
            // The service is closed: the message says why, and the app closes.
            showDialog("Notice", response.message, "EXIT", new SplashFinishClickListener(this), null, null);
        } else if (response.statusCode == 502) {
            // The app has moved: the message holds the new app's link or package.
            showDialog("Notice", "This app has moved. Please install the new app to continue.", "OPEN", new SplashLinkClickListener(this, response.message), "EXIT", new SplashExitClickListener(this));
        } else if (response.updateRequired) {
            showDialog("Update available", "A new version of this app is available. Please update to continue.", "UPDATE", new SplashRateClickListener(this), "EXIT", new SplashExitClickListener(this));
        } else {
            loadHouseAds(response.myTeams);
            AppOpenAdManager manager = AppOpenAdManager.getInstance();
            manager.listener = new CallbackHub(this);
            manager.loaded = false;
            manager.loadAppOpenAd(this, false);
            handler.post(appOpenAdCheck);
        }
    }

    /**
     * The house-ad list is checked against the store one entry at a time, a blocking request
     * each, so the download task is built off the main thread. The item list is fetched after it,
     * from the base URL that the download task sets.
     */
    public void loadHouseAds(JSONArray houseAds) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                new ImageDownloadTask(getApplicationContext(), houseAds);
                new ItemListTask();
            }
        }).start();
    }

    /**
     * Waits for the app-open load to end, then shows the ad. Without an ad the dismiss path runs
     * at once, which opens the home screen.
     */
    public void showAppOpenAd() {
        AppOpenAdManager manager = AppOpenAdManager.getInstance();
        if (!manager.loaded) {
            handler.postDelayed(appOpenAdCheck, AD_CHECK_MS);
            return;
        }
        AppOpenDismissCallback dismissCallback = new AppOpenDismissCallback(manager);
        if (manager.appOpenAd != null) {
            manager.appOpenAd.setFullScreenContentCallback(dismissCallback);
            manager.appOpenAd.show(this);
        } else {
            dismissCallback.onAdDismissedFullScreenContent();
        }
    }

    public void showRetryDialog() {
        showDialog("No connection", "Could not reach the server. Please check your internet connection and try again.", "RETRY", new SplashRetryClickListener(this), "EXIT", new SplashExitClickListener(this));
    }

    public void showDialog(String title, String message, String positive, DialogInterface.OnClickListener onPositive, String negative, DialogInterface.OnClickListener onNegative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positive, onPositive);
        if (negative != null) {
            builder.setNegativeButton(negative, onNegative);
        }
        builder.create().show();
    }
}
