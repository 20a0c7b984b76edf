/*
 * Posts a match id on a worker thread and keeps the raw reply in the shared GameState. It then
 * builds a three-tab pager on the owning MatchSummaryScreen. The task starts itself when
 * constructed.
 */
package app.async;

import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import app.core.GameState;
import callbacks.CountryHolder;
import app.scorecard.MatchSummaryScreen;
import app.scorecard.TabClickListener2;
import app.scorecard.TabPageChangeListener2;
import ui.TabPagerAdapter;

public final class MatchDetailLoadTask extends AsyncTask<String, String, String> {
    public int matchId;
    public MatchDetailCallback callback;

    public MatchDetailLoadTask(int mid, MatchDetailCallback callback) {
        this.matchId = mid;
        this.callback = callback;
        this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final String doInBackground(String... params) {
        try {
            HashMap<String, String> postParams = new HashMap<>();
            // The id is sent as a decimal string under the "matchId" field; for example, 42
            // becomes "42".
            postParams.put("matchId", "" + this.matchId);
            // The URL is read from GameState.contestId and the reply string is stored as teamName.
            // On failure the previous value stays, and the tabs are still built.
            GameState.getInstance().teamName = new HttpClient().request(GameState.getInstance().contestId, postParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(String response) {
        super.onPostExecute(response);
        if (this.callback != null) {
            // The callback must be a CountryHolder whose fragment is a MatchSummaryScreen.
            // Otherwise this cast throws, and it sits outside the try below.
            MatchSummaryScreen screen = (MatchSummaryScreen) ((CountryHolder) this.callback).fragment;
            try {
                if (screen.getActivity() == null || screen.getActivity().isFinishing()) {
                    return;
                }
                screen.binding.progressBar.setVisibility(View.GONE);
                screen.binding.tabLinear.setVisibility(View.VISIBLE);
                // The tab views and the three fragments share indexes 0 to 2, and the click
                // listener for tab i carries that same index.
                screen.tabViews = new TextView[3];
                screen.tabViews[0] = screen.createTabView("Analysis");
                screen.tabViews[1] = screen.createTabView("Team");
                screen.tabViews[2] = screen.createTabView("Top Picks");
                screen.binding.tabLinear.addView(screen.tabViews[0]);
                screen.binding.tabLinear.addView(screen.tabViews[1]);
                screen.binding.tabLinear.addView(screen.tabViews[2]);
                TabPagerAdapter adapter = new TabPagerAdapter(screen.getChildFragmentManager());
                adapter.addFragment(screen.createTabFragment(0));
                adapter.addFragment(screen.createTabFragment(1));
                adapter.addFragment(screen.createTabFragment(2));
                screen.binding.pager.setAdapter(adapter);
                // The limit equals the page count, 3, so all tab fragments stay alive while the
                // user swipes.
                screen.binding.pager.setOffscreenPageLimit(adapter.getCount());
                screen.binding.pager.setOnPageChangeListener(new TabPageChangeListener2(screen));
                for (int i = 0; i < screen.tabViews.length; i++) {
                    screen.tabViews[i].setOnClickListener(new TabClickListener2(screen, i, 0));
                }
                screen.selectTab(false, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface MatchDetailCallback {
    }

}
