/*
 * Drives the series screen through MainActivity against the local server and checks each of its
 * tab pages. openSeries builds MainActivity with a series id, name and status, and page finds the
 * child page for one status and waits until its progress bar is gone. Taps go to rows through the
 * RecyclerView's view holders. The next activity each tap asks for is read from the Robolectric
 * shadow and often built into a new MainActivity to check the screen it shows. AppConfig and
 * AppConfig2 come from getInstance, and the tests set fields on them before opening a screen.
 */
package app.cricket.ui;

import app.async.ServedConfig;
import app.adapters.MatchAdapter;
import app.scorecard.MatchActivity;
import app.scorecard.SeriesCommentaryScreen;
import app.scorecard.SquadFragment;
import app.scorecard.StatFragment;

import static app.async.ServedConfig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.core.AppConfig;
import app.core.AppConfig2;
import go.ipl.model.Team;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.LocalServer;
import ta.talive.ipl.score.MainActivity;
import ta.talive.ipl.score.R;

/** The series screen as a series row tap opens it, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class SeriesScreenTest {

  /**
   * Runs once per class so that every test reaches the same served data.
   */
  @BeforeClass
  public static void startServer() throws Exception {
    LocalServer.startFromSettings();
  }

  @Before
  public void loadConfig() throws Exception {
    // When teamMatchesUrl already holds a value, the served config counts as loaded and the fetch
    // is skipped.
    if (!AppConfig.getInstance().teamMatchesUrl.isEmpty()) {
      return;
    }
    ServedConfig.load();
  }

  private static MainActivity openSeries(int id, String name) {
    AppConfig2 config = AppConfig2.getInstance();
    // Setting eventCodeBase to the retry code before the build is what makes this MainActivity
    // show the SeriesCommentaryScreen that page and the tests cast to.
    config.eventCodeBase = config.eventCodeRetry;
    Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("NAME", name).putExtra("ID", id).putExtra("STATUS", "live");
    // setup() takes the activity through create, start and resume, so the series screen and its
    // pager pages exist when this returns.
    return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
  }

  /** The page of the series screen whose STATUS is the given one, once its load has ended. */
  private static MatchListFragment2 page(MainActivity main, String status) throws InterruptedException {
    SeriesCommentaryScreen screen = (SeriesCommentaryScreen) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    // Each child fragment is cast to MatchListFragment2, and the first one whose STATUS argument
    // equals status is returned.
    for (Fragment f : screen.getChildFragmentManager().getFragments()) {
      MatchListFragment2 page = (MatchListFragment2) f;
      if (status.equals(page.getArguments().getString("STATUS"))) {
        // Blocks on ServedConfig.waitFor until the page's progress bar is GONE, so callers read
        // rows only after the load has finished.
        waitFor(() -> page.binding.progressBar.getVisibility() == View.GONE);
        return page;
      }
    }
    // Reached only when no page carries that status.
    return null;
  }

  private static View row(MatchListFragment2 page, int position, int id) {
    // The position must already have a bound view holder; only then does this return the row's
    // view with the given id.
    return page.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
  }

  private static Intent started(MainActivity main) {
    // Each call takes the next queued started intent, so successive calls return successive
    // starts.
    return shadowOf(main).getNextStartedActivity();
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  @Test
  public void scheduledAndCompletedListTheMatchesAndATapOpensTheMatchCentre() throws Exception {
    MainActivity main = openSeries(5001, "Coastal T20 League 2025");
    SeriesCommentaryScreen screen = (SeriesCommentaryScreen) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    // Clicking the second tab view moves the pager to index 1, which the next assert checks.
    screen.tabViews[1].performClick();
    assertEquals(1, screen.binding.pager.getCurrentItem());
    MatchListFragment2 completed = page(main, "RESULTS");
    // The first match in the completed list's adapter is 9003.
    assertEquals(9003, ((MatchAdapter) completed.binding.recyclerView.getAdapter()).matches.get(0).matchId);
    MatchListFragment2 scheduled = page(main, "SCHEDULED");

    // A tap on the first scheduled row stores that match in AppConfig and starts a new activity.
    row(scheduled, 0, R.id.country_linear).performClick();

    assertEquals(9002, AppConfig.getInstance().match.matchId);
    // The started intent, built into a fresh MainActivity, must bring up the match centre.
    MainActivity centre = Robolectric.buildActivity(MainActivity.class, started(main)).setup().get();
    assertTrue(centre.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MatchActivity);
  }

  @Test
  public void aTeamTapShowsTheLoaderLoadsTheSquadsAndOpensThatSquad() throws Exception {
    MainActivity main = openSeries(5001, "Coastal T20 League 2025");
    MatchListFragment2 teams = page(main, "TEAMS");

    row(teams, 1, R.id.main_linear).performClick();
    // The loader is already showing right after the click, before any answer arrives; the test
    // then waits until it hides again.
    assertTrue(teams.adapter.isShowing());
    waitFor(() -> !teams.adapter.isShowing());

    Intent intent = started(main);
    // The second team row is Desert Falcons, and its name travels as the TITLE extra.
    assertEquals("Desert Falcons", intent.getStringExtra("TITLE"));
    MainActivity squad = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    SquadFragment screen = (SquadFragment) squad.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    // The squad screen lists six items for that team.
    assertEquals(6, screen.binding.recyclerView.getAdapter().getItemCount());
  }

  @Test
  public void aStatTapOpensItsLeaderboardAndABattingRowOpensThePlayer() throws Exception {
    MainActivity main = openSeries(5001, "Coastal T20 League 2025");
    MatchListFragment2 stats = page(main, "STATS");
    // Child 0 of the stats list is the Batting heading, so row 1 is the first stat that can be
    // tapped.
    assertEquals("Batting", text(stats.binding.recyclerView.getChildAt(0), R.id.value));

    row(stats, 1, R.id.main_linear).performClick();
    MainActivity board = Robolectric.buildActivity(MainActivity.class, started(main)).setup().get();
    StatFragment screen = (StatFragment) board.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    // The leaderboard loads on its own, so its rows are read only once its progress bar is gone.
    waitFor(() -> screen.binding.progressBar.getVisibility() == View.GONE);

    View header = screen.binding.headerLayout;
    assertEquals("PLAYER", text(header, R.id.batsmen_text));
    assertEquals("RUNS", text(header, R.id.batsmen_4_text));
    View first = screen.binding.recyclerView.getChildAt(0);
    assertEquals("Arjun Mehra", text(first, R.id.batsmen_text));
    assertEquals("122", text(first, R.id.batsmen_4_text));
    first.findViewById(R.id.main_linear).performClick();
    // A batting row tap switches eventCodeBase to the rank code and passes player id 1001 as DATA.
    assertEquals(AppConfig2.getInstance().eventCodeRank, AppConfig2.getInstance().eventCodeBase);
    assertEquals(1001, started(board).getIntExtra("DATA", 0));
  }

  @Test
  public void standingsShowThePointsTable() throws Exception {
    MatchListFragment2 points = page(openSeries(5001, "Coastal T20 League 2025"), "POINTS");

    RecyclerView list = points.binding.recyclerView;
    // Child 0 is the header row, whose NRR column holds the label itself.
    assertEquals("NRR", text(list.getChildAt(0), R.id.nrr));
    View top = list.getChildAt(1);
    assertEquals("HH", text(top, R.id.name));
    // The six columns joined with spaces read as played 2, won 2, draw 0, lost 0, points 4 and NRR
    // +0.900 for HH.
    assertEquals("2 2 0 0 4 +0.900", text(top, R.id.played) + " " + text(top, R.id.won) + " " + text(top, R.id.draw)
        + " " + text(top, R.id.lost) + " " + text(top, R.id.point) + " " + text(top, R.id.nrr));
  }

  @Test
  public void aSeriesWithNothingServedShowsTheEmptyStateOnEveryTab() throws Exception {
    MainActivity main = openSeries(5002, "India tour of Australia 2025");
    // Every configured status has its own page, and each one must show the empty state for a
    // series with no data.
    for (String status : AppConfig.getInstance().statuses) {
      MatchListFragment2 page = page(main, status);
      // The status is the assert message, so a failure names the tab that broke.
      assertEquals(status, View.VISIBLE, page.binding.container.getVisibility());
      assertEquals("No Data found..", page.binding.noDataText.getText().toString());
    }
  }
}
