/*
 * Loads the squads of one series in the background, then on the main thread closes the host
 * fragment's dialog if it is open, stores the squads on that fragment and opens the squad for the
 * tapped team. Construction starts the task on the shared thread pool. The listener is expected to
 * be a TabClickListener2, whose fragment and position pick the host and the team index.
 */
package app.async;

import android.app.Dialog;
import android.os.AsyncTask;

import app.core.AppConfig;
import app.cricket.ui.MatchListFragment2;
import app.cricket.ui.TabClickListener2;
import go.ipl.model.Squad;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SquadTask extends AsyncTask<String, Void, String> {

    public SquadCallback listener;
    public ArrayList<Squad> squads = new ArrayList<>();
    public int seriesId;

    public SquadTask(int seriesId, SquadCallback listener) {
        this.seriesId = seriesId;
        this.listener = listener;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String[] params) {
        try {
            // The series number replaces each occurrence of id in the URL, and no query parameters
            // are sent.
            String response = new ApiClient().get(AppConfig.getInstance().seriesSquadUrl.replace("id", "" + seriesId), null);
            if (response != null) {
                JSONObject json = new JSONObject(response);
                if (json.getString("status").equals("ok")) {
                    JSONArray squads = json.optJSONObject("response").optJSONArray("squads");
                    if (squads.length() > 0) {
                        for (int i = 0; i < squads.length(); i++) {
                            JSONObject item = squads.optJSONObject(i);
                            Squad squad = new Squad();
                            squad.name = (item.optString("team_id"));
                            squad.type = (item.optString("title"));
                            squad.parsePlayers(item.optJSONArray("players"));
                            this.squads.add(squad);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure keeps the squads parsed so far, and onPostExecute still runs with them.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        if (listener != null) {
            ArrayList<Squad> arrayList = this.squads;
            TabClickListener2 tabClickListener2 = ((TabClickListener2) listener);
            MatchListFragment2 matchListFragment2 = tabClickListener2.fragment;
            int i = tabClickListener2.position;
            Dialog dialog = matchListFragment2.adapter;
            // Dismissing only when showing, inside its own try, keeps a dismissal error from
            // stopping the squad from opening.
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            matchListFragment2.squads = arrayList;
            // This runs even for an empty list; position must be a valid index into teams or get
            // throws.
            matchListFragment2.openSquad(matchListFragment2.teams.get(i));
        }
    }


    public interface SquadCallback {
    }
}
