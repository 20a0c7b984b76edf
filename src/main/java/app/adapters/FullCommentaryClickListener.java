package app.adapters;

import android.content.Intent;
import android.view.View;

import ta.talive.ipl.score.MainActivity;

/**
 * The "View Full Commentary" row: opens the per-innings commentary tabs with the adapter's extras
 * (SIZE, NAME, NO) as the "DATA" bundle.
 */
public final class FullCommentaryClickListener implements View.OnClickListener {
    public final CommentaryAdapter.BallViewHolder holder;

    public FullCommentaryClickListener(CommentaryAdapter.BallViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        CommentaryAdapter adapter = holder.adapter;
        adapter.metrics.eventCodeBase = adapter.metrics.eventCodeScore;
        Intent intent = new Intent(adapter.context, MainActivity.class);
        intent.putExtra("DATA", adapter.extras);
        adapter.context.startActivity(intent);
    }
}
