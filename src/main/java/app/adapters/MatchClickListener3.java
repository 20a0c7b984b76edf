/*
 * Launches MainActivity when a match row is tapped. It first copies the reward code into the
 * shared AppConfig2 eventCodeBase, then passes the tapped Stat itself as DATA and the adapter's
 * match id as ID.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.core.AppConfig2;

import ta.talive.ipl.score.MainActivity;

public final class MatchClickListener3 implements View.OnClickListener {
    public final MatchAdapter2.MatchViewHolder holder;
    public final int position;

    public MatchClickListener3(MatchAdapter2.MatchViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        AppConfig2 scale = holder.adapter.scale;
        scale.eventCodeBase = scale.eventCodeReward;
        Intent intent2 = new Intent(holder.adapter.context, MainActivity.class);
        // The Stat is read from the adapter at tap time, not at bind time.
        intent2.putExtra("DATA", holder.adapter.items.get(position));
        intent2.putExtra("ID", holder.adapter.matchId);
        holder.adapter.context.startActivity(intent2);
    }
}
