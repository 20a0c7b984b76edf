/*
 * Opens the match centre as a dashboard match tap does and checks its live card, refresh,
 * scorecard, info, squads, full commentary, player profile and failure state against the local
 * server. Before each test every match-centre endpoint is pointed at the server; open puts the
 * match from the served matches.json into AppConfig, sets the match-centre code and shows
 * MainActivity. show holds back the AsyncTasks queued while the activity is set up and only starts
 * them after setup returns, so screens render before any data arrives. Every controller opened is
 * kept in a list and closed after the test, which stops the refresh timers.
 */
package app.scorecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.async.ServedConfig;
import app.adapters.CommentaryAdapter;
import app.core.AppConfig;
import app.core.AppConfig2;
import app.cricket.ui.LiveFragment;
import app.cricket.ui.ProfileFragment;
import app.cricket.ui.SeriesFragment;
import app.livescore.LiveScoreView;
import model.MatchInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import server.LocalServer;
import ta.talive.ipl.score.MainActivity;
import ta.talive.ipl.score.R;

/** The match centre as a match tap on the dashboard opens it, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class MatchCentreTest {
  private static final String BASE = "https://127.0.0.1:28443";
  /**
   * The controller for the most recent show; started reads its next started intent.
   */
  private ActivityController<MainActivity> screen;
  /**
   * Every controller opened in a test, so closeScreens can tear each one down.
   */
  private final List<ActivityController<MainActivity>> screens = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws Exception {
    LocalServer.startFromSettings();
  }

  @Before
  public void endpoints() {
    AppConfig urls = AppConfig.getInstance();
    // All match-centre endpoints go to the local server; aFailedLoadShowsTheEmptyState then
    // repoints liveUrl alone.
    urls.liveUrl = BASE + "/matches/id/live";
    urls.scorecardUrl = BASE + "/matches/id/scorecard";
    urls.squadUrl = BASE + "/matches/id/squads";
    urls.commentaryUrl = BASE + "/matches/id/innings/key/commentary";
    urls.playerProfileUrl = BASE + "/players/id/profile";
    urls.playerDescUrl = BASE + "/players/id/about";
    urls.iconUrl = BASE + "/img/player.png?p=id";
  }

  /** Closes every screen the test opened, which also stops their refresh timers. */
  @After
  public void closeScreens() {
    for (ActivityController<MainActivity> opened : screens) {
      // Screens a test already destroyed are skipped, so none is destroyed twice.
      if (!opened.get().isDestroyed()) opened.pause().stop().destroy();
    }
  }

  /** Idles the main looper until the condition holds (AsyncTasks run on a background executor). */
  static void waitFor(BooleanSupplier done) throws InterruptedException {
    ServedConfig.waitFor(done);
    // The assert turns a wait that ended without the condition into a failure here, not a
    // confusing one later.
    assertTrue(done.getAsBoolean());
  }

  /**
   * The screen MainActivity shows for the intent (the code was set by whoever asked for it). Loads
   * it starts begin once it is on screen, as on a device, where the first frame comes before any
   * answer from the network.
   */
  private <T> T show(Intent intent) {
    List<Runnable> loads = new ArrayList<>();
    // While the activity is set up, queued AsyncTasks are only collected in loads, not run.
    ShadowPausedAsyncTask.overrideExecutor(loads::add);
    screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
    screens.add(screen);
    // The real executor goes back in before the held loads start, so any tasks they queue run
    // normally.
    ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    loads.forEach(AsyncTask.THREAD_POOL_EXECUTOR::execute);
    // Unchecked cast: the caller's declared type must match the fragment MainActivity shows for
    // the intent.
    return (T) screen.get().getSupportFragmentManager().findFragmentById(R.id.content_frame);
  }

  /** What a tap on a dashboard match row does: the match in AppConfig, the match-centre code. */
  private MatchActivity open(int matchId) throws Exception {
    File list = new File(System.getProperty("server.data"), "matches.json");
    // The match list the server serves is read straight from its data folder, so test and server
    // share one source.
    JSONArray items = new JSONObject(Files.readString(list.toPath())).getJSONObject("response").getJSONArray("items");
    for (int i = 0; i < items.length(); i++) {
      JSONObject item = items.getJSONObject(i);
      // Only an item whose match_id matches fills AppConfig.match; with no match it keeps its
      // previous value.
      if (item.getInt("match_id") == matchId) {
        MatchInfo match = new MatchInfo();
        match.matchId = matchId;
        match.parseTeamA(item.getJSONObject("teama"));
        match.parseTeamB(item.getJSONObject("teamb"));
        AppConfig.getInstance().match = match;
      }
    }
    // The sign-out code is what a dashboard match tap sets, and with it MainActivity shows the
    // MatchActivity this helper returns.
    AppConfig2.getInstance().eventCodeBase = AppConfig2.getInstance().eventCodeSignOut;
    MatchActivity centre = show(new Intent());
    // infoFragment and its binding appear only once the held loads have run and the info page is
    // built.
    waitFor(() -> centre.infoFragment != null && centre.infoFragment.binding != null);
    return centre;
  }

  /** The activity the last tap asked for. */
  private Intent started() {
    return shadowOf(screen.get()).getNextStartedActivity();
  }

  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  @Test
  public void aLiveMatchShowsItsScoreHeaderAndCommentary() throws Exception {
    MatchActivity centre = open(9001);
    LiveFragment live = centre.liveFragment;
    LiveScoreView card = live.commentaryView;

    assertEquals("Desert Falcons", card.binding.twoCountryNameView.getText().toString());
    // Desert Falcons are the chasing side at 121/4, shown as " (121/4)", with current and required
    // run rates on two lines.
    assertEquals(" (121/4)", card.binding.twoCountryOverView.getText().toString());
    assertEquals("CRR: 8.85\nRRR: 8.21", card.binding.crrView.getText().toString());
    // batsmen heading, two batsmen, bowler heading, bowler, this over
    assertEquals(6, card.binding.addViewLinear.getChildCount());
    // Child 1 is the first batsman row, whose name carries a star.
    assertEquals("Dev Kapoor *", text(card.binding.addViewLinear.getChildAt(1), R.id.batsmen_text));
    // The this-over row at child 5 holds four ball views.
    assertEquals(4, ((android.view.ViewGroup) card.binding.addViewLinear.getChildAt(5).findViewById(R.id.addview)).getChildCount());
    assertEquals(View.VISIBLE, live.binding.recyclerView.getVisibility());
    // The first commentary item is of view type 2.
    assertEquals(2, live.commentaryAdapter.getItemViewType(0));
  }

  @Test
  public void theTimerAndAPullReloadInPlaceAndTheTimerStopsWhenTheScreenGoes() throws Exception {
    MatchActivity centre = open(9001);
    LiveFragment live = centre.liveFragment;
    assertTrue(centre.refreshTimer != null);
    Object shown = live.commentaryAdapter.commentary;
    // Running RefreshTask by hand does what one timer tick would.
    new RefreshTask(centre).run();
    // A new commentary object in the adapter shows the reload has landed.
    waitFor(() -> live.commentaryAdapter.commentary != shown);
    assertTrue(centre.isRefreshing);

    Object refreshed = live.commentaryAdapter.commentary;
    // mListener is private in SwipeRefreshLayout, so reflection fetches it to fire onRefresh the
    // way a pull does.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    centre.binding.swipeRefresh.setRefreshing(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(centre.binding.swipeRefresh)).onRefresh();
    // The pull has finished only when new commentary is in and the spinner has stopped.
    waitFor(() -> live.commentaryAdapter.commentary != refreshed && !centre.binding.swipeRefresh.isRefreshing());

    assertEquals(3, centre.binding.tabLinear.getChildCount());
    // Still three tabs and the same LiveFragment, so both reloads updated the screen in place
    // rather than rebuilding it.
    assertTrue(live == centre.liveFragment);
    screen.pause().stop().destroy();
    // Destroying the screen clears refreshTimer.
    assertNull(centre.refreshTimer);
  }

  @Test
  public void aFinishedMatchsScorecardShowsBothInningsAndTheManOfTheMatch() throws Exception {
    MatchActivity centre = open(9003);
    centre.tabViews[1].performClick();
    assertEquals(1, centre.binding.pager.getCurrentItem());
    android.widget.LinearLayout scorecard = centre.scoreFragment.binding.scoreLinear;

    int innings = 0;
    for (int i = 0; i < scorecard.getChildCount(); i++) {
      View row = scorecard.getChildAt(i);
      // An innings header row is one whose other_linear is visible and whose text1 ends with "
      // Inning ".
      if (row.findViewById(R.id.other_linear) != null && row.findViewById(R.id.other_linear).getVisibility() == View.VISIBLE
          && text(row, R.id.text1).endsWith(" Inning ")) {
        innings++;
      }
    }
    // Match 9003 is finished, so both innings are listed.
    assertEquals(2, innings);
    assertEquals(View.VISIBLE, centre.liveFragment.commentaryView.binding.momLinear.getVisibility());
    // A finished match shows the man of the match and hides the run rates.
    assertEquals(View.GONE, centre.liveFragment.commentaryView.binding.crrView.getVisibility());
  }

  @Test
  public void infoShowsTheTeamsAndMatchFactsAndATeamRowOpensThatSquadFirst() throws Exception {
    MatchActivity centre = open(9003);
    assertEquals("River Rhinos", centre.infoFragment.binding.twoCountryName.getText().toString());
    // At least five fact rows are added under the teams.
    assertTrue(centre.infoFragment.binding.addViewLinear.getChildCount() >= 5);

    // Tapping the second team row opens the two-squad screen on that team's tab, index 1.
    centre.infoFragment.binding.twoCountryLinear.performClick();
    MatchFragment squads = show(started());
    waitFor(() -> squads.tabViews != null);

    assertEquals(2, squads.tabViews.length);
    assertEquals(1, squads.binding.pager.getCurrentItem());
  }

  @Test
  public void aSquadListsItsPlayersAndAPlayerTapOpensTheProfile() throws Exception {
    MatchActivity centre = open(9003);
    centre.infoFragment.binding.oneCountryLinear.performClick();
    MatchFragment squads = show(started());
    waitFor(() -> squads.tabViews != null);
    // The first squad page, read through the pager's adapter.
    app.cricket.ui.ParcelListFragment first = (app.cricket.ui.ParcelListFragment) ((ui.TabPagerAdapter) squads.binding.pager.getAdapter()).getItem(0);
    RecyclerView list = first.binding.recyclerView;
    assertTrue(list.getAdapter().getItemCount() >= 6);

    int row = 0;
    while (list.getAdapter().getItemViewType(row) != 2) row++;
    list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.main_linear).performClick();
    // The first such row in the squads opens player 1001.
    assertEquals(1001, started().getIntExtra("DATA", 0));
  }

  @Test
  public void viewFullCommentaryOpensTheInningsTabsOnTheLiveInnings() throws Exception {
    MatchActivity centre = open(9001);
    RecyclerView list = centre.liveFragment.binding.recyclerView;
    CommentaryAdapter adapter = centre.liveFragment.commentaryAdapter;
    int last = adapter.getItemCount() - 1;
    while (adapter.getItemViewType(last) != 4) last--;
    // Scrolling there and idling binds a view holder at that position so it can be tapped.
    list.scrollToPosition(last);
    shadowOf(Looper.getMainLooper()).idle();
    list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.main_linear).performClick();

    Intent full = started();
    CommentaryFragment tabs = show(full);
    assertEquals(2, tabs.tabViews.length);
    // Full commentary opens with two innings tabs on the second, the innings in play.
    assertEquals(1, tabs.binding.pager.getCurrentItem());
    ProfileFragment page = (ProfileFragment) ((ui.TabPagerAdapter) tabs.binding.pager.getAdapter()).getItem(1);
    waitFor(() -> page.binding.recyclerView.getAdapter() != null);
    int withAds = page.binding.recyclerView.getAdapter().getItemCount();
    // More than five items, counting ad rows.
    assertTrue(withAds > 5);

    // Without ads the same innings lists its balls and overs, with no ad rows between them.
    AppConfig2.getInstance().adsEnabled = false;
    try {
      // The same intent shown again reads adsEnabled at build time.
      CommentaryFragment plain = show(full);
      ProfileFragment plainPage = (ProfileFragment) ((ui.TabPagerAdapter) plain.binding.pager.getAdapter()).getItem(1);
      waitFor(() -> plainPage.binding.recyclerView.getAdapter() != null);
      int items = plainPage.binding.recyclerView.getAdapter().getItemCount();
      // Still over five items but fewer than before, since the ad rows are gone.
      assertTrue(items > 5 && items < withAds);
    } finally {
      // Restored in finally so later tests keep ads on.
      AppConfig2.getInstance().adsEnabled = true;
    }
  }

  @Test
  public void aBatsmanTapOpensTheProfileWithItsFourTabs() throws Exception {
    MatchActivity centre = open(9001);
    // Child 1 of the live card is the first batsman; his name is what takes the tap.
    centre.liveFragment.commentaryView.binding.addViewLinear.getChildAt(1).findViewById(R.id.batsmen_text).performClick();

    PlayerFragment profile = show(started());
    waitFor(() -> profile.tabViews != null);

    // The profile title is the plain name, without the star the live card adds.
    assertEquals("Dev Kapoor", ((TextView) profile.binding.toolbar.getChildAt(1)).getText().toString());
    assertEquals(4, profile.tabViews.length);
    assertEquals("ABOUT", profile.tabViews[3].getText().toString());
    ui.TabPagerAdapter pages = (ui.TabPagerAdapter) profile.binding.pager.getAdapter();
    // The first two profile pages are already filled before any tab is tapped.
    assertTrue(((SeriesFragment) pages.getItem(0)).binding.addView.getChildCount() > 3);
    assertTrue(((SeriesFragment) pages.getItem(1)).binding.addView.getChildCount() > 3);
    profile.tabViews[3].performClick();
    assertEquals(3, profile.binding.pager.getCurrentItem());
    SeriesFragment about = (SeriesFragment) pages.getItem(3);
    // ABOUT loads only after its tab is selected, so the test waits for its first view.
    waitFor(() -> about.binding.addView.getChildCount() > 0);
    assertTrue(((TextView) about.binding.addView.getChildAt(0)).getText().toString().contains("Kapoor"));
  }

  @Test
  public void aFailedLoadShowsTheEmptyState() throws Exception {
    // Only the live URL fails here.
    AppConfig.getInstance().liveUrl = BASE + "/missing/id";
    MatchActivity centre = open(9001);

    assertEquals(View.VISIBLE, centre.liveFragment.binding.footer.getVisibility());
    assertEquals("No Data found..", centre.liveFragment.binding.emptyText.getText().toString());
    // With the live load failing, the scorecard page's no-data panel is visible as well as the
    // live empty footer.
    assertEquals(View.VISIBLE, centre.scoreFragment.binding.noDataLinear.getVisibility());
  }
}
