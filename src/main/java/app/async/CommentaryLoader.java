/*
 * Fetches one match's ball-by-ball commentary on a background thread, turns the JSON into display
 * items, and hands them to a profile fragment's list. The constructor starts the task at once, so
 * doInBackground reads matchId and apiKey on a worker thread and fills the shared comments list.
 * onPostExecute then reads that list on the UI thread. Each commentary event becomes one
 * CommentaryItem: type 1 for an over end, 2 for a ball, 3 for a wicket. When ads are enabled, type
 * 5 placeholder items are mixed in before over-end items.
 */
package app.async;

import android.os.AsyncTask;
import android.view.View;

import model.CommentaryItem;
import app.core.AppConfig;
import app.core.AppConfig2;
import app.adapters.CommentaryAdapter;
import ui2.CommentaryFragmentHolder;
import app.cricket.ui.ProfileFragment;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Result list written by doInBackground and read by onPostExecute; it starts empty, so any failure
 * leaves the fragment showing its no-data view.
 */
public final class CommentaryLoader extends AsyncTask {
    public CommentaryCallback callback;
    public ArrayList<CommentaryItem> comments = new ArrayList();
    public int matchId;
    public int apiKey;

    public interface CommentaryCallback {
    }

    /**
     * Fields are assigned before executeOnExecutor because the worker thread reads them as soon as
     * the task starts. The thread pool lets this task run alongside other loaders.
     */
    public CommentaryLoader(int matchId, int apiKey, CommentaryCallback callback) {
        this.matchId = matchId;
        this.apiKey = apiKey;
        this.callback = callback;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    /**
     * Linear search of the inning's batsmen by id. It returns "NF" when no entry matches or when
     * the array or an entry is null and the exception is caught.
     */
    public final String findBatsmanName(JSONArray batsmans, String batsmanId) {
        try {
            for (int i = 0; i < batsmans.length(); i++) {
                if (batsmans.optJSONObject(i).optString("batsman_id").equals(batsmanId)) {
                    return batsmans.optJSONObject(i).optString("name");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "NF";
    }

    @Override
    public final Object doInBackground(Object[] x) {
        try {
            // The configured URL template holds the literal tokens "id" and "key". String.replace
            // substitutes every occurrence of them.
            String reqUrl = AppConfig.getInstance().commentaryUrl.replace("id", "" + this.matchId).replace("key", "" + this.apiKey);
            String response = new HttpClient().get(reqUrl, null);
            if (response != null) {
                JSONObject jObj = new JSONObject(response);
                // Any status other than "ok" leaves comments empty; getString throws if the field
                // is absent, and the outer catch absorbs that.
                if (jObj.getString("status").equals("ok")) {
                    JSONObject res = jObj.optJSONObject("response");
                    // The inning's batsmen and bowlers arrays serve only as id-to-name lookup
                    // tables for the over-end and wicket summaries.
                    JSONObject inning = res.optJSONObject("inning");
                    JSONArray batsmans = inning.optJSONArray("batsmen");
                    JSONArray bowlers = inning.optJSONArray("bowlers");
                    JSONArray commentaries = res.optJSONArray("commentaries");
                    ArrayList<CommentaryItem> items = new ArrayList();
                    for (int i = 0; i < commentaries.length(); i++) {
                        // An item is added for every event, even one that matches none of the
                        // three branches, in which case its fields keep the CommentaryItem
                        // defaults.
                        CommentaryItem comment = new CommentaryItem();
                        if (commentaries.optJSONObject(i).optString("event").equals("overend")) {
                            comment.type = 1;
                            comment.over = commentaries.optJSONObject(i).optString("over");
                            comment.runs = commentaries.optJSONObject(i).optString("runs");
                            comment.score = commentaries.optJSONObject(i).optString("score");
                            JSONArray bats = commentaries.optJSONObject(i).optJSONArray("bats");
                            comment.batsmen = new ArrayList();
                            for (int ib = 0; ib < bats.length(); ib++) {
                                // Produces a line such as "Name: 34 (20)", meaning runs then balls
                                // faced.
                                String s = findBatsmanName(batsmans, bats.optJSONObject(ib).optString("batsman_id")) + ": " + bats.optJSONObject(ib).optString("runs") + " (" + bats.optJSONObject(ib).optString("balls_faced") + ")";
                                comment.batsmen.add(s);
                            }
                            JSONArray bows = commentaries.optJSONObject(i).optJSONArray("bowls");
                            comment.bowlers = new ArrayList();
                            for (int iw = 0; iw < bows.length(); iw++) {
                                String bowlerId = bows.optJSONObject(iw).optString("bowler_id");
                                String name = "NF";
                                try {
                                    // Same lookup as findBatsmanName but against the bowlers
                                    // table, keeping "NF" when no id matches.
                                    for (int i2 = 0; i2 < bowlers.length(); i2++) {
                                        if (bowlers.optJSONObject(i2).optString("bowler_id").equals(bowlerId)) {
                                            name = bowlers.optJSONObject(i2).optString("name");
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                StringBuilder sb = new StringBuilder();
                                // Produces a figures line in overs-maidens-runs-wickets order,
                                // e.g. "Name: 4-0-28-2".
                                String s2 = sb.append(name).append(": ").append(bows.optJSONObject(iw).optString("overs")).append("-").append(bows.optJSONObject(iw).optString("maidens")).append("-").append(bows.optJSONObject(iw).optString("runs_conceded")).append("-").append(bows.optJSONObject(iw).optString("wickets")).toString();
                                comment.bowlers.add(s2);
                            }
                        } else if (commentaries.optJSONObject(i).optString("event").equals("ball")) {
                            comment.type = 2;
                            comment.over = commentaries.optJSONObject(i).optString("over");
                            comment.ball = commentaries.optJSONObject(i).optString("ball");
                            comment.commentary = commentaries.optJSONObject(i).optString("commentary");
                            comment.runs = commentaries.optJSONObject(i).optString("run");
                            // Boundaries (exactly "4" or "6") get white text on green; every other
                            // ball value, including an empty string, gets black on white.
                            if (comment.runs.equals("4") || comment.runs.equals("6")) {
                                comment.textColor = "#FFFFFF";
                                comment.backgroundColor = "#00AA50";
                            } else {
                                comment.textColor = "#000000";
                                comment.backgroundColor = "#FFFFFF";
                            }
                        } else if (commentaries.optJSONObject(i).optString("event").equals("wicket")) {
                            comment.type = 3;
                            comment.over = commentaries.optJSONObject(i).optString("over");
                            comment.ball = commentaries.optJSONObject(i).optString("ball");
                            comment.commentary = commentaries.optJSONObject(i).optString("commentary");
                            comment.runs = commentaries.optJSONObject(i).optString("run");
                            String batsmanName = findBatsmanName(batsmans, commentaries.optJSONObject(i).optString("wicket_batsman_id"));
                            // Builds text such as "out: Name (caught)" from the dismissed
                            // batsman's id and the how_out field.
                            comment.wicketText = ((("out: " + batsmanName) + " (") + commentaries.optJSONObject(i).optString("how_out")) + ")";
                            comment.textColor = "#FFFFFF";
                            comment.backgroundColor = "#F1273C";
                        }
                        items.add(comment);
                    }
                    // The list is shown in the reverse of the response's order.
                    Collections.reverse(items);
                    if (AppConfig2.getInstance().adsEnabled) {
                        // insert an ad slot before over-end items: always for short lists,
                        // otherwise at the first one and then every ninth
                        boolean firstAd = true;
                        int totalOver = 0;
                        int count = 0;
                        // Each item is copied and then the next item is inspected, so an ad lands
                        // between an item and the over-end item after it. An over-end at index 0
                        // never gets an ad before it. On the last item the lookahead index equals
                        // the size, the get throws, the catch prints it, and the loop ends.
                        while (count < items.size()) {
                            CommentaryItem commentaryItem = items.get(count);
                            this.comments.add(commentaryItem);
                            count++;
                            try {
                                if (items.get(count).type == 1) {
                                    CommentaryItem ad;
                                    // Counts over-end items seen through the lookahead. With more
                                    // than 8 items, ads appear at the first over end and then at
                                    // counts 9, 18, 27 and so on.
                                    totalOver++;
                                    if (items.size() <= 8) {
                                        ad = new CommentaryItem();
                                        ad.type = 5;
                                        this.comments.add(ad);
                                    } else if (firstAd) {
                                        firstAd = false;
                                        ad = new CommentaryItem();
                                        ad.type = 5;
                                        this.comments.add(ad);
                                    } else if (totalOver % 9 == 0) {
                                        ad = new CommentaryItem();
                                        ad.type = 5;
                                        this.comments.add(ad);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        this.comments.addAll(items);
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object o) {
        super.onPostExecute(o);
        CommentaryCallback callback = this.callback;
        if (callback != null) {
            ArrayList<CommentaryItem> comments = this.comments;
            // The callback is assumed to be a CommentaryFragmentHolder whose target is a
            // ProfileFragment and whose extra is a String. A different type throws
            // ClassCastException outside the try block.
            CommentaryFragmentHolder holder = (CommentaryFragmentHolder) callback;
            ProfileFragment fragment = (ProfileFragment) holder.target;
            String extra = (String) holder.extra;
            try {
                fragment.binding.progressBar.setVisibility(View.GONE);
                // An empty list hides the recycler and shows the no-data container, plus a native
                // ad when ads are enabled.
                if (comments.size() > 0) {
                    fragment.binding.recyclerView.setAdapter(new CommentaryAdapter(fragment.getActivity(), comments, extra, null));
                } else {
                    fragment.binding.recyclerView.setVisibility(View.GONE);
                    fragment.binding.container.setVisibility(View.VISIBLE);
                    fragment.config.scaleTextSize(fragment.binding.noDataText, 30);
                    if (fragment.config.adsEnabled) {
                        fragment.showNativeAd(fragment.binding.listAd.adFrame);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
