package scorecard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import app.databinding.WebBaseBinding;
import ta.talive.ipl.score.R;
import ta.talive.ipl.score.view.IPLbar;
import ui.BaseFragment;

/**
 * Web page of the chosen team, opened by the extra button of the image and team screens in
 * offline mode. The page lies beside the team images on the same backend: config.cricketUrl is the
 * base and config.userId the team's label, set by FantasyListScreen.openMatch.
 */
public class ExtrasScreen extends BaseFragment {
    public WebBaseBinding binding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initScreen();

        // The binding maps the toolbar without a field; it takes the NAME the buttons send.
        IPLbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setTitle("" + getActivity().getIntent().getExtras().getString("NAME"));
        toolbar.setIPLBarListener(new ExtrasBarListener(this));

        // Links open inside the screen instead of handing over to a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(config.cricketUrl + config.userId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_web, container, false);
        return binding.getRoot();
    }
}
