/*
 * Fetches a match list on a worker thread into the matches field and inserts an ad placeholder. On
 * the main thread it shows the list in the owning MatchListScreen. After the list is shown, a
 * pending "F" notification payload in the app config selects a match, stores it in GameState and
 * opens MainActivity. The task starts itself when constructed.
 */
package app.async;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import go.ipl.model.Fantasy;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.adapters.FantasyListAdapter;
import app.core.AppConfig2;
import app.core.GameState;
import app.scorecard.MatchDataListener;
import app.scorecard.MatchListScreen;
import ta.talive.ipl.score.MainActivity;

public final class MatchListLoadTask extends AsyncTask<String, String, String> {
    public ArrayList<Fantasy> matches = new ArrayList<>();
    /**
     * Must be a MatchDataListener whose fragment is a MatchListScreen, because onPostExecute casts
     * it.
     */
    public MatchListCallback callback;

    public MatchListLoadTask(MatchListCallback callback) {
        this.callback = callback;
        this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final String doInBackground(String... params) {
        try {
            // The URL comes from GameState.teamId. A missing "data" array throws; the outer catch
            // handles it, and matches stays empty with no placeholder.
            String response = new HttpClient().request(GameState.getInstance().teamId, null);
            JSONObject jsonObj = new JSONObject(response);
            JSONArray jsonList = jsonObj.optJSONArray("data");
            for (int ii = 0; ii < jsonList.length(); ii++) {
                Fantasy model = new Fantasy();
                model.id = jsonList.optJSONObject(ii).optInt("id");
                model.name = jsonList.optJSONObject(ii).optString("tourName");
                model.teamOneName = jsonList.optJSONObject(ii).optString("t1Name");
                model.teamOneLogo = jsonList.optJSONObject(ii).optString("t1Flag");
                model.teamOneShortName = jsonList.optJSONObject(ii).optString("t1ShortName");
                model.teamTwoName = jsonList.optJSONObject(ii).optString("t2Name");
                model.teamTwoLogo = jsonList.optJSONObject(ii).optString("t2Falg");
                model.teamTwoShortName = jsonList.optJSONObject(ii).optString("t2ShortName");
                model.date = jsonList.optJSONObject(ii).optString("startTime");
                this.matches.add(model);
            }
            try {
                if (AppConfig2.getInstance().adsEnabled) {
                    // The placeholder Fantasy(1) always ends at index 2 or at the end. It is
                    // inserted at index 2 when there are more than two matches and appended
                    // otherwise. With five matches it becomes the third row. With no matches and
                    // ads on, the list holds only the placeholder, so the no-data branch below is
                    // skipped.
                    if (matches.size() <= 2) {
                        Fantasy item = new Fantasy(1);
                        matches.add(item);
                    } else {
                        Fantasy item = new Fantasy(1);
                        matches.add(2, item);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(String response) {
        super.onPostExecute(response);
        if (this.callback != null) {
            ArrayList<Fantasy> items = this.matches;
            MatchListScreen screen = (MatchListScreen) ((MatchDataListener) this.callback).fragment;
            if (screen.getActivity() != null && !screen.getActivity().isFinishing()) {
                screen.binding.progressBar.setVisibility(View.GONE);
                int size = items.size();
                int i = 0;
                if (size > 0) {
                    screen.matches = items;
                    screen.binding.recyclerView.setAdapter(new FantasyListAdapter(screen.getActivity(), screen.matches));
                } else {
                    screen.binding.container.setVisibility(View.VISIBLE);
                    screen.binding.recyclerView.setVisibility(View.GONE);
                    screen.config.scaleTextSize(screen.binding.noDataText, 25);
                    if (screen.config.adsEnabled) {
                        screen.showNativeAd(screen.binding.listAd.adFrame);
                    }
                }
                // Notification payload: F_<matchId>
                if (!screen.config.appName.equals("") && screen.config.appName.startsWith("F")) {
                    // Example: "F_345" yields match id 345. This parse has no try of its own here.
                    int matchId = Integer.parseInt(screen.config.appName.split("_")[1]);
                    for (; i < screen.matches.size(); i++) {
                        if (screen.matches.get(i).id == matchId) {
                            AppConfig2 config = screen.config;
                            config.eventCodeBase = config.eventCodeReserved;
                            // The selected match reaches MainActivity through GameState; the
                            // intent itself carries only the NOTY flag.
                            GameState.getInstance().fantasy = screen.matches.get(i);
                            Intent intent = new Intent(screen.getActivity(), MainActivity.class);
                            intent.putExtra("NOTY", true);
                            screen.startActivity(intent);
                            // appName is cleared only after a match is found. With no match, the
                            // loop falls to the return below and the payload stays for a later
                            // load.
                            screen.config.appName = "";
                            return;
                        }
                    }
                    return;
                }
            }
        }
    }

    public interface MatchListCallback {
    }

}
