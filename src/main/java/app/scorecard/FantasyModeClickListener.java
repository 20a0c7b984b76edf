/*
 * On click, sets config.eventCodeBase to eventCodeCancel and starts MainActivity, the same path
 * LaunchActivity takes for a start code beginning with F.
 */
package app.scorecard;

import android.content.Intent;
import android.view.View;

import ta.talive.ipl.score.MainActivity;

public final class FantasyModeClickListener implements View.OnClickListener {
    public final LaunchActivity host;
    public FantasyModeClickListener(LaunchActivity host) { this.host = host; }

    @Override
    public final void onClick(View view) {
        host.config.eventCodeBase = host.config.eventCodeCancel;

        host.startActivity(new Intent(host.getActivity(), MainActivity.class));
    }
}
