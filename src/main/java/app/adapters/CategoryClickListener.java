/*
 * Handles a tap in one of two ways, chosen by the kind code given at construction: it either
 * launches MainActivity for a category row or asks a MatchActivity to select a tab.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.scorecard.MatchActivity;

import ta.talive.ipl.score.MainActivity;

public final class CategoryClickListener implements View.OnClickListener {

    /**
     * Cast in onClick according to kind: a CategoryListAdapter.CategoryViewHolder for kind 0 and a
     * MatchActivity for any other kind. A mismatch throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public final int position;

    public CategoryClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {

                CategoryListAdapter.CategoryViewHolder holder = (CategoryListAdapter.CategoryViewHolder) target;
                // Copies eventCodeUpdate into eventCodeBase on the config before the launch.
                holder.adapter.metrics.eventCodeBase = holder.adapter.metrics.eventCodeUpdate;
                Intent intent = new Intent(holder.adapter.context, MainActivity.class);
                intent.putExtra("ID", holder.adapter.categories.get(position).id);
                intent.putExtra("NAME", holder.adapter.categories.get(position).name);
                holder.adapter.context.startActivity(intent);
            }
            break;
            default: {
                MatchActivity activity = (MatchActivity) target;
                activity.selectTab(true, position);
            }
        }
    }
}
