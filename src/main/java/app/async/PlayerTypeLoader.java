/*
 * Loads a match's players grouped by type in the background, then builds one tab and one list page
 * per group on the host screen. doInBackground fills groups from the response and puts a combined
 * "ALL" group at index 0. onPostExecute, on the UI thread, publishes that first group's players to
 * GameState, creates the tabs and pager pages, and wires the tab clicks. The constructor starts
 * the task immediately, so its fields must be set beforehand.
 */
package app.async;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.adapters.DataClickListener;
import app.cricket.ui.PlayerListFragment;
import app.scorecard.CommentaryActivity;
import app.scorecard.CommentaryCallback;
import app.core.AppConfig2;
import app.core.GameState;
import go.ipl.model.Players;
import model.PlayerGroup;
import ui.TabPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlayerTypeLoader extends AsyncTask {
    public PlayerTypeCallback callback;
    /**
     * Per-type player groups, with the combined group inserted first at the end of a successful
     * parse.
     */
    public ArrayList<PlayerGroup> groups = new ArrayList();
    public int matchId;
    public int auxId;
    public String type;

    public interface PlayerTypeCallback {
    }

    public PlayerTypeLoader(int matchId, int auxId, String type, PlayerTypeCallback callback) {
        this.matchId = matchId;
        this.auxId = auxId;
        this.type = type;
        this.callback = callback;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final Object doInBackground(Object[] x) {
        try {
            HashMap<String, String> params = new HashMap();
            params.put("mId", "" + this.matchId);
            params.put("aId", "" + this.auxId);
            params.put("type", this.type);
            // The request URL is GameState's matchId field. A null response makes the JSONObject
            // constructor throw, leaving groups empty.
            String response = new HttpClient().get(GameState.getInstance().matchId, params);
            JSONArray data = new JSONObject(response).getJSONObject("data").optJSONArray("playersByType");
            for (int i = 0; i < data.length(); i++) {
                PlayerGroup group = new PlayerGroup();
                // The "ALL ROUNDERS" description is given the short code "AR" for its tab. Every
                // other group uses the response's type field as its code.
                if (data.optJSONObject(i).optString("typeDescription").equals("ALL ROUNDERS")) {
                    group.code = "AR";
                } else {
                    group.code = data.optJSONObject(i).optString("type");
                }
                group.label = data.optJSONObject(i).optString("typeDescription");
                group.loadPlayers(data.optJSONObject(i).optJSONArray("players"));
                this.groups.add(group);
            }
            ArrayList<Players> allPlayers = new ArrayList();
            // The combined list collects only players whose selectionType is 0, across all groups
            // in their existing order.
            for (int i2 = 0; i2 < this.groups.size(); i2++) {
                for (int j = 0; j < this.groups.get(i2).players.size(); j++) {
                    if (this.groups.get(i2).players.get(j).selectionType == 0) {
                        allPlayers.add(this.groups.get(i2).players.get(j));
                    }
                }
            }
            // With ads enabled, a Players(1) placeholder is appended as the last entry of the
            // combined list.
            if (AppConfig2.getInstance().adsEnabled) {
                allPlayers.add(new Players(1));
            }
            PlayerGroup g = new PlayerGroup();
            g.code = "ALL";
            g.label = "All";
            g.players = allPlayers;
            // Inserted last, so once parsing succeeds groups is never empty, even with no player
            // types. The no-data branch in onPostExecute runs only when an exception came before
            // any group was added.
            this.groups.add(0, g);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object x) {
        super.onPostExecute(x);
        PlayerTypeCallback callback = this.callback;
        if (callback != null) {
            ArrayList<PlayerGroup> groups = this.groups;
            // The callback is assumed to be app.scorecard.CommentaryCallback whose host is a
            // CommentaryActivity. Another type throws ClassCastException here.
            CommentaryActivity screen = (CommentaryActivity) ((CommentaryCallback) callback).host;
            // Skips all UI work when the host's activity is gone or finishing.
            if (screen.getActivity() != null && !screen.getActivity().isFinishing()) {
                screen.binding.progressBar.setVisibility(View.GONE);
                if (groups.size() > 0) {
                    // After a successful parse, index 0 is the combined group, so GameState
                    // receives the combined player list.
                    GameState.getInstance().players = groups.get(0).players;
                    screen.binding.tabLinear.setVisibility(View.VISIBLE);
                    screen.tabViews = new TextView[groups.size()];
                    TabPagerAdapter adapter = new TabPagerAdapter(screen.getChildFragmentManager());
                    // one tab and one page per player group
                    for (int i = 0; i < groups.size(); i++) {
                        TextView tab = new TextView(screen.getActivity());
                        tab.setText(groups.get(i).code);
                        tab.setTextColor(Color.parseColor("#000000"));
                        tab.setGravity(Gravity.CENTER);
                        screen.config.scaleTextSize(tab, 27);
                        tab.setTypeface(screen.config.fontTypeface);
                        // Both dimensions are MATCH_PARENT (-1) with weight 1, so the tabs share
                        // the row's width equally. The side margins scale from designWidth, e.g.
                        // 1080 * 2 / 720 = 3 pixels.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1, 1.0f);
                        layoutParams.leftMargin = layoutParams.rightMargin = screen.config.designWidth * 2 / 720;
                        tab.setLayoutParams(layoutParams);
                        screen.tabViews[i] = tab;
                        screen.binding.tabLinear.addView(screen.tabViews[i]);
                        Fragment page = new PlayerListFragment();
                        Bundle args = new Bundle();
                        // Each page gets its group's players under the "LIST" key; the adapter
                        // order matches the tab order, so tab i shows page i.
                        args.putParcelableArrayList("LIST", groups.get(i).players);
                        page.setArguments(args);
                        adapter.addFragment(page);
                    }
                    screen.binding.pager.setAdapter(adapter);
                    // Keeps every page alive off screen, since the limit equals the page count.
                    screen.binding.pager.setOffscreenPageLimit(adapter.getCount());
                    screen.binding.pager.setVisibility(View.VISIBLE);
                    screen.selectTab(false, 0);
                    for (int i = 0; i < screen.tabViews.length; i++) {
                        // Listeners are attached after the initial selectTab call, each carrying
                        // its tab index i.
                        screen.tabViews[i].setOnClickListener(new DataClickListener(screen, i, 1));
                    }
                    return;
                }
                // Empty-result path: hides the pager, shows the "No player found.." message, and
                // shows a native ad when ads are enabled.
                screen.binding.noDataLinear.setVisibility(View.VISIBLE);
                screen.binding.pager.setVisibility(View.GONE);
                screen.config.scaleTextSize(screen.binding.noDataText, 25);
                screen.binding.noDataText.setText("No player found..");
                if (screen.config.adsEnabled) {
                    screen.showNativeAd(screen.binding.firstAd.adFrame);
                }
            }
        }
    }
}
