package app.scorecard;

import android.content.Intent;
import android.view.View;

public final class ShareAppClickListener implements View.OnClickListener {
    public final LaunchActivity host;
    public ShareAppClickListener(LaunchActivity host) { this.host = host; }

    @Override
    public final void onClick(View view) {
        // Shares the store page of the app's own package, the page the rate button opens.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + host.getActivity().getPackageName());
        host.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
