package ta.talive.ipl.score;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.InterstitialAdManager;
import app.core.AppConfig2;
import app.databinding.BaseCloseImageBinding;
import app.listeners.AdsBackClickListener;
import app.ads.InterstitialExitClickListener;
import app.image.ImageLoader;

/**
 * The house interstitial: the downloaded image of pendingAds[pendingAdCount] over the whole screen.
 * A tap on the image opens its store page and closes; the close button goes back. Each show moves
 * the count on, so the next interstitial shows the next house ad.
 */
public class AdsActivity extends AppCompatActivity {

    public AppConfig2 config = AppConfig2.getInstance();
    public BaseCloseImageBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ads_interstitial);
        int index = config.pendingAdCount;
        ImageLoader.getInstance().loadImage(this, config.pendingAds.get(index).filePath, binding.imageView);
        binding.imageView.setOnClickListener(new InterstitialExitClickListener(InterstitialAdManager.getInstance(), this, index));
        binding.closeView.setOnClickListener(new AdsBackClickListener(this));
        config.pendingAdCount = (index + 1) % config.pendingAds.size();
    }
}
