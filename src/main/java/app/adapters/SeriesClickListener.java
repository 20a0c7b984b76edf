/*
 * Launches MainActivity for the tapped series row, passing its title, teamId and status as the
 * NAME, ID and STATUS extras. Before the launch it copies eventCodeRetry into eventCodeBase on the
 * config.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import ta.talive.ipl.score.MainActivity;

public final class SeriesClickListener implements View.OnClickListener {

    public final SeriesListAdapter.SeriesViewHolder holder;
    /**
     * Index captured at bind time and used to look up the series in the owning adapter's list.
     */
    public final int position;

    public SeriesClickListener(SeriesListAdapter.SeriesViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        holder.adapter.metrics.eventCodeBase = holder.adapter.metrics.eventCodeRetry;
        Intent intent = new Intent(holder.adapter.context, MainActivity.class);
        intent.putExtra("NAME", holder.adapter.series.get(position).title);
        intent.putExtra("ID", holder.adapter.series.get(position).teamId);
        intent.putExtra("STATUS", holder.adapter.series.get(position).status);
        holder.adapter.context.startActivity(intent);    }
}
