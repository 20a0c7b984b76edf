/*
 * Routes a row tap to one of two actions chosen by type. Type 0 treats target as a PlayerAdapter
 * row holder and opens MainActivity with that row's player id. Every other type treats target as a
 * MatchStatusFragment and selects the tab at position.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.cricket.ui.MatchStatusFragment;

import ta.talive.ipl.score.MainActivity;

public final class ClickListener implements View.OnClickListener {
    public final int type;
    public final int position;
    public final Object target;


    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // target must be a PlayerViewHolder for type 0; any other object makes this cast
                // throw ClassCastException.
                PlayerAdapter.PlayerViewHolder ViewHolder = (PlayerAdapter.PlayerViewHolder) target;
                int pos = position;
                // Copies eventCodeRank into eventCodeBase on the shared AppConfig2 before the
                // activity is started.
                ViewHolder.adapter.scale.eventCodeBase = ViewHolder.adapter.scale.eventCodeRank;


                Intent intent = new Intent(ViewHolder.adapter.context, MainActivity.class);
                intent.putExtra("DATA",ViewHolder.adapter.players.get(pos).playerId);
                ViewHolder.adapter.context.startActivity(intent);

                break;
            default:
                // Any type other than 0 comes here, so target must then be a MatchStatusFragment.
                MatchStatusFragment fragment = (MatchStatusFragment) target;
                pos = position;
                fragment.selectTab(true, pos);
                break;


        }
    }

    public ClickListener(Object target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position=position;
    }
}
