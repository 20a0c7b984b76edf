/*
 * Shows the image at the PATH extra, loaded by ImageLoader into binding.image, under a toolbar
 * titled with NAME. Margins scale from a 720-wide reference. In offline mode with a non-empty
 * config.userId, extraText appears, and a tap on it runs ActionClickListener kind 0, which opens
 * MainActivity with this title.
 */
package app.scorecard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.ToolbarBinding;
import app.image.ImageLoader;
import ta.talive.ipl.score.R;
import ui.BaseFragment;
import ui2.FragmentHost;

public class ImageScreen extends BaseFragment {

    public ToolbarBinding binding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initScreen();

        // Both extras come from getExtras(), which must be non-null.
        String category = getActivity().getIntent().getExtras().getString("NAME");
        String content = getActivity().getIntent().getExtras().getString("PATH");

        binding.toolbar.setTitle("" + category);

        binding.toolbar.setIPLBarListener(new FragmentHost(this, 1));

        config.scaleTextSize(binding.subtitleText, 55);
        config.scaleTextSize(binding.titleText, 30);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        // Frame margins are 5/720 of designWidth on every side, so 1080 gives 7. The title's
        // 10/720 gives 15.
        params.bottomMargin = params.topMargin = config.designWidth * 5 / 720;
        params.rightMargin = params.leftMargin = config.designWidth * 5 / 720;
        binding.imageFrame.setLayoutParams(params);

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.topMargin = params1.bottomMargin = config.designWidth * 10 / 720;
        binding.titleText.setLayoutParams(params1);

        ImageLoader.getInstance().load(getActivity(), content, binding.image);

        // userId is compared only when offlineMode is true. An empty userId keeps the button
        // hidden, and openMatch leaves userId empty when no entry matches.
        if (config.offlineMode && !config.userId.equals("")) {
            binding.extraText.setVisibility(View.VISIBLE);
            config.scaleTextSize(binding.extraText, 30);
            binding.extraText.setOnClickListener(new ActionClickListener(this, category, 0));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.activity_image, container, false);
        return binding.getRoot();
    }
}
