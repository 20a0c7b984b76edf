package app.cricket.ui;

import android.content.Intent;
import android.view.View;

import app.core.AppConfig;

import ta.talive.ipl.score.MainActivity;

/**
 * The team-2 row of MatchInfoFragment: opens the squads screen on team 2, as MatchOpenListener
 * does for team 1.
 */
public final class SecondTeamOpenListener implements View.OnClickListener {
    public final MatchInfoFragment holder;

    public SecondTeamOpenListener(MatchInfoFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Taps do nothing until showOverview has added at least one row.
        if (holder.loaded) {
            holder.config.eventCodeBase = holder.config.eventCodeShare;

            Intent intent = new Intent(holder.getActivity(), MainActivity.class);
            intent.putExtra("ID", AppConfig.getInstance().match.teamTwo.name);
            holder.startActivity(intent);
        }
    }
}
