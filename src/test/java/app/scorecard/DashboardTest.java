/*
 * Drives the dashboard through MainActivity against the local server: the score, second score,
 * ranking, team and player tabs, the taps that leave them, and their empty states. Before and
 * after every test the served remote config is loaded again, so each test starts from the served
 * endpoints with no start code. find walks a view tree for visible exact text, tap clicks the
 * nearest clickable ancestor of that text and idles the main looper, and page takes a pager page
 * from its TabPagerAdapter. Tests read tab state through the fragments' bindings, wait for loads
 * with ServedConfig.waitFor, and check where a tap leads through eventCodeBase and the next
 * MainActivity start.
 */
package app.scorecard;

import static app.async.ServedConfig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.adapters.MatchAdapter;
import app.async.ServedConfig;
import app.core.AppConfig;
import app.core.AppConfig2;
import app.cricket.ui.MatchStatusFragment;
import app.cricket.ui.PlayerFragment;
import app.cricket.ui.RankingFragment;
import app.cricket.ui.ScoreFragment;
import app.cricket.ui.ScoreFragment2;
import app.cricket.ui.ScoreFragment3;
import go.ipl.model.Team;


import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.LocalServer;
import ta.talive.ipl.score.MainActivity;
import ta.talive.ipl.score.R;
import ui.TabPagerAdapter;

/** The dashboard (Select match) against the local server: its five tabs, taps and empty states. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
  /**
   * Local server root; the config URL and the failing URLs below are built from it.
   */
  private static final String BASE = "https://127.0.0.1:28443";
  /**
   * The same AppConfig2 instance the app reads, so fields set here change what MainActivity shows.
   */
  private final AppConfig2 config = AppConfig2.getInstance();

  @BeforeClass
  public static void startServer() throws Exception {
    LocalServer.startFromSettings();
  }

  /** The splash's config fetch, so the endpoints are the served ones. */
  @Before
  public void loadConfig() throws Exception {
    // An empty appName means no start code; startCodeCOpensTheScoreTabOnResults sets "C" and
    // relies on this reset afterwards.
    config.appName = "";
    // ServedConfig.load fetches from this property, so it must be set first.
    System.setProperty("remoteconfig.url", BASE + "/remote-config");
    ServedConfig.load();
  }

  /** Later tests in this JVM find the served endpoints and no start code. */
  @After
  public void restoreConfig() throws Exception {
    // Loads again so that endpoints a test pointed at /missing, and a start code it set, do not
    // leak into later tests.
    loadConfig();
  }

  /** The visible text view under root showing text, or null. */
  private static TextView find(View root, String text) {
    // Hidden subtrees are skipped whole, so text inside a view that is not VISIBLE is never found.
    if (root == null || root.getVisibility() != View.VISIBLE) {
      return null;
    }
    // Matching is exact on the whole text, and the search is depth first, so the first match in
    // child order wins.
    if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
      return (TextView) root;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        TextView found = find(((ViewGroup) root).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Taps the text as a user does: the nearest view around it that takes clicks gets the click. */
  private static void tap(View root, String text) throws InterruptedException {
    View view = find(root, text);
    // Climbs parents until one has a click listener, so tapping a label clicks the row around it;
    // the text has to be on screen.
    while (!view.hasOnClickListeners()) {
      view = (View) view.getParent();
    }
    view.performClick();
    // Idling runs the work the click posted to the main thread before the test checks its result.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static Fragment page(ViewGroup pager, int index) {
    // getItem returns the fragment the adapter holds for that index, which is how tests reach
    // pages not currently shown.
    return ((TabPagerAdapter) ((androidx.viewpager.widget.ViewPager) pager).getAdapter()).getItem(index);
  }

  /** The next MainActivity start, past any ad screen. */
  private static Intent started(MainActivity main) {
    Intent intent = shadowOf(main).getNextStartedActivity();
    // Starts of any other component, such as an ad screen, are passed over; null comes back when
    // no MainActivity start is left.
    while (intent != null && !MainActivity.class.getName().equals(intent.getComponent().getClassName())) {
      intent = shadowOf(main).getNextStartedActivity();
    }
    return intent;
  }

  /** Select match on the home screen: MainActivity with the dashboard's code. */
  private DashboardFragment openDashboard() {
    // The sign-in code is the one this helper uses to land MainActivity on the dashboard.
    config.eventCodeBase = config.eventCodeSignIn;
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    return (DashboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
  }

  @Test
  public void scoreTabListsLiveComingAndResultsAndAMatchTapOpensTheMatchCentre() throws Exception {
    DashboardFragment dash = openDashboard();
    MatchStatusFragment score = dash.scoreFragment;
    View live = score.liveFragment.getView();
    // The live page loads after the screen is up, so the test waits for the chase line before
    // checking the rest.
    waitFor(() -> find(live, "Desert Falcons need 52 runs in 38 balls") != null);

    assertNotNull(find(live, "Coastal T20 League 2025"));
    assertEquals(View.GONE, score.binding.progressBar.getVisibility());
    // The upcoming page at index 1 is built alongside the live one and already lists River Rhinos.
    assertNotNull(find(page(score.binding.pager, 1).getView(), "River Rhinos"));
    tap(score.getView(), "Results");
    // Tapping Results moves the score pager to index 2.
    assertEquals(2, score.binding.pager.getCurrentItem());
    assertNotNull(find(page(score.binding.pager, 2).getView(), "Harbour Hawks won by 18 runs"));

    tap(live, "Harbour Hawks");
    assertNotNull(started((MainActivity) dash.getActivity()));
    // A match tap sets the sign-out code, which MatchCentreTest also uses to open the match
    // centre, and stores match 9001 in AppConfig.
    assertEquals(config.eventCodeSignOut, config.eventCodeBase);
    assertEquals(9001, AppConfig.getInstance().match.matchId);
  }

  @Test
  public void aScoreWithoutOversShowsWhole() {
    // The overs suffix " (20 ov)" is cut to leave "165/3", and a score without one comes back
    // whole.
    assertEquals("165/3", MatchAdapter.cleanLabel(null, "165/3 (20 ov)"));
    assertEquals("165/3", MatchAdapter.cleanLabel(null, "165/3"));
  }

  @Test
  public void secondScoreTabHasAPagePerConfiguredStatus() throws Exception {
    DashboardFragment dash = openDashboard();
    // CTL is the label of the second dashboard tab, which sits at pager index 1.
    tap(dash.binding.tabLinear, "CTL");
    assertEquals(1, dash.binding.pager.getCurrentItem());
    ScoreFragment second = (ScoreFragment) page(dash.binding.pager, 1);

    // The third configured tab name selects page 2, the completed matches.
    tap(second.binding.tabLinear, AppConfig.getInstance().tabNames[2]);
    assertEquals(2, second.binding.pager.getCurrentItem());
    View completed = page(second.binding.pager, 2).getView();
    waitFor(() -> find(completed, "Harbour Hawks won by 18 runs") != null);
    assertNotNull(find(completed, "River Rhinos"));
  }

  @Test
  public void rankingTabTapsSwitchBetweenKindsAndFormats() throws Exception {
    DashboardFragment dash = openDashboard();
    tap(dash.binding.tabLinear, "RANKING");
    ScoreFragment2 ranking = (ScoreFragment2) page(dash.binding.pager, 2);
    // tabViews stays null until the ranking tabs are built, so it serves as the load signal.
    waitFor(() -> ranking.tabViews != null);
    // The first ranking page holds a pager of its own, whose first page lists India.
    assertNotNull(find(page(page(ranking.binding.pager, 0).getView().findViewById(R.id.pager), 0).getView(), "India"));

    tap(ranking.binding.tabLinear, "Batsmen");
    assertEquals(1, ranking.binding.pager.getCurrentItem());
    RankingFragment batsmen = (RankingFragment) page(ranking.binding.pager, 1);
    // Inside the Batsmen page a second row of tabs picks the format; ODI is index 1, where A Mehra
    // has 793.
    tap(batsmen.binding.tabLinear, "ODI");
    assertEquals(1, batsmen.binding.pager.getCurrentItem());
    View odi = page(batsmen.binding.pager, 1).getView();
    assertNotNull(find(odi, "A Mehra"));
    assertNotNull(find(odi, "793"));
  }

  @Test
  public void teamsTabListsMenAndWomenWithLogosAndATeamTapOpensTheTeamScreen() throws Exception {
    DashboardFragment dash = openDashboard();
    ScoreFragment3 teams = (ScoreFragment3) page(dash.binding.pager, 3);
    // tabLabels, like tabViews above, is null until the team tabs exist.
    waitFor(() -> teams.tabLabels != null);
    View men = page(teams.binding.pager, 0).getView();
    assertNotNull(find(men, "England"));
    // The men's page must not list women's teams.
    assertNull(find(men, "India Women"));
    ViewGroup menList = men.findViewById(R.id.recyclerview);
    // The third row of the men's list carries an ad frame.
    assertNotNull(menList.getChildAt(2).findViewById(R.id.ad_frame));

    tap(teams.binding.tabLinear, "Women");
    assertEquals(1, teams.binding.pager.getCurrentItem());
    View women = page(teams.binding.pager, 1).getView();
    // The logo is in the row two levels above the name text.
    ImageView logo = ((ViewGroup) find(women, "India Women").getParent().getParent()).findViewById(R.id.image);
    // Glide decodes the served image off the main thread, so the test waits until a bitmap is set.
    waitFor(() -> logo.getDrawable() instanceof BitmapDrawable);
    assertTrue(logo.getDrawable() instanceof BitmapDrawable);

    tap(women, "India Women");
    Intent intent = started((MainActivity) dash.getActivity());
    // A team tap sets the sync code and passes the Team itself as a parcelable DATA extra.
    assertEquals(config.eventCodeSync, config.eventCodeBase);
    assertEquals("India Women", intent.<Team>getParcelableExtra("DATA").name);
  }

  @Test
  public void aOneHitPlayerSearchShowsThatPlayerAndATapOpensTheProfile() throws Exception {
    DashboardFragment dash = openDashboard();
    PlayerFragment players = (PlayerFragment) page(dash.binding.pager, 4);
    // Setting the text starts the search; there is no submit step.
    players.binding.searchInput.setText("Mehra");
    waitFor(() -> find(players.getView(), "Arjun Mehra") != null);

    tap(players.getView(), "Arjun Mehra");
    Intent intent = started((MainActivity) dash.getActivity());
    // A player tap sets the rank code and passes player id 1001 as DATA, as the stat leaderboard
    // does in SeriesScreenTest.
    assertEquals(config.eventCodeRank, config.eventCodeBase);
    assertEquals(1001, intent.getExtras().getInt("DATA"));
  }

  @Test
  public void aSearchWithoutResultsShowsTheNoDataText() throws Exception {
    PlayerFragment players = (PlayerFragment) page(openDashboard().binding.pager, 4);
    players.binding.searchInput.setText("zzz");
    // The search bar container becoming visible marks that the empty search has finished.
    waitFor(() -> players.binding.searchBarContainer.getVisibility() == View.VISIBLE);

    assertEquals(View.GONE, players.binding.recyclerView.getVisibility());
    assertNotNull(find(players.getView(), players.getString(R.string.no_player_found)));
  }

  @Test
  public void failedResponsesShowTheEmptyStates() throws Exception {
    // The three list URLs point at a path the server does not serve, so each list load fails.
    AppConfig.getInstance().matchesUrl = BASE + "/missing";
    AppConfig.getInstance().rankingsUrl = BASE + "/missing";
    AppConfig.getInstance().teamListUrl = BASE + "/missing";
    DashboardFragment dash = openDashboard();
    View live = dash.scoreFragment.liveFragment.getView();
    waitFor(() -> find(live, "No Data found..") != null);

    assertNotNull(find(live, "No Data found.."));
    // Each tab words its empty state differently: the ranking tab at index 2 and the team tab at
    // index 3.
    assertNotNull(find(page(dash.binding.pager, 2).getView(), "No Data Found!"));
    assertNotNull(find(page(dash.binding.pager, 3).getView(), "No team found.."));
  }

  @Test
  public void startCodeCOpensTheScoreTabOnResults() throws Exception {
    // Start code C, set before the dashboard opens, makes the score tab open on Results at index
    // 2.
    config.appName = "C";
    MatchStatusFragment score = openDashboard().scoreFragment;
    assertEquals(2, score.binding.pager.getCurrentItem());
  }

  @Test
  public void toolbarBackLeavesTheDashboard() throws Exception {
    DashboardFragment dash = openDashboard();
    // The back control is the first child of the pitch bar.
    View back = ((ViewGroup) dash.binding.pitchBar).getChildAt(0);
    back.performClick();
    assertTrue(dash.getActivity().isFinishing());
  }
}
