/*
 * Base screen that keeps the display on while its window is visible and offers an interstitial ad
 * after each back press.
 */
package go.ipl.base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAdManager;
import app.core.AppConfig2;

public class BaseActivity extends AppCompatActivity {

    public AppConfig2 config = AppConfig2.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, which may already be finishing this activity.
        InterstitialAdManager.getInstance().maybeShow(this);
    }
}
