/*
 * Turns the "ID" and "STATUS" arguments into one async load. STATUS is compared against the first
 * five entries of AppConfig's statuses array, and each match starts a different task with a
 * callback that wraps this fragment. The squads, teams and adapter fields are public so those
 * callbacks can fill them. openSquad later pairs a tapped team with a loaded squad and opens
 * MainActivity with it.
 */
package app.cricket.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.SearchFragmentBaseBinding;
import app.core.AppConfig;
import app.listeners.CallbackHub;
import app.listeners.SquadsHost;
import app.scorecard.CommentaryCallback;
import app.scorecard.IPLBarBackListener;
import squads.SquadAdapter;
import app.async.MatchListTask;
import app.async.StandingsTask;
import app.async.StatsTask;
import app.async.TeamsLoader;

import go.ipl.model.Squad;
import go.ipl.model.Team;

import java.util.ArrayList;

import ta.talive.ipl.score.MainActivity;
import ta.talive.ipl.score.R;
import ui.BaseFragment;

public class MatchListFragment2 extends BaseFragment {
  public SearchFragmentBaseBinding binding;

  public ArrayList<Squad> squads = new ArrayList<>();
  public ArrayList<Team> teams = new ArrayList<>();
  public int matchId;
  public SquadAdapter adapter;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.frag_match_list, container, false);
    try {
      // A missing ID yields 0. Missing arguments or a null STATUS throw here and are caught below,
      // returning the view with no task started.
      matchId = getArguments().getInt("ID");
      String status = getArguments().getString("STATUS");
      // The checks run in array order and only the first match starts a task. A status matching
      // none of the five leaves the spinner hidden and loads nothing.
      if (status.equals(AppConfig.getInstance().statuses[0])) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The task object is not kept; only the callback holds a reference back to this fragment.
        new MatchListTask("Scheduled", matchId, new CommentaryCallback(this));
      }
      else if (status.equals(AppConfig.getInstance().statuses[1])) {
        binding.progressBar.setVisibility(View.VISIBLE);
        new MatchListTask("Completed", matchId, new CommentaryCallback(this));
      }
      else if (status.equals(AppConfig.getInstance().statuses[2])) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The adapter is created only for the statuses[2] case; on every other status it stays
        // null.
        adapter = new SquadAdapter(getActivity());
        new TeamsLoader(matchId, new SquadsHost(this));
      }
      else if (status.equals(AppConfig.getInstance().statuses[3])) {
        binding.progressBar.setVisibility(View.VISIBLE);
        new StatsTask(matchId, new IPLBarBackListener(this,2));
      }
      else if (status.equals(AppConfig.getInstance().statuses[4])) {
        binding.progressBar.setVisibility(View.VISIBLE);
        new StandingsTask(matchId, new CallbackHub(this));
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return binding.getRoot();
  }

  /**
   * Scans squads in order and uses the first one whose name equals the team id as text. For
   * example, team.id 42 matches a squad named "42". Either branch sets eventCodeBase to
   * eventCodeInvite before starting MainActivity with the team name as TITLE.
   */
  public final void openSquad(Team team) {
    boolean matched = false;
    for (int i=0; i<squads.size(); i++) {
      if (squads.get(i).name.equals(String.valueOf(team.id))) {
        matched = true;
        config.eventCodeBase = config.eventCodeInvite;
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("DATA", squads.get(i));
        intent.putExtra("TITLE", team.name);
        startActivity(intent);
        break;
      }
    }

    // With no match, a new Squad whose type is the team name is sent instead, so the activity
    // always receives some DATA.
    if (!matched) {
      Squad squad = new Squad();
      squad.type = team.name;
      config.eventCodeBase = config.eventCodeInvite;
      Intent intent = new Intent(getActivity(), MainActivity.class);
      intent.putExtra("DATA", squad);
      intent.putExtra("TITLE", team.name);
      startActivity(intent);
    }
  }
}
