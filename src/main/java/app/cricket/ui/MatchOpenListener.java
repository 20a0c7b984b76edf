/*
 * Handles taps on team one's row: only once MatchInfoFragment has loaded rows, it sets
 * eventCodeBase from eventCodeShare and opens MainActivity with team one's name under "ID".
 */
package app.cricket.ui;

import android.content.Intent;
import android.view.View;

import app.core.AppConfig;

import ta.talive.ipl.score.MainActivity;

public final class MatchOpenListener implements View.OnClickListener{
    public final MatchInfoFragment holder;

    public MatchOpenListener(MatchInfoFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Taps before any overview rows exist do nothing.
        if(holder.loaded){
            holder.config.eventCodeBase=holder.config.eventCodeShare;

            Intent intent = new Intent(holder.getActivity(), MainActivity.class);
            intent.putExtra("ID", AppConfig.getInstance().match.teamOne.name);
            holder.startActivity(intent);
        }
    }
}
