/*
 * Handles completion of the Remote Config fetch started by RemoteConfigLoader. On success it
 * parses the JSON string in the "config" parameter and copies ad unit ids and app flags into the
 * loader's AppConfig2 settings. It starts the interstitial, native and app-open ad loads, decrypts
 * endpoint URLs into the GameState, AppStore and AppConfig singletons, then passes a
 * ResponseConfig to the loader's callback. An exception anywhere in that path stops processing at
 * that point, leaving later fields unchanged and the callback uncalled; an unsuccessful task also
 * skips the callback.
 */
package app.async;

import app.store.AppStore;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.core.AppConfig;
import app.core.CipherUtil;
import app.core.GameState;
import go.ipl.ads.OpenAds;
import model.ResponseConfig;

import java.util.Objects;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONObject;

import ta.talive.ipl.score.BaseApplication;
import app.callbacks.ResultConsumer;

public final class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {
    public final RemoteConfigLoader loader;
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigFetchListener(RemoteConfigLoader remoteConfigLoader, FirebaseRemoteConfig remoteConfigSnapshot) {
        loader = remoteConfigLoader;
        remoteConfig = remoteConfigSnapshot;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        RemoteConfigLoader remoteConfigLoader = loader;
        FirebaseRemoteConfig remoteConfigSnapshot = remoteConfig;
        Objects.requireNonNull(remoteConfigLoader);
        // Only success is checked; the Boolean result of fetchAndActivate is not read, so the
        // parameter values currently active are parsed either way.
        if (task.isSuccessful()) {
            try {
                ResponseConfig responseConfig = new ResponseConfig();
                // Invalid JSON in "config" throws here, and a missing "ads" object throws on the
                // first read below; both are caught at the end before any setting changes.
                JSONObject root = new JSONObject(remoteConfigSnapshot.getString("config"));
                JSONObject ads = root.optJSONObject("ads");
                remoteConfigLoader.settings.bannerAdUnitId = ads.optString("b");
                remoteConfigLoader.settings.interstitialAdUnitId = ads.optString("i");
                remoteConfigLoader.settings.nativeAdUnitId = ads.optString("n");
                remoteConfigLoader.settings.appOpenAdUnitId = ads.optString("o");
                // The keys with an "X" suffix fill the fallback unit id for each of the four ad
                // kinds.
                remoteConfigLoader.settings.bannerFallbackAdUnitId = ads.optString("bX");
                remoteConfigLoader.settings.interstitialFallbackAdUnitId = ads.optString("iX");
                remoteConfigLoader.settings.nativeFallbackAdUnitId = ads.optString("nX");
                remoteConfigLoader.settings.appOpenFallbackAdUnitId = ads.optString("oX");

                // These loads start only after the unit ids above have been written, so any read
                // of the settings during loading sees the new values.
                InterstitialAdManager.getInstance().loadInterstitial(remoteConfigLoader.context, false);
                NativeAdManager.getInstance().loadNativeAd(remoteConfigLoader.context, false);
                // An app-open ad is requested only if BaseApplication has already created openAds;
                // a failure here is caught locally and does not stop the rest of the config.
                try {
                    OpenAds openAds = BaseApplication.openAds;
                    if (openAds != null) {
                        openAds.loadAd(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                JSONObject app = root.optJSONObject("app");
                remoteConfigLoader.settings.debugMode = app.optBoolean("sao");
                remoteConfigLoader.settings.testMode = app.optBoolean("iu");
                remoteConfigLoader.settings.offlineMode = app.optBoolean("mi");
                // This is the email that ItemListTask later posts under key "p", since settings is
                // the shared AppConfig2 instance.
                remoteConfigLoader.settings.email = app.optString("p");
                // A missing or non-numeric "s" or "v" makes Integer.parseInt or Double.parseDouble
                // throw, which aborts the whole update before any URL is decrypted and before the
                // callback runs.
                int parseInt = Integer.parseInt(app.optString("s"));
                boolean optBoolean = app.optBoolean("f");
                double latestVersion = Double.parseDouble(app.optString("v"));
                String message = app.optString("c");
                String key = app.optString("k");
                remoteConfigLoader.settings.logLevel = app.optInt("fst");
                try {
                    // Missing "iptext" or "ipid" keys fall back to the defaults given here.
                    remoteConfigLoader.settings.featuredCompetitionTitle = app.optString("iptext", "IPL");
                    remoteConfigLoader.settings.featuredCompetitionId = app.optInt("ipid", 127579);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The endpoint values are encrypted with the key sent in the "app" section
                JSONObject con = root.optJSONObject("con");
                remoteConfigLoader.settings.backendUrl = CipherUtil.decrypt(key, con.optString("gab"));
                GameState instance = GameState.getInstance();
                CipherUtil.decrypt(key, con.optString("glm"));
                Objects.requireNonNull(instance);
                GameState instance2 = GameState.getInstance();
                CipherUtil.decrypt(key, con.optString("gpm"));
                Objects.requireNonNull(instance2);
                GameState.getInstance().teamId = CipherUtil.decrypt(key, con.optString("gfm"));
                GameState.getInstance().contestId = CipherUtil.decrypt(key, con.optString("gfo"));
                GameState.getInstance().matchId = CipherUtil.decrypt(key, con.optString("gft"));
                GameState instance3 = GameState.getInstance();
                CipherUtil.decrypt(key, con.optString("gmo"));
                Objects.requireNonNull(instance3);
                GameState instance4 = GameState.getInstance();
                CipherUtil.decrypt(key, con.optString("gms"));
                Objects.requireNonNull(instance4);
                GameState instance5 = GameState.getInstance();
                CipherUtil.decrypt(key, con.optString("gmd"));
                Objects.requireNonNull(instance5);
                AppStore.getInstance().categoryUrl = CipherUtil.decrypt(key, con.optString("pgc"));
                AppStore.getInstance().fantasyUrl = CipherUtil.decrypt(key, con.optString("pgl"));
                AppConfig.getInstance().matchesUrl = CipherUtil.decrypt(key, con.optString("gm"));
                AppConfig.getInstance().liveUrl = CipherUtil.decrypt(key, con.optString("gl"));
                AppConfig.getInstance().scorecardUrl = CipherUtil.decrypt(key, con.optString("sc"));
                AppConfig.getInstance().squadUrl = CipherUtil.decrypt(key, con.optString("sq"));
                AppConfig.getInstance().commentaryUrl = CipherUtil.decrypt(key, con.optString("cm"));
                AppConfig appConfig = AppConfig.getInstance();
                CipherUtil.decrypt(key, con.optString("sl"));
                Objects.requireNonNull(appConfig);
                AppConfig.getInstance().seriesMatchesUrl = CipherUtil.decrypt(key, con.optString("sml"));
                AppConfig.getInstance().seriesTableUrl = CipherUtil.decrypt(key, con.optString("stl"));
                AppConfig.getInstance().seriesSquadUrl = CipherUtil.decrypt(key, con.optString("ssl"));
                // PlayerProfileTask replaces "id" in this URL with a player id,
                // PlayerDescriptionTask does the same with playerDescUrl below, and RankingsTask
                // fetches rankingsUrl as is.
                AppConfig.getInstance().playerProfileUrl = CipherUtil.decrypt(key, con.optString("pt"));
                AppConfig.getInstance().playerDescUrl = CipherUtil.decrypt(key, con.optString("pc"));
                AppConfig.getInstance().playerStatsUrl = CipherUtil.decrypt(key, con.optString("pse"));
                AppConfig.getInstance().seasonStatsUrl = CipherUtil.decrypt(key, con.optString("ss"));
                AppConfig.getInstance().seasonSquadUrl = CipherUtil.decrypt(key, con.optString("ssi"));
                AppConfig.getInstance().specialsUrl = CipherUtil.decrypt(key, con.optString("sp"));
                AppConfig.getInstance().rankingsUrl = CipherUtil.decrypt(key, con.optString("rk"));
                AppConfig.getInstance().teamListUrl = CipherUtil.decrypt(key, con.optString("tl"));
                AppConfig.getInstance().teamMatchesUrl = CipherUtil.decrypt(key, con.optString("tml"));
                AppConfig.getInstance().teamDetailsUrl = CipherUtil.decrypt(key, con.optString("td"));
                AppConfig.getInstance().iconUrl = CipherUtil.decrypt(key, con.optString("iu"));
                // The "my" array is passed through without parsing and is null when the key is
                // absent.
                responseConfig.myTeams = root.optJSONArray("my");
                responseConfig.statusCode = parseInt;
                responseConfig.message = message;
                responseConfig.fantasy = optBoolean;
                // Status codes 501 and 502 skip the version check. Otherwise updateRequired is set
                // when "v" exceeds the installed versionName read as a number: "v" of "2.5"
                // against an installed "2.4" sets it, while a versionName such as "2.4.1" fails to
                // parse and is caught, leaving it false.
                if (parseInt != 501) {
                    if (parseInt != 502) {
                        try {
                            if (latestVersion > Double.parseDouble(remoteConfigLoader.context.getPackageManager().getPackageInfo(remoteConfigLoader.context.getPackageName(), 0).versionName)) {
                                responseConfig.updateRequired = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                ((ResultConsumer) remoteConfigLoader.callback).onResult(responseConfig);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
