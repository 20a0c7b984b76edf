/*
 * Opens the team screen for an India team built in the test, inside a MainActivity, and checks its
 * tab pages against the local server. The tabs covered are the upcoming matches, paged and grouped
 * by series; the players, with a search that replaces the list until it is cleared; and the series
 * list, whose tap opens the series screen. The config is loaded through ServedConfig only if no
 * earlier test has loaded it. waitFor polls each condition while the pages load in the background.
 */
package app.scorecard;

import static app.async.ServedConfig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.async.ServedConfig;
import app.core.AppConfig;
import app.core.AppConfig2;
import app.cricket.ui.MatchListFragment3;
import go.ipl.model.Team;
import model.MatchGroup;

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

/** The team screen as the TEAMS tab's row tap opens it, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class TeamScreenTest {

  @BeforeClass
  public static void startServer() throws Exception {
    LocalServer.startFromSettings();
  }

  @Before
  public void loadConfig() throws Exception {
    // AppConfig is a process-wide singleton, so a non-empty teamMatchesUrl means an earlier test
    // already loaded the served config and loading it again is skipped.
    if (!AppConfig.getInstance().teamMatchesUrl.isEmpty()) {
      return;
    }
    ServedConfig.load();
  }

  /** Opens India's team screen as the TEAMS tab's row tap does (DataClickListener kind 0). */
  private static MainActivity openTeam() {
    Team team = new Team();
    team.id = 25;
    team.name = "India";
    team.captainName = "in";
    AppConfig2 config = AppConfig2.getInstance();
    // eventCodeBase picks the screen a MainActivity opens; eventCodeSync together with the DATA
    // extra gives the team screen.
    config.eventCodeBase = config.eventCodeSync;
    Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("DATA", team);
    return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
  }

  /** The team screen's page at the given tab. */
  private static MatchListFragment3 page(MainActivity main, int tab) {
    CommentaryTeamScreen screen = (CommentaryTeamScreen) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    // The index of a page in the child fragment list is the tab number, 0 for upcoming, 2 for
    // players and 3 for series.
    return (MatchListFragment3) screen.getChildFragmentManager().getFragments().get(tab);
  }

  @Test
  public void upcomingMatchesLoadPageByPageIntoTheirSeriesGroups() throws Exception {
    MatchListFragment3 upcoming = page(openTeam(), 0);
    // Laying out the first page scrolls the list to its end, which asks for the next page.
    waitFor(() -> upcoming.page == 3 && !upcoming.hasMore);

    // The three pages together fill two series groups, so the groups are built by title across
    // pages, not one per page.
    List<MatchGroup> groups = upcoming.matchGroups;
    assertEquals("India tour of Australia 2025", groups.get(0).title);
    assertEquals(5, groups.get(0).matches.size());
    assertEquals("England tour of India 2025", groups.get(1).title);
    assertEquals(6, groups.get(1).matches.size());
    assertEquals(3, upcoming.binding.recyclerView.getAdapter().getItemCount());
  }

  @Test
  public void playersOfTheTeamsCountryPageAndASearchReplacesThemUntilCleared() throws Exception {
    MatchListFragment3 players = page(openTeam(), 2);
    waitFor(() -> players.page == 2 && !players.hasMore);
    assertEquals(10, players.allPlayers.size());
    assertEquals("in", players.allPlayers.get(0).imageUrl);
    // Every served player keeps a player row (view type 2); the ad row follows the last one.
    assertEquals(11, players.playerAdapter.getItemCount());
    for (int i = 0; i < 10; i++) {
      assertEquals(2, players.playerAdapter.getItemViewType(i));
    }

    // setText triggers the search through the input's text listener, and the result arrives later,
    // hence the wait on the adapter's list.
    players.binding.searchInput.setText("sandhu");
    waitFor(() -> players.playerAdapter.players.size() == 2);
    assertEquals("Ravi Sandhu", players.playerAdapter.players.get(0).title);
    assertEquals(2, players.playerAdapter.getItemViewType(0));

    // Clearing the text puts the full list back at once, with no wait before the assertion.
    players.binding.searchInput.setText("");
    assertEquals(11, players.binding.recyclerView.getAdapter().getItemCount());
  }

  @Test
  public void seriesOfTheTeamAndATapOpensTheSeriesScreen() throws Exception {
    MainActivity main = openTeam();
    MatchListFragment3 series = page(main, 3);
    // Waits until the recycler has laid out at least one row view, so the row can be clicked.
    waitFor(() -> series.binding.recyclerView.getChildCount() > 0);

    series.binding.recyclerView.getChildAt(0).findViewById(R.id.main_linear).performClick();

    // ID carries the tapped series' id into the next MainActivity, where the series screen keeps
    // it as matchId.
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertEquals(5002, intent.getIntExtra("ID", 0));
    MainActivity next = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    SeriesCommentaryScreen screen = (SeriesCommentaryScreen) next.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    assertEquals(5002, screen.matchId);
    assertEquals(5, screen.tabViews.length);
  }
}
