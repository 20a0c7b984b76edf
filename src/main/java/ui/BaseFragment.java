package ui;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.core.AppConfig2;

/**
 * Base of every screen MainActivity hosts and of the pages inside them: the shared settings, the
 * toolbar back action and the ad steps the screens run.
 */
public class BaseFragment extends Fragment {

    public AppConfig2 config = AppConfig2.getInstance();

    /**
     * Screen-open step: offers an interstitial, within the manager's cooldown. Screens skip it
     * while a start code is pending.
     */
    public void initScreen() {
        InterstitialAdManager.getInstance().maybeShow(requireActivity());
    }

    /** Runs when a tab header is tapped; page swipes do not call it. */
    public void onTabClicked() {
        InterstitialAdManager.getInstance().maybeShow(requireActivity());
    }

    public void loadInterstitialAd() {
        InterstitialAdManager.getInstance().loadInterstitial(requireActivity(), false);
    }

    public void showInterstitialAd() {
        InterstitialAdManager.getInstance().showInterstitial(requireActivity());
    }

    /** Fills the given ad slot with a native ad. */
    public void showNativeAd(FrameLayout frame) {
        NativeAdManager.getInstance().showNativeAd(requireActivity(), frame);
    }

    /** Toolbar back: the host activity's own back handling runs, with its rating dialog and ad. */
    public void goBack() {
        requireActivity().onBackPressed();
    }
}
