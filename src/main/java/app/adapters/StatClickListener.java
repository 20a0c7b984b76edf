/*
 * Opens MainActivity for a tapped stats row only when the adapter's Stat is named Batting or
 * Bowling; any other name ignores the tap. It sets the shared eventCodeBase to the rank code and
 * passes the entry's id as DATA. An exception during the launch is printed and swallowed.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.core.AppConfig2;

import ta.talive.ipl.score.MainActivity;

public final class StatClickListener implements View.OnClickListener {
    public final StatsAdapter.StatRowViewHolder holder;
    public final int position;

    public StatClickListener(StatsAdapter.StatRowViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // These checks run outside the try, so a null stat or name throws here.
        if (holder.adapter.stat.name.equals("Batting")
                || holder.adapter.stat.name.equals("Bowling")) {
            try {
                AppConfig2 scale = holder.adapter.scale;
                scale.eventCodeBase = scale.eventCodeRank;
                Intent intent2 = new Intent(holder.adapter.context, MainActivity.class);
                intent2.putExtra("DATA", holder.adapter.items.get(position).id);
                holder.adapter.context.startActivity(intent2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
