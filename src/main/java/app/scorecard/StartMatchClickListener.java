/*
 * On a tap, sets the owner's eventCodeBase to eventCodeExit and opens MainActivity with the
 * owner's name as NAME. The owner must already have run onActivityCreated, so that name is set.
 */
package app.scorecard;

import android.content.Intent;
import android.view.View;

import ta.talive.ipl.score.MainActivity;

public final class StartMatchClickListener implements View.OnClickListener {
    public final TeamSelectScreen owner;

    public StartMatchClickListener(TeamSelectScreen activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        owner.config.eventCodeBase = owner.config.eventCodeExit;
        Intent intent2 = new Intent(owner.getActivity(), MainActivity.class);
        intent2.putExtra("NAME", owner.name);
        owner.startActivity(intent2);
    }
}
