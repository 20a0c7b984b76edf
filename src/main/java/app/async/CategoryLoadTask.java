/*
 * Loads the category list on a worker thread and fills a MatchListScreen's list from it on the UI
 * thread. Constructing the task starts it, so it must not be executed again. doInBackground fills
 * the categories field and returns nothing. onPostExecute, which AsyncTask runs after it on the
 * main thread, reads that field. When the app config holds a pending "F" notification payload, the
 * post-step opens MainActivity for the named category once the list is shown.
 */
package app.async;

import app.store.AppStore;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.adapters.CategoryListAdapter;
import app.core.AppConfig2;
import model.CategoryItem;
import app.scorecard.MatchListScreen;
import app.scorecard.MatchRefreshListener;
import ta.talive.ipl.score.MainActivity;

public final class CategoryLoadTask extends AsyncTask<String, String, String> {
    /**
     * Filled only by doInBackground. It stays empty when the request or the parse fails.
     */
    public ArrayList<CategoryItem> categories = new ArrayList<>();
    /**
     * Must be a MatchRefreshListener whose fragment is a MatchListScreen, because onPostExecute
     * casts it and any other type throws ClassCastException.
     */
    public CategoryListCallback callback;

    public CategoryLoadTask(CategoryListCallback callback) {
        this.callback = callback;
        this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final String doInBackground(String... params) {
        try {
            String response = new HttpClient().request(AppStore.getInstance().categoryUrl, null);
            JSONObject jsonObj = new JSONObject(response);
            // A false or missing "Result" leaves the list empty, and onPostExecute then shows the
            // no-data state.
            if (jsonObj.optBoolean("Result")) {
                JSONArray jsonResponse = jsonObj.optJSONArray("ResultData");
                for (int ii = 0; ii < jsonResponse.length(); ii++) {
                    CategoryItem model = new CategoryItem();
                    model.id = String.valueOf(jsonResponse.optJSONObject(ii).optString(("category_id")));
                    model.name = String.valueOf(jsonResponse.optJSONObject(ii).optString(("category_name")));
                    model.imageUrl = String.valueOf(jsonResponse.optJSONObject(ii).optString(("category_logo")));
                    // Keeps only entries with id "1" or "2" and drops every other category in the
                    // feed.
                    if (model.id.equals("1") || model.id.equals("2")) {
                        this.categories.add(model);
                    }
                }
                // Adds the ad placeholder row (CategoryItem(1)) only to a non-empty list. It goes
                // at index 3 when there are more than three items, otherwise at the end, so with
                // two kept items it lands at index 2.
                if (AppConfig2.getInstance().adsEnabled) {
                    if (categories.size() > 0) {
                        if (categories.size() > 3) {
                            categories.add(3, new CategoryItem(1));
                        } else {
                            categories.add(new CategoryItem(1));
                        }
                    }
                }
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
            ArrayList<CategoryItem> items = categories;
            MatchListScreen screen = (MatchListScreen) ((MatchRefreshListener) this.callback).fragment;
            // Skips all UI work when the fragment has no activity or its activity is finishing.
            if (screen.getActivity() != null && !screen.getActivity().isFinishing()) {
                screen.binding.progressBar.setVisibility(View.GONE);
                int size = items.size();
                int i = 0;
                if (size > 0) {
                    screen.categories = items;
                    screen.binding.recyclerView.setAdapter(new CategoryListAdapter(screen.getActivity(), screen.categories));
                    // Notification payload: F_<categoryId>_<matchId>
                    if (!screen.config.appName.equals("") && screen.config.appName.startsWith("F")) {
                        try {
                            // Example: "F_2_345" splits into category "2" and match "345". A
                            // payload with fewer than three parts throws, the catch below handles
                            // it, and appName stays set.
                            String[] parts = screen.config.appName.split("_");
                            String categoryId = parts[1];
                            String matchId = parts[2];
                            for (; i < items.size(); i++) {
                                if (items.get(i).id.equals(categoryId)) {
                                    AppConfig2 config = screen.config;
                                    config.eventCodeBase = config.eventCodeUpdate;
                                    Intent intent = new Intent(screen.getActivity(), MainActivity.class);
                                    intent.putExtra("ID", screen.categories.get(i).id);
                                    intent.putExtra("NAME", screen.categories.get(i).name);
                                    intent.putExtra("MID", matchId);
                                    screen.startActivity(intent);
                                    // Clearing appName makes the payload act only once. If no
                                    // category matches, the loop ends at the return below with
                                    // appName unchanged, so a later load can try it again.
                                    screen.config.appName = "";
                                    return;
                                }
                            }
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    screen.binding.container.setVisibility(View.VISIBLE);
                    screen.binding.recyclerView.setVisibility(View.GONE);
                    screen.config.scaleTextSize(screen.binding.noDataText, 25);
                    if (screen.config.adsEnabled) {
                        screen.showNativeAd(screen.binding.listAd.adFrame);
                    }
                }
            }
        }
    }

    public interface CategoryListCallback {
    }

}
