/*
 * Handles a team-row tap by checking whether the hosting MatchListFragment2 already holds squads.
 * With none, it shows the Dialog held in the fragment's adapter field if that dialog is not
 * already showing, then starts a SquadTask for the fragment's match id with a TabClickListener2
 * carrying the tapped position. Otherwise it opens the squad for the team at that position right
 * away.
 */
package app.adapters;

import android.app.Dialog;
import android.view.View;

import app.cricket.ui.MatchListFragment2;
import app.cricket.ui.TabClickListener2;

import app.async.SquadTask;

import java.util.Objects;

public final class TeamClickListener implements View.OnClickListener {
    public final TeamAdapter2.TeamViewHolder holder;
    public final int position;

    public TeamClickListener(TeamAdapter2.TeamViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }
    @Override
    public final void onClick(View v) {
        MatchListFragment2 frag = (MatchListFragment2) holder.adapter.listener.target;
        if (frag.squads.size() <= 0) {
            Dialog dialog = frag.adapter;
            // requireNonNull throws outside the try, so a null dialog stops the tap before the
            // task starts.
            Objects.requireNonNull(dialog);
            try {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            new SquadTask(frag.matchId, new TabClickListener2(frag, position));
        } else {
            frag.openSquad(frag.teams.get(position));
        }
    }
}
