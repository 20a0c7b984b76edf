package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import model.AdItem;

import com.google.android.gms.ads.AdSize;

import java.io.File;
import java.util.ArrayList;

/**
 * Shared settings and user state reached through getInstance; fields are public and written
 * directly by callers.
 */
public final class AppConfig2 {
    public static AppConfig2 instance;

    // ==========================================================
    // 1. Design Dimension
    // ==========================================================

    public int designWidth = 720;               // int: base design width
    public int designHeight = 1280;              // int: base design height

    // ==========================================================
    // 2. Ads Control
    // ==========================================================

    public boolean adsEnabled = true;           // boolean: control whether Ads feature is enabled or not
    public AdSize adSize;                       // AdSize: ads size object

    // ==========================================================
    // 3. Debug and Testing Control
    // ==========================================================

    public boolean debugMode = false;           // boolean: control whether we are in debug mode or not
    public boolean testMode = false;            // boolean: control whether we are test mode or not
    public String appName = "";                 // String: your application name

    public int logLevel = 2;                    // int: debug log level
    public String featuredCompetitionTitle = "WPL"; // String: dashboard tab title of the featured competition
    public int featuredCompetitionId = 127569;  // int: competition whose matches lead the score lists

    public boolean offlineMode = false;         // boolean: control whether we are offline mode or not
    // ==========================================================
    // 4. User Account Info
    // ==========================================================
    public String userId = "";                  // String: your current user id
    public String cricketUrl = "";              // String: backendUrl + "cricket/", set by ImageDownloadTask
    public String backendUrl = "";              // String: the app's own backend, ending in "/"
    public String email = "";                   // String: your current email address
    /**
     * Ad unit ids, a primary and a fallback one per ad format; "0" turns that unit off.
     */
    public String bannerAdUnitId = "0";

    public String interstitialAdUnitId = "0";
    public String nativeAdUnitId = "0";
    public String appOpenAdUnitId = "0";
    public String bannerFallbackAdUnitId = "0";
    public String interstitialFallbackAdUnitId = "0";
    public String nativeFallbackAdUnitId = "0";
    public String appOpenFallbackAdUnitId = "0";

    // ==========================================================
    // 5. Sound Controller
    // ==========================================================

    public boolean soundEnabled = true;         // boolean: control whether Sound feature is enabled or not

    // ==========================================================
    // 6. Ad Queues and Event Codes
    // ==========================================================

    public ArrayList<AdItem> pendingAds = new ArrayList<>();
    /**
     * Counts are separate fields and do not track the list sizes by themselves.
     */
    public int pendingAdCount = 0;
    public ArrayList<AdItem> interstitialQueue = new ArrayList<>();
    public int interstitialCount = 0;
    public ArrayList<AdItem> rewardQueue = new ArrayList<>();
    public int rewardCount = 0;
    public Typeface fontTypeface;               // Typeface: font applied by scaleTextSize
    /**
     * The event codes below are computed from eventCodeLimit, not from this field.
     */
    public int eventCodeBase = 600;             // int: indicate the base value of event code
    /**
     * Initializers run in declaration order, so the codes below read 600 here: sign in 601 through
     * exit 617. Changing eventCodeLimit later leaves them as they are.
     */
    public int eventCodeLimit = 600;            // int: value the event codes below are counted from
    public int eventCodeSignIn = eventCodeLimit + 1;        // int: indicate the code for sign in event
    public int eventCodeSignOut = eventCodeLimit + 2;
    public int eventCodeScore = eventCodeLimit + 3;
    public int eventCodeRank = eventCodeLimit + 4;
    public int eventCodeShare = eventCodeLimit + 5;
    public int eventCodeInvite = eventCodeLimit + 6;
    public int eventCodeReward = eventCodeLimit + 7;
    public int eventCodeSync = eventCodeLimit + 8;
    public int eventCodeRetry = eventCodeLimit + 9;
    public int eventCodeCancel = eventCodeLimit + 10;
    public int eventCodeReserved = eventCodeLimit + 11;
    public int eventCodeError = eventCodeLimit + 12;
    public int eventCodeTimeout = eventCodeLimit + 13;
    public int eventCodeUpdate = eventCodeLimit + 14;
    public int eventCodeLoad = eventCodeLimit + 15;
    public int eventCodeSave = eventCodeLimit + 16;
    public int eventCodeExit = eventCodeLimit + 17;

    // ==========================================================
    // 7. Constructor
    // ==========================================================

    public AppConfig2() {
    }

    /**
     * Creates the shared instance on the first call and returns that same one afterwards.
     */
    public static AppConfig2 getInstance() {
        if (instance == null) instance = new AppConfig2();
        return instance;
    }

    // ==========================================================
    // 8. Generic Functions
    // ==========================================================

    public final String getAdsCacheDir(Context context) {
        // getDir creates the private directory if it is missing, and the returned path is
        // absolute.
        ContextWrapper cw = new ContextWrapper(context);
        File dir = cw.getDir("ads", Context.MODE_PRIVATE);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * A value starting with "http" (https included) opens as a link; anything else is treated as a
     * package id. A null value throws NullPointerException. Failures are printed, never rethrown.
     */
    public final void openStoreOrUrl(Context context, String value) {
        if (value.startsWith("http")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(value));
                // NEW_TASK lets this start from a non-Activity context, which otherwise throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {// Try Market first

            try {
                // With no app handling market links, startActivity throws and the catch opens the
                // store web page instead.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + value));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                // Market could not be opened, fall back to the store web page
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + value));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Integer math scales the size against 720: 30 px with designWidth 1080 gives 45, while 25 px
     * with 1000 gives 34 after truncation. Any TextView subclass gets the size and fontTypeface;
     * other views stay unchanged.
     */
    public final void scaleTextSize(View view, int fontSizePx) {
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (fontSizePx * designWidth) / 720);
            ((TextView) view).setTypeface(fontTypeface);
        } else if (view instanceof EditText) {
            ((EditText) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (fontSizePx * designWidth) / 720);
            ((EditText) view).setTypeface(fontTypeface);
        } else if (view instanceof Button) {
            ((Button) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (fontSizePx * designWidth) / 720);
            ((Button) view).setTypeface(fontTypeface);
        } else if (view instanceof RadioButton) {
            ((RadioButton) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (fontSizePx * designWidth) / 720);
            ((RadioButton) view).setTypeface(fontTypeface);
        } else if (view instanceof CheckBox) {
            ((CheckBox) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (fontSizePx * designWidth) / 720);
            ((CheckBox) view).setTypeface(fontTypeface);
        }
    }
}
