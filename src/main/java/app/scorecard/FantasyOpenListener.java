/*
 * Pitch button handler for CommentaryActivity: sets config.eventCodeBase to eventCodeTimeout, then
 * starts MainActivity from the host's activity.
 */
package app.scorecard;

import android.content.Intent;
import android.view.View;

import ta.talive.ipl.score.MainActivity;

public final class FantasyOpenListener implements View.OnClickListener {
    public final CommentaryActivity host;
    public FantasyOpenListener(CommentaryActivity host) { this.host = host; }

    @Override
    public final void onClick(View view) {
        host.config.eventCodeBase = host.config.eventCodeTimeout;

        host.startActivity(new Intent(host.getActivity(), MainActivity.class));
    }
}
