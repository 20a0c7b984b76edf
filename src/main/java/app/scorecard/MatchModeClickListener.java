/*
 * On click, sets config.eventCodeBase to eventCodeSignIn and starts MainActivity, the same path
 * LaunchActivity takes for a start code beginning with S or C.
 */
package app.scorecard;

import android.content.Intent;
import android.view.View;

import ta.talive.ipl.score.MainActivity;

public final class MatchModeClickListener implements View.OnClickListener {
    public final LaunchActivity host;
    public MatchModeClickListener(LaunchActivity host) { this.host = host; }

    @Override
    public final void onClick(View view) {
        host.config.eventCodeBase = host.config.eventCodeSignIn;

        host.startActivity(new Intent(host.getActivity(), MainActivity.class));
    }
}
