package ta.talive.ipl.score;

import android.app.Application;
import android.util.DisplayMetrics;

import app.core.AppConfig2;
import go.ipl.ads.OpenAds;

/**
 * The application: records the screen's pixel size, which every screen scales its views by, and
 * creates the app-open ad controller that the remote config handler starts loading.
 */
public class BaseApplication extends Application {

    public static OpenAds openAds;

    @Override
    public void onCreate() {
        super.onCreate();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        AppConfig2 config = AppConfig2.getInstance();
        config.designWidth = metrics.widthPixels;
        config.designHeight = metrics.heightPixels;
        openAds = new OpenAds(this);
    }
}
