/*
 * On click, passes the app's own package name and the host's activity to config.openStoreOrUrl.
 */
package app.scorecard;

import android.view.View;

public final class RateAppClickListener implements View.OnClickListener {
    public final LaunchActivity host;
    public RateAppClickListener(LaunchActivity host) { this.host = host; }

    @Override
    public final void onClick(View view) {
        host.config.openStoreOrUrl(host.getActivity(), host.getActivity().getPackageName());
    }
}
