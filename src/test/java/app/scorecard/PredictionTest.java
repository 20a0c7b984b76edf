/*
 * Drives the app's prediction screens through Robolectric against the local server. Each test runs
 * the launcher to the home screen and presses the Prediction button. Every tap only records a
 * started intent, which `follow` turns into a new MainActivity; the fragment in its content_frame
 * is the screen under test. The helpers step the main looper in short slices and poll up to 300
 * times, failing the test when a screen or row never appears. AppConfig2 and AppStore are
 * singletons shared by every test in the JVM, so the config URL is set before each test and the
 * mode fields are put back after it.
 */
package app.scorecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CategoryListAdapter;
import app.adapters.FantasyListAdapter;
import app.adapters.ImageListAdapter;
import app.adapters.PredictionAdapter;
import app.adapters.TeamAdapter;
import app.adapters.TeamListAdapter2;
import app.cricket.ui.PlayerListFragment;
import app.cricket.ui.FantasyDetailFragment;
import app.cricket.ui.TeamListFragment;
import app.core.AppConfig2;
import app.store.AppStore;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import scorecard.ExtrasScreen;
import server.LocalServer;
import ta.talive.ipl.score.MainActivity;
import ta.talive.ipl.score.R;
import ta.talive.ipl.score.SplashActivity;

/** Prediction mode from the home screen's button, against the local server's data set. */
@RunWith(RobolectricTestRunner.class)
public class PredictionTest {

  /**
   * Runs once before any test of the class, so every test fetches from the same local server.
   */
  @BeforeClass
  public static void startServer() throws Exception {
    LocalServer.startFromSettings();
  }

  /** The served config (another test class may have pointed the fetch elsewhere). */
  @Before
  public void servedConfig() {
    // A system property lives for the whole JVM, so it is set again before each test rather than
    // once for the class.
    System.setProperty("remoteconfig.url", "https://127.0.0.1:28443/remote-config");
  }

  /** Puts back the mode the served config selects, for the tests that run after. */
  @After
  public void servedMode() {
    // AppConfig2 is a process-wide singleton, so without this a test that sets logLevel (summary)
    // or appName (the start-code test) would change the mode seen by every test that runs after
    // it.
    AppConfig2.getInstance().logLevel = 2;
    AppConfig2.getInstance().appName = "";
  }

  /**
   * The short real sleep gives background loads time to finish; idling 100 ms of virtual time then
   * runs the callbacks they posted and any delayed main-thread tasks falling due in that window.
   */
  private static void step() throws InterruptedException {
    Thread.sleep(10);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  /** Opens the MainActivity screen that from starts next (other started activities, such as ads, are passed over). */
  private static MainActivity follow(Activity from) throws InterruptedException {
    return Robolectric.buildActivity(MainActivity.class, next(from)).setup().get();
  }

  /** The intent of the MainActivity screen that from starts next. */
  private static Intent next(Activity from) throws InterruptedException {
    // getNextStartedActivity removes the intent it returns, so an intent for another activity is
    // simply dropped and the queue is polled again at once; only an empty queue advances time with
    // step.
    for (int i = 0; i < 300; i++) {
      Intent next = shadowOf(from).getNextStartedActivity();
      if (next != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
        return next;
      }
      if (next == null) {
        step();
      }
    }
    // fail throws an AssertionError, so the return below is never reached; it exists only because
    // the method must return a value.
    fail("no screen opened");
    return null;
  }

  /** The launcher until the home screen, with the served config, house ads and item list loaded. */
  private static MainActivity home() throws InterruptedException {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // Polls waitingForConfig with 20 ms real sleeps and a plain idle, which runs tasks already due
    // but does not move the clock, so the splash's delayed tasks wait until the config is in (at
    // most about 6 s).
    for (int i = 0; i < 300 && splash.waitingForConfig; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    MainActivity home = follow(splash);
    // Only sleeps here, without running the looper, for up to about 3 s; the test goes on even if
    // the list is still empty then.
    for (int i = 0; i < 300 && AppStore.getInstance().itemEntries.isEmpty(); i++) {
      Thread.sleep(10);
    }
    return home;
  }

  /** The home screen's Prediction button. */
  private static MainActivity prediction(MainActivity home) throws InterruptedException {
    ((LaunchActivity) screen(home)).binding.prediction.performClick();
    // The click only records an intent, and follow builds the activity it names.
    return follow(home);
  }

  /**
   * Each screen is a fragment in a MainActivity's content_frame; callers cast the result, so a
   * different screen fails with a ClassCastException.
   */
  private static Fragment screen(MainActivity main) {
    return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
  }

  /** The recycler's holder at position, once the list shows it. */
  @SuppressWarnings("unchecked")
  private static <T> T row(RecyclerView list, int position) throws InterruptedException {
    // Measuring and laying out the recycler at a fixed 720 by 6000 px makes it bind holders for
    // the rows that fit; a null holder means the data has not arrived yet, so the loop steps and
    // tries again.
    for (int i = 0; i < 300; i++) {
      list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 720, 6000);
      RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
      if (holder != null) {
        return (T) holder;
      }
      step();
    }
    fail("row " + position + " never showed");
    return null;
  }

  private static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  private static String title(View toolbar) {
    // Reads the toolbar's child at index 1 as its title, so it depends on the toolbar's child
    // order.
    return text(((ViewGroup) toolbar).getChildAt(1));
  }

  @Test
  public void categoriesLeadToAMatchsTeamImagesAndAFullImage() throws Exception {
    MainActivity main = prediction(home());
    MatchListScreen categories = (MatchListScreen) screen(main);
    CategoryListAdapter.CategoryViewHolder first = row(categories.binding.recyclerView, 0);
    assertEquals("Dream Team", text(first.binding.nameView));
    assertEquals(3, categories.binding.recyclerView.getAdapter().getItemCount());

    // The following screens are read through main even though the taps happen in later activities:
    // Robolectric keeps one queue of started intents shared by all activities.
    first.binding.nameView.performClick();
    FantasyListScreen matches = (FantasyListScreen) screen(follow(main));
    FantasyListAdapter.FantasyViewHolder match = row(matches.binding.recyclerView, 0);
    assertEquals("HH", text(match.binding.vsText));
    assertEquals("Match starts at : 2 May, 7:30 PM", text(match.binding.titleText));
    assertEquals(2, matches.binding.recyclerView.getAdapter().getItemCount());

    match.binding.countryLinear.performClick();
    TeamSelectScreen teams = (TeamSelectScreen) screen(follow(main));
    assertEquals("HH vs DF", title(teams.binding.toolbar));
    assertEquals(4, teams.binding.recyclerView.getAdapter().getItemCount());
    ImageListAdapter.ImageViewHolder team2 = row(teams.binding.recyclerView, 2);
    assertEquals("Team 2", text(team2.binding.matchStartText));

    team2.binding.mainLinear.performClick();
    MainActivity full = follow(main);
    assertEquals("HH vs DF", title(((ImageScreen) screen(full)).binding.toolbar));
    // The image URL reaches the full-image screen as the PATH extra of its intent.
    assertEquals("https://127.0.0.1:28443/b/cricket/701_2.jpg", full.getIntent().getStringExtra("PATH"));
  }

  /** The fantasy mode as a config with "fst": 1 selects it: matches first, then a match's summary. */
  private static MatchSummaryScreen summary() throws Exception {
    MainActivity home = home();
    // Set after home() has loaded the served config and before the button is pressed; servedMode
    // puts back 2 after the test.
    AppConfig2.getInstance().logLevel = 1;
    MainActivity main = prediction(home);
    // In this mode the Prediction button opens the matches list directly, so the first screen
    // holds FantasyListAdapter rows.
    FantasyListAdapter.FantasyViewHolder match = row(((MatchListScreen) screen(main)).binding.recyclerView, 0);
    // A match on another day shows its date before the time.
    assertTrue(text(match.binding.titleText).matches("Match starts at : 0[23] May \\d\\d:\\d\\d [AP]M"));
    match.binding.countryLinear.performClick();
    // The summary's load ends before the screen's first layout, as when it answers before the first frame.
    ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class, next(main)).create().start().resume();
    MatchSummaryScreen summary = (MatchSummaryScreen) screen(opened.get());
    // tabViews stays null until the summary's data has been applied; stepping here, before
    // visible() attaches the window, makes the load end ahead of the first layout.
    for (int i = 0; i < 300 && summary.tabViews == null; i++) {
      step();
    }
    opened.visible();
    return summary;
  }

  /**
   * Matches on the WHAT argument rather than the list index; a child fragment without arguments
   * would throw a NullPointerException here.
   */
  private static FantasyDetailFragment page(MatchSummaryScreen summary, int what) {
    for (Fragment f : summary.getChildFragmentManager().getFragments()) {
      if (f.getArguments().getInt("WHAT") == what) {
        return (FantasyDetailFragment) f;
      }
    }
    fail("no page " + what);
    return null;
  }

  @Test
  public void aMatchSummaryShowsAnalysisPredictedTeamsAndTopPicks() throws Exception {
    MatchSummaryScreen summary = summary();
    assertEquals("HH vs DF", title(summary.binding.toolbar));
    assertEquals("Team", text(summary.tabViews[1]));
    // It opens on the page its header marks.
    assertEquals(1, summary.binding.pager.getCurrentItem());

    // Pages 0, 1 and 2 are the analysis, the predicted teams and the top picks, each found by its
    // WHAT value.
    FantasyDetailFragment analysis = page(summary, 0);
    assertEquals("54%", text(analysis.binding.team1Per));
    assertEquals(View.VISIBLE, analysis.binding.progressBar.getVisibility());
    assertEquals(54, analysis.binding.progressBar.getProgress());
    assertTrue(text(analysis.binding.reportText).startsWith("BALANCED PITCH : 40%"));
    FantasyDetailFragment teams = page(summary, 1);
    assertEquals("Small League", text(teams.tabViews[1]));
    // The teams page nests its own fragments, one list per league tab; index 0 is the first of
    // them.
    TeamListFragment grand = (TeamListFragment) teams.getChildFragmentManager().getFragments().get(0);
    PredictionAdapter.PredictionViewHolder card = row(grand.binding.recyclerView, 0);
    assertEquals("A Mehra", text(card.binding.teamOneName));
    TeamListAdapter2.TeamViewHolder pick = row(page(summary, 2).binding.recyclerView, 0);
    assertEquals("SELECTION : 78%", text(pick.binding.typeView));
    // The third pick has no image and is listed all the same, before the ad entry.
    assertEquals(4, page(summary, 2).binding.recyclerView.getAdapter().getItemCount());
  }

  @Test
  public void aPredictedTeamShowsItsPlayersByRoleAndOnThePitchMap() throws Exception {
    FantasyDetailFragment teams = page(summary(), 1);
    TeamListFragment grand = (TeamListFragment) teams.getChildFragmentManager().getFragments().get(0);
    PredictionAdapter.PredictionViewHolder card = row(grand.binding.recyclerView, 0);
    card.binding.cardLayout.performClick();
    // The card's context is the activity holding the summary, so the intent from the card's tap is
    // read through it.
    MainActivity main = follow((Activity) card.itemView.getContext());
    assertEquals(11, main.getIntent().getIntExtra("AID", 0));
    CommentaryActivity players = (CommentaryActivity) screen(main);
    // The players screen fills tabViews only once its data is in, so the test steps until it is
    // set.
    for (int i = 0; i < 300 && players.tabViews == null; i++) {
      step();
    }
    assertEquals("BAT", text(players.tabViews[2]));
    // The role tabs and the child fragment list share their order, so index 2 is both the BAT tab
    // and its list.
    PlayerListFragment batsmen = (PlayerListFragment) players.getChildFragmentManager().getFragments().get(2);
    TeamAdapter.TeamViewHolder captain = row(batsmen.binding.recyclerView, 0);
    assertEquals("A Mehra", text(captain.binding.nameView));
    assertEquals("C", text(captain.binding.tagView));

    players.binding.pitchImage.performClick();
    FantasyMapActivity pitch = (FantasyMapActivity) screen(follow(main));
    assertEquals(2, pitch.binding.wkAddView.getChildCount());
    TextView vc = ((ViewGroup) pitch.binding.wkAddView.getChildAt(1)).findViewById(R.id.tag);
    assertEquals("VC", text(vc));
    // Each player is added as a child view to one of the six role rows, so the sum of their child
    // counts is the team's 11.
    assertEquals(11, pitch.binding.wkAddView.getChildCount() + pitch.binding.bat1AddView.getChildCount()
        + pitch.binding.bat2AddView.getChildCount() + pitch.binding.arAddView.getChildCount()
        + pitch.binding.bowl1AddView.getChildCount() + pitch.binding.bowl2AddView.getChildCount());
  }

  @Test
  public void theExtrasButtonShowsOnlyForAMatchWithAUserAndOpensTheExtrasScreen() throws Exception {
    MainActivity main = prediction(home());
    MatchListScreen categories = (MatchListScreen) screen(main);
    // Row 1 is a category whose first match has no user, and row 0 one whose first match has one.
    CategoryListAdapter.CategoryViewHolder topPicks = row(categories.binding.recyclerView, 1);
    topPicks.binding.nameView.performClick();
    FantasyListScreen matches = (FantasyListScreen) screen(follow(main));
    FantasyListAdapter.FantasyViewHolder noUser = row(matches.binding.recyclerView, 0);
    noUser.binding.countryLinear.performClick();
    // matchInfo is the extras button; it is GONE for a match without a user.
    assertEquals(View.GONE, ((TeamSelectScreen) screen(follow(main))).binding.matchInfo.getVisibility());

    // The category list's fragment from the first screen is reused, since its rows stay bound
    // after later screens open.
    CategoryListAdapter.CategoryViewHolder dreamTeam = row(categories.binding.recyclerView, 0);
    dreamTeam.binding.nameView.performClick();
    FantasyListAdapter.FantasyViewHolder withUser = row(((FantasyListScreen) screen(follow(main))).binding.recyclerView, 0);
    withUser.binding.countryLinear.performClick();
    TeamSelectScreen teams = (TeamSelectScreen) screen(follow(main));
    assertEquals(View.VISIBLE, teams.binding.matchInfo.getVisibility());
    teams.binding.matchInfo.performClick();
    ExtrasScreen extras = (ExtrasScreen) screen(follow(main));
    // The WebView shadow records the URL it was asked to load, so no page is actually fetched.
    assertEquals("https://127.0.0.1:28443/b/cricket/u701", shadowOf(extras.binding.webView).getLastLoadedUrl());
  }

  @Test
  public void aStartCodeOpensItsCategorysMatch() throws Exception {
    // Set before the launcher runs, so home opens two further screens on its own, the matches list
    // and then the team screen, and appName is emptied once used.
    AppConfig2.getInstance().appName = "F_1_701";
    MainActivity home = home();
    MainActivity matches = follow(follow(home));
    assertTrue(screen(matches) instanceof FantasyListScreen);
    TeamSelectScreen teams = (TeamSelectScreen) screen(follow(matches));
    assertEquals("HH vs DF", title(teams.binding.toolbar));
    assertEquals("", AppConfig2.getInstance().appName);
  }

  @Test
  public void aCategoryWithoutMatchesSaysTeamsAreBeingMade() throws Exception {
    home();
    AppConfig2 config = AppConfig2.getInstance();
    // Choosing eventCodeBase before a MainActivity is built decides which screen fills its
    // content_frame; here it is the matches list, opened with its own ID and NAME extras and
    // without the home screen.
    config.eventCodeBase = config.eventCodeUpdate;
    Intent archive = new Intent().putExtra("ID", "3").putExtra("NAME", "Archive");
    FantasyListScreen matches = (FantasyListScreen) screen(Robolectric.buildActivity(MainActivity.class, archive).setup().get());
    // The container only becomes visible once the load ends; for a category without matches it
    // then shows the no-data text.
    for (int i = 0; i < 300 && matches.binding.container.getVisibility() != View.VISIBLE; i++) {
      step();
    }
    assertEquals("Making teams for you..", text(matches.binding.noDataText));
  }
}
