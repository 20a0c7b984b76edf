/*
 * Hosts one screen, chosen at creation from config values, plus a banner and a back-press rule.
 * onCreate binds activity_main through data binding and copies config.eventCodeBase into
 * currentTab. On a fresh start it adds the single fragment whose config code matches, then loads a
 * banner into bannerFrame unless eventCodeBase equals eventCodeLimit. onBackPressed reads
 * currentTab: when it equals eventCodeLimit it shows a three-button rate dialog styled with
 * config.fontTypeface; otherwise it uses the default back handling.
 */
package ta.talive.ipl.score;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.BannerAdManager;

import app.databinding.AdsContentBinding;

import app.listeners.MainNoOpClickListener;
import app.listeners.MainExitClickListener;
import app.listeners.MainRateClickListener;

import app.scorecard.CommentaryFragment;
import app.scorecard.DashboardFragment;
import scorecard.ExtrasScreen;
import app.scorecard.PlayerFragment;
import app.scorecard.LaunchActivity;
import app.scorecard.SquadFragment;
import app.scorecard.StatFragment;
import app.scorecard.MatchFragment;
import app.scorecard.CommentaryTeamScreen;
import app.scorecard.MatchListScreen;
import app.scorecard.SeriesCommentaryScreen;
import app.scorecard.MatchSummaryScreen;
import app.scorecard.ImageScreen;
import app.scorecard.TeamSelectScreen;
import app.scorecard.FantasyListScreen;
import app.scorecard.FantasyMapActivity;
import app.scorecard.CommentaryActivity;
import app.scorecard.MatchActivity;

import go.ipl.base.BaseActivity;

/**
 * Activity that shows one fragment in fragmentContainer and a banner in bannerFrame. Its state is
 * binding and currentTab, both public, so other classes can read or change them.
 */
public class MainActivity extends BaseActivity {

    public AdsContentBinding binding;
    /**
     * Starts as config.eventCodeLimit and is overwritten in onCreate with config.eventCodeBase.
     * onBackPressed compares it with eventCodeLimit to choose between the rate dialog and normal
     * back handling.
     */
    public int currentTab = config.eventCodeLimit;

    /**
     * Either shows the rate dialog or passes the back press on, based only on currentTab.
     */
    @Override
    public final void onBackPressed() {
        // After onCreate, this holds when config.eventCodeBase equals eventCodeLimit, unless other
        // code changes currentTab. That is the same case that adds LaunchActivity and skips the
        // banner.
        if (currentTab == config.eventCodeLimit) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            // Cancelable, so the back key closes the dialog without choosing a button.
            builder.setCancelable(true);
            builder.setTitle("Rate this app");
            builder.setMessage("If you enjoy this app, please take a moment to rate this app. It won't take more than a minute. Thank you for your support!");
            // The RATE and EXIT listeners receive this activity in their constructors; NO, THANKS
            // uses the shared MainNoOpClickListener.INSTANCE.
            builder.setPositiveButton("RATE", new MainRateClickListener(this));
            builder.setNegativeButton("NO, THANKS", MainNoOpClickListener.INSTANCE);
            builder.setNeutralButton("EXIT", new MainExitClickListener(this));
            AlertDialog dialog = builder.create();
            // show must come before the lookups below. An AlertDialog builds its views and buttons
            // only when shown, and getButton returns null before that.
            dialog.show();
            // The title TextView has no public id constant, so its id is looked up at run time by
            // the name "alertTitle" in the android package.
            TextView title = dialog.findViewById(
                    getResources().getIdentifier("alertTitle", "id", "android"));
            // The title, the message and all three buttons get the same config.fontTypeface.
            title.setTypeface(config.fontTypeface);
            TextView message = dialog.findViewById(android.R.id.message);
            message.setTypeface(config.fontTypeface);
            Button negativeButton = dialog.getButton(Dialog.BUTTON_NEGATIVE);
            negativeButton.setTypeface(config.fontTypeface);
            Button positiveButton = dialog.getButton(Dialog.BUTTON_POSITIVE);
            positiveButton.setTypeface(config.fontTypeface);
            Button neutralButton = dialog.getButton(Dialog.BUTTON_NEUTRAL);
            neutralButton.setTypeface(config.fontTypeface);
        } else {
            // Every other tab gets the superclass's default back behaviour.
            super.onBackPressed();
        }
    }

    /**
     * Binds the layout, picks the tab from config, adds its fragment on a fresh start, then loads
     * the banner.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_main resolves through DataBinderMapperImpl to AdsContentBinding. binding must
        // be set here because the code below reads fragmentContainer and bannerFrame from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Read on every creation, including recreation, so onBackPressed always compares against
        // the current config value.
        currentTab = config.eventCodeBase;
        // Shows the screen chosen by the config; add puts the fragment in the container.
        if (savedInstanceState != null) {
            // A recreated activity already has its screen back from the saved state.
        } else if (currentTab == config.eventCodeLimit) {
            // Branches are tested in order, and only the first equal code adds a fragment. If two
            // config codes are equal, the earlier branch wins; if none match, the container stays
            // empty. LaunchActivity, like MatchActivity, CommentaryActivity and FantasyMapActivity
            // below, is passed to add and so is a Fragment.
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(binding.fragmentContainer.getId(), new LaunchActivity());
            // commit schedules the add on the main thread; it does not run immediately.
            transaction.commit();
        } else if (currentTab == config.eventCodeSignIn) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(binding.fragmentContainer.getId(), new DashboardFragment());
            transaction.commit();
        } else if (currentTab == config.eventCodeSignOut) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(binding.fragmentContainer.getId(), new MatchActivity());
            transaction.commit();
        } else if (currentTab == config.eventCodeScore) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(binding.fragmentContainer.getId(), new CommentaryFragment());
            transaction.commit();
        } else if (currentTab == config.eventCodeRank) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(binding.fragmentContainer.getId(), new PlayerFragment());
            transaction.commit();
        } else if (currentTab == config.eventCodeShare) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(binding.fragmentContainer.getId(), new MatchFragment());
            transaction.commit();
        } else if (currentTab == config.eventCodeInvite) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(binding.fragmentContainer.getId(), new SquadFragment());
            transaction.commit();
        } else if (currentTab == config.eventCodeReward) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(binding.fragmentContainer.getId(), new StatFragment());
            transaction.commit();
        } else if (currentTab == config.eventCodeSync) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(binding.fragmentContainer.getId(), new CommentaryTeamScreen());
            transaction.commit();
        } else if (currentTab == config.eventCodeRetry) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(binding.fragmentContainer.getId(), new SeriesCommentaryScreen());
            transaction.commit();
        } else if (currentTab == config.eventCodeCancel) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(binding.fragmentContainer.getId(), new MatchListScreen());
            transaction.commit();
        } else if (currentTab == config.eventCodeReserved) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(binding.fragmentContainer.getId(), new MatchSummaryScreen());
            transaction.commit();
        } else if (currentTab == config.eventCodeError) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(binding.fragmentContainer.getId(), new CommentaryActivity());
            transaction.commit();
        } else if (currentTab == config.eventCodeTimeout) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(binding.fragmentContainer.getId(), new FantasyMapActivity());
            transaction.commit();
        } else if (currentTab == config.eventCodeUpdate) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(binding.fragmentContainer.getId(), new FantasyListScreen());
            transaction.commit();
        } else if (currentTab == config.eventCodeLoad) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(binding.fragmentContainer.getId(), new TeamSelectScreen());
            transaction.commit();
        } else if (currentTab == config.eventCodeSave) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(binding.fragmentContainer.getId(), new ImageScreen());
            transaction.commit();
        } else if (currentTab == config.eventCodeExit) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(binding.fragmentContainer.getId(), new ExtrasScreen());
            transaction.commit();
        }
        // This check sits outside the branch chain above, so the banner is also set up after
        // recreation from saved state. It happens whenever eventCodeBase differs from
        // eventCodeLimit.
        if (config.eventCodeBase != config.eventCodeLimit) {
            FrameLayout bannerFrame = binding.bannerFrame;
            // BannerAdManager.instance is a static field, created on first need and reused by
            // later creations of this activity.
            if (BannerAdManager.instance == null) {
                BannerAdManager.instance = new BannerAdManager();
            }
            BannerAdManager.instance.loadBanner(this, bannerFrame, false);
        }
    }
}
