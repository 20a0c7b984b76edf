/*
 * Routes a tap by kind code. Kind 0 opens MainActivity with the tapped Team from a TeamListAdapter
 * row, kind 1 selects a tab in a CommentaryActivity, and any other kind selects a tab in a
 * CommentaryTeamScreen.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.scorecard.CommentaryActivity;
import app.scorecard.CommentaryTeamScreen;

import ta.talive.ipl.score.MainActivity;

public final class DataClickListener implements View.OnClickListener {

    /**
     * Must match kind: onClick casts it without checking, and a mismatch throws
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    public final int position;

    public DataClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {

                TeamListAdapter.TeamViewHolder holder = (TeamListAdapter.TeamViewHolder) target;
                holder.adapter.metrics.eventCodeBase = holder.adapter.metrics.eventCodeSync;
                Intent intent = new Intent(holder.adapter.context, MainActivity.class);
                // The whole Team object goes in the DATA extra; putExtra accepts it only because
                // Team is Serializable or Parcelable.
                intent.putExtra("DATA", holder.adapter.teams.get(position));
                holder.adapter.context.startActivity(intent);
            }
            break;
            case 1: {
                CommentaryActivity activity = (CommentaryActivity) target;
                activity.selectTab(true, position);
            }
            break;
            default: {
                CommentaryTeamScreen screen = (CommentaryTeamScreen) target;
                screen.selectTab(true, position);
            }
        }
    }
}
