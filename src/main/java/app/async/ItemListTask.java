/*
 * Replaces the shared AppStore.itemEntries list with a new empty one, then posts the configured
 * email under key "p" to the cricket URL with "gf" appended. It adds one ItemEntry for each
 * element of the JSON array reply. The task starts itself on the thread pool and has no
 * main-thread step, so readers of the list can see it fill while the fetch runs.
 */
package app.async;

import app.store.AppStore;
import app.core.AppConfig2;
import java.util.ArrayList;
import java.util.HashMap;
import model.ItemEntry;

import android.os.AsyncTask;

import org.json.JSONArray;

public final class ItemListTask extends AsyncTask<String, String, String> {

    public ItemListTask() {
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public String doInBackground(String... strings) {
        try {
            AppStore.getInstance().itemEntries = new ArrayList();
            HashMap hashMap = new HashMap();
            hashMap.put("p", AppConfig2.getInstance().email);
            final String response = new ApiClient().fetch(AppConfig2.getInstance().cricketUrl + "gf", hashMap);
            JSONArray jArray = new JSONArray(response);
            for (int i = 0; i < jArray.length(); i++) {
                final ItemEntry item = new ItemEntry();
                item.id = jArray.optJSONObject(i).optInt("i");
                item.count = jArray.optJSONObject(i).optInt("t");
                item.userId = jArray.optJSONObject(i).optString("l");
                AppStore.getInstance().itemEntries.add(item);
            }
        } catch (Exception e) {
            // A failed request or malformed reply leaves the list either empty or holding the
            // entries added before the failure.
            e.printStackTrace();
        }
        return null;
    }

}
