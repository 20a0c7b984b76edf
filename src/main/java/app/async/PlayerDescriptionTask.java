/*
 * Fetches one player's description off the main thread and shows it in the SeriesFragment reached
 * through the listener. The constructor starts the task on the thread pool. doInBackground reduces
 * every failure to an empty string, and onPostExecute, on the main thread, either shows the
 * no-data view or adds an HTML-rendered TextView, plus an ad view when ads are enabled.
 */
package app.async;

import android.os.AsyncTask;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.AppConfig;
import app.cricket.ui.SeriesFragment;
import org.json.JSONObject;

import ta.talive.ipl.score.R;
import ui2.FragmentHost;

public final class PlayerDescriptionTask extends AsyncTask<String, String, String> {
    /**
     * The listener must be a FragmentHost whose fragment is a SeriesFragment, because
     * onPostExecute casts it that way; with null, nothing is shown.
     */
    public PlayerDescriptionListener listener;
    public int playerId;
    /**
     * Fallback used when the player object has no "description" key, so that case also yields the
     * empty result.
     */
    public String description = "";

    public PlayerDescriptionTask(int playerId, PlayerDescriptionListener playerDescriptionListener) {
        this.playerId = playerId;
        listener = playerDescriptionListener;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public String doInBackground(String... strings) {
        String description = "";
        try {
            // Every occurrence of "id" in the configured URL template is replaced with the player
            // id, so a template ending in "/id" becomes one ending in "/42" for player 42.
            final String response = new ApiClient().fetch(AppConfig.getInstance().playerDescUrl.replace("id", "" + playerId), null);
            if (response != null) {
                JSONObject json = new JSONObject(response);
                // getBoolean throws when "error" is absent, and a missing "player" object throws
                // on the next line; both are caught below and leave the result empty.
                if (!json.getBoolean("error")) {
                    description = json.optJSONObject("player").optString("description", this.description);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return description;
    }

    @Override
    public void onPostExecute(String string) {
        super.onPostExecute(string);
        PlayerDescriptionListener playerDescriptionListener = listener;
        if (playerDescriptionListener != null) {
            FragmentHost fragmentHost = (FragmentHost) playerDescriptionListener;
            SeriesFragment seriesFragment = ((SeriesFragment) fragmentHost.fragment);
            seriesFragment.binding.progressBar.setVisibility(View.GONE);
            // An empty string here covers a failed fetch, an error flag and a missing description
            // alike, and all of them show the no-data view.
            if (string.equals("")) {
                seriesFragment.showNoData();
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins are 10 units of a 720 by 1280 design grid scaled to the configured size:
                // a designWidth of 1080 gives (1080 * 10) / 720 = 15 px at each side, and a
                // designHeight of 1920 gives 15 px at top and bottom.
                layoutParams.leftMargin = (seriesFragment.config.designWidth * 10) / 720;
                layoutParams.rightMargin = layoutParams.leftMargin;
                layoutParams.topMargin = (seriesFragment.config.designHeight * 10) / 1280;
                layoutParams.bottomMargin = layoutParams.topMargin;
                seriesFragment.binding.scrollView.setLayoutParams(layoutParams);

                TextView textView = new TextView(seriesFragment.getActivity());
                textView.setTextColor(seriesFragment.getResources().getColor(R.color.black));
                seriesFragment.config.scaleTextSize(textView, 28);
                // The description is parsed as HTML, so tags in the response become styled text
                // instead of appearing literally.
                textView.setText(Html.fromHtml(string));

                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                seriesFragment.binding.addView.addView(textView);
                if (seriesFragment.config.adsEnabled) {
                    seriesFragment.binding.addView.addView(seriesFragment.createAdView());
                }
            }
        }
    }

    public interface PlayerDescriptionListener {
    }
}
