/*
 * Builds the start screen's four buttons (match, prediction, share and rate), each with its own
 * click listener, plus an optional native ad area. onActivityCreated also reads config.appName as
 * a pending start code, and a non-empty value opens MainActivity straight away with an event code
 * chosen by its first letter. When config.soundEnabled is false, showAdOrTimer starts a Timer that
 * ticks once a second through RefreshTimerTask. It keeps at most one such timer, and onDestroy
 * cancels it.
 */
package app.scorecard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import java.util.Timer;

import app.ads.NativeAdManager;
import app.ads.UnityAdsInitializer;
import app.databinding.PredictionBaseBinding;
import ta.talive.ipl.score.MainActivity;
import ta.talive.ipl.score.R;
import ui.BaseFragment;

public class LaunchActivity extends BaseFragment {

    public static final int DEFAULT_INT = 0;
    public PredictionBaseBinding binding;

    /**
     * Timer started by showAdOrTimer; null when none is running.
     */
    public Timer refreshTimer;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The interstitial loads only when there is no start code and debug mode is off. A null
        // appName makes equals throw, and the catch resets it to the empty string so the later
        // check can run.
        try {
            if (config.appName.equals("") && !config.debugMode) {
                loadInterstitialAd();
            }
        } catch (Exception e) {
            config.appName = "";
            e.printStackTrace();
        }

        // The ad initializer is created every time, whatever the branch above did.
        new UnityAdsInitializer(getActivity());

        // One params object is shared by all four buttons: height 120/1280 of design height, side
        // margins 100/720 of design width and a bottom margin of 25/1280. With design values of
        // 720 by 1280 these come to exactly 120, 100 and 25 px.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                config.designHeight * 120 / 1280);
        params1.setMargins(config.designWidth * 100 / 720, DEFAULT_INT,
                config.designWidth * 100 / 720, config.designHeight * 25 / 1280);
        binding.selectMatch.setLayoutParams(params1);
        binding.prediction.setLayoutParams(params1);
        binding.share.setLayoutParams(params1);
        binding.rate.setLayoutParams(params1);

        config.scaleTextSize(binding.selectMatch, 35);
        config.scaleTextSize(binding.prediction, 35);
        config.scaleTextSize(binding.share, 35);
        config.scaleTextSize(binding.rate, 35);

        if (config.adsEnabled) {
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, config.designHeight * 500 / 1280);
            params2.setMargins(config.designWidth * 10 / 720,
                    config.designHeight * 10 / 1280, config.designWidth * 10 / 720, config.designHeight * 10 / 1280);
            binding.listAd.adFrame.setLayoutParams(params2);

            showAdOrTimer();
        }

        binding.selectMatch.setOnClickListener(new MatchModeClickListener(this));
        binding.prediction.setOnClickListener(new FantasyModeClickListener(this));
        binding.share.setOnClickListener(new ShareAppClickListener(this));
        binding.rate.setOnClickListener(new RateAppClickListener(this));

        // A pending start code opens the main screen in the matching mode right away
        try {
            if (!config.appName.equals("")) {
                // A start code beginning with F sets the same event code as the prediction button,
                // and one beginning with S or C sets the same code as the match button. Any other
                // first letter starts nothing.
                if (config.appName.startsWith("F")) {
                    config.eventCodeBase = config.eventCodeCancel;

                    startActivity(new Intent(getActivity(), MainActivity.class));
                } else if (config.appName.startsWith("S") || config.appName.startsWith("C")) {
                    config.eventCodeBase = config.eventCodeSignIn;

                    startActivity(new Intent(getActivity(), MainActivity.class));
                }
            }
        } catch (Exception e) {
            config.appName = "";
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_launch, container, false);
        return binding.getRoot();
    }

    /** The ad polling ends with the screen. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    public final void showAdOrTimer() {
        // When soundEnabled is true, the ad is shown once and no timer is started. Otherwise any
        // running timer is cancelled first, so repeated calls never leave two timers ticking.
        if (config.soundEnabled) {
            NativeAdManager.getInstance().showNativeAd(getActivity(), binding.listAd.adFrame);
        } else {
            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = null;
            }
            refreshTimer = new Timer();
            // The first run comes after 1000 ms and then one every 1000 ms, on the Timer's own
            // thread; RefreshTimerTask hands the work to the UI thread.
            refreshTimer.scheduleAtFixedRate(new RefreshTimerTask(this), 1000, 1000);

        }
    }

}
