/*
 * Checks how AppConfig2.openStoreOrUrl opens a target. A link is viewed as it is, in a new task. A
 * package name opens its store page, first as a market link and, when no activity can take that,
 * as an http page with the same id.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConfig2Test {

    @Test
    public void aLinkOpensAsItIs() {
        Application app = RuntimeEnvironment.getApplication();
        new AppConfig2().openStoreOrUrl(app, "https://127.0.0.1/page");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://127.0.0.1/page"), started.getData());
        // The mask isolates the new-task flag, which a start from an application context, rather
        // than an activity, needs.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void aPackageOpensTheStoreAppElseTheStoreWebPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new AppConfig2().openStoreOrUrl(app, "com.example.game");
        Intent store = shadowOf(app).getNextStartedActivity();
        // Robolectric starts any intent until activity checks are turned on, so the market link
        // goes through here.
        assertEquals("market", store.getData().getScheme());
        assertEquals("com.example.game", store.getData().getQueryParameter("id"));

        // Without a store app the market link cannot start, and the web page opens instead.
        shadowOf(app).checkActivities(true);
        // Registers a browser for http only. The market link then still finds no activity, while
        // the fallback page, with scheme http, finds this one.
        ComponentName browser = new ComponentName("browser", "browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        new AppConfig2().openStoreOrUrl(app, "com.example.game");
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals("http", page.getData().getScheme());
        assertEquals("com.example.game", page.getData().getQueryParameter("id"));
    }
}
