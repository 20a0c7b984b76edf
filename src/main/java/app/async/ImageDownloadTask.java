/*
 * Turns a JSON array of ad entries into three ad queues on the shared AppConfig2, then downloads
 * each queued image into the ads cache directory. The constructor does the filtering
 * synchronously, including one HTTP status check per entry, and only then starts the task on the
 * thread pool. doInBackground works through pendingAds, interstitialQueue and rewardQueue in turn:
 * it records each item's local path, fetches files not yet cached and shuffles the queue. Every
 * construction clears and rebuilds the queues, so they reflect only the latest array.
 */
package app.async;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;

import org.json.JSONArray;

import app.core.AppConfig2;
import model.AdItem;

public final class ImageDownloadTask extends AsyncTask<String, String, String> {

    /**
     * Each entry's "p" value is checked as a package id. Its optional "b", "i" and "n" values
     * become AdItem image names, which are used both as URL suffixes and as cache file names.
     */
    public JSONArray items;
    public Context context;
    public AppConfig2 settings = AppConfig2.getInstance();
    public String baseUrl;

    public ImageDownloadTask(Context ctx, JSONArray ads) {
        context = ctx;
        items = ads;
        // No separator is inserted, so backendUrl must end with one. A URL "<t>/" gives
        // "<t>/ads/" and "<t>/cricket/".
        baseUrl = settings.backendUrl + "ads/";
        settings.cricketUrl = settings.backendUrl + "cricket/";
        try {
            // Clearing first means an entry dropped from the array also drops from the queues. If
            // the loop throws partway, the queues keep only the entries added so far, and the task
            // still starts.
            settings.interstitialQueue.clear();
            settings.rewardQueue.clear();
            settings.pendingAds.clear();
            // Each key present adds one AdItem paired with "p": "b" goes to interstitialQueue, "i"
            // to pendingAds and "n" to rewardQueue. An entry with all three keys lands in all
            // three queues.
            for (int i = 0; i < items.length(); i++) {
                if (this.isAppAvailable(items.optJSONObject(i).optString("p"))) {
                    if (items.optJSONObject(i).has("b")) {
                        settings.interstitialQueue.add(new AdItem(items.optJSONObject(i).optString("b"), items.optJSONObject(i).optString("p")));
                    }
                    if (items.optJSONObject(i).has("i")) {
                        settings.pendingAds.add(new AdItem(items.optJSONObject(i).optString("i"), items.optJSONObject(i).optString("p")));
                    }
                    if (items.optJSONObject(i).has("n")) {
                        settings.rewardQueue.add(new AdItem(items.optJSONObject(i).optString("n"), items.optJSONObject(i).optString("p")));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // Only a non-200 answer from the store page marks the app as unavailable
    public final boolean isAppAvailable(String pack) {
        try {
            URL url = new URL(("https://play.google.com/store/apps/details?id=" + pack));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Caching is turned off so that each check asks the server rather than reusing a
            // stored response.
            conn.setUseCaches(false);
            conn.connect();
            int responseCode = conn.getResponseCode();
            conn.disconnect();
            if (responseCode != 200) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private boolean isInCacheDir(String name) throws IOException {
        // Canonical paths resolve "." and ".." segments and symlinks before the comparison.
        File base = new File(String.valueOf(settings.getAdsCacheDir(context))).getCanonicalFile();
        File target = new File(base, name).getCanonicalFile();
        // The trailing separator makes the check strict, so the directory itself is rejected. With
        // base "/c/ads", the name "../ads2/f" resolves to "/c/ads2/f", which shares the prefix
        // "/c/ads" but not "/c/ads/", so it fails.
        return target.getPath().startsWith(base.getPath() + File.separator);
    }

    @Override
    public final String doInBackground(String... params) {
        int count;
        try {
            for (int i = 0; i < settings.pendingAds.size(); i++) {
                String fileName = settings.pendingAds.get(i).image;
                // Both the final name and its "temp" twin must stay inside the cache directory.
                // Otherwise the item is skipped and gets no filePath.
                if (!isInCacheDir(fileName) || !isInCacheDir("temp" + fileName)) {
                    continue;
                }
                String localFile = settings.getAdsCacheDir(context) + File.separator + fileName;
                File obj = new File(localFile);
                // The ad is shown from the cached file, which the readers find by this path.
                settings.pendingAds.get(i).filePath = localFile;
                // An existing file under the final name counts as cached and is not fetched again.
                if (!obj.exists()) {
                    URL url = new URL(baseUrl + settings.pendingAds.get(i).image);
                    URLConnection conection = url.openConnection();
                    conection.connect();

                    // Writing to a "temp" name and renaming afterwards keeps a partly written
                    // download from sitting under the final name, where the exists check above
                    // would treat it as complete.
                    fileName = "temp" + settings.pendingAds.get(i).image;
                    localFile = settings.getAdsCacheDir(context) + File.separator + fileName;
                    InputStream input = new BufferedInputStream(url.openStream());
                    OutputStream output = new FileOutputStream(new File(localFile));

                    byte buffer[] = new byte[1024];
                    while ((count = input.read(buffer)) != -1) {
                        output.write(buffer, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();

                    File from = new File(settings.getAdsCacheDir(context), fileName);
                    File to = new File(settings.getAdsCacheDir(context), settings.pendingAds.get(i).image);

                    from.renameTo(to);
                }
            }
            // The shuffle randomizes the queue order once the loop is done. An exception in the
            // loop skips the shuffle for this queue.
            Collections.shuffle(settings.pendingAds);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Repeats the steps of the pendingAds pass, this time for interstitialQueue.
            for (int i = 0; i < settings.interstitialQueue.size(); i++) {
                String fileName = settings.interstitialQueue.get(i).image;
                if (!isInCacheDir(fileName) || !isInCacheDir("temp" + fileName)) {
                    continue;
                }
                String localFile = settings.getAdsCacheDir(context) + File.separator + fileName;
                File obj = new File(localFile);
                settings.interstitialQueue.get(i).filePath = localFile;
                if (!obj.exists()) {
                    URL url = new URL(baseUrl + settings.interstitialQueue.get(i).image);
                    URLConnection conection = url.openConnection();
                    conection.connect();

                    fileName = "temp" + settings.interstitialQueue.get(i).image;
                    localFile = settings.getAdsCacheDir(context) + File.separator + fileName;
                    InputStream input = new BufferedInputStream(url.openStream());
                    OutputStream output = new FileOutputStream(new File(localFile));

                    byte buffer[] = new byte[1024];
                    while ((count = input.read(buffer)) != -1) {
                        output.write(buffer, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();

                    File from = new File(settings.getAdsCacheDir(context), fileName);
                    File to = new File(settings.getAdsCacheDir(context), settings.interstitialQueue.get(i).image);

                    from.renameTo(to);
                }
            }
            Collections.shuffle(settings.interstitialQueue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Repeats the same steps again for rewardQueue.
            for (int i = 0; i < settings.rewardQueue.size(); i++) {
                String fileName = settings.rewardQueue.get(i).image;
                if (!isInCacheDir(fileName) || !isInCacheDir("temp" + fileName)) {
                    continue;
                }
                String localFile = settings.getAdsCacheDir(context) + File.separator + fileName;
                File obj = new File(localFile);
                settings.rewardQueue.get(i).filePath = localFile;
                if (!obj.exists()) {
                    URL url = new URL(baseUrl + settings.rewardQueue.get(i).image);
                    URLConnection conection = url.openConnection();
                    conection.connect();

                    fileName = "temp" + settings.rewardQueue.get(i).image;
                    localFile = settings.getAdsCacheDir(context) + File.separator + fileName;
                    InputStream input = new BufferedInputStream(url.openStream());
                    OutputStream output = new FileOutputStream(new File(localFile));

                    byte buffer[] = new byte[1024];
                    while ((count = input.read(buffer)) != -1) {
                        output.write(buffer, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();

                    File from = new File(settings.getAdsCacheDir(context), fileName);
                    File to = new File(settings.getAdsCacheDir(context), settings.rewardQueue.get(i).image);

                    from.renameTo(to);
                }
            }
            Collections.shuffle(settings.rewardQueue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Nothing is returned; the results live in the queues and the cache files.
        return null;
    }

    @Override
    public final void onPostExecute(String response) {
        super.onPostExecute(response);
    }
}
