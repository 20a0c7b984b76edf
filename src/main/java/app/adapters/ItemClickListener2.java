/*
 * Handles a tap on a list row by switching on kind. Kind 0 treats target as a player row holder:
 * it sets the shared config's event code to the rank code, then starts MainActivity with the
 * tapped player's id as DATA. Any other kind treats target as a MatchFragment and selects the tab
 * at the stored position.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.core.AppConfig2;
import app.scorecard.MatchFragment;

import ta.talive.ipl.score.MainActivity;

public final class ItemClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final int kind;

    public ItemClickListener2(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if kind 0 is paired with a target that is not
                // a PlayerViewHolder.
                PlayerAdapter2.PlayerViewHolder holder = (PlayerAdapter2.PlayerViewHolder) this.target;
                AppConfig2 scale = holder.adapter.scale;
                scale.eventCodeBase = scale.eventCodeRank;
                Intent intent2 = new Intent(holder.adapter.context, MainActivity.class);
                // The player is looked up at tap time using the index captured at bind.
                intent2.putExtra("DATA", holder.adapter.players.get(position).playerId);
                holder.adapter.context.startActivity(intent2);
                break;
            }
            default: {
                MatchFragment frag = (MatchFragment) this.target;
                frag.selectTab(true, position);
                break;
            }
        }

    }
}
