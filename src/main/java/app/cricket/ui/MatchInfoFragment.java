/*
 * Shows match info: two team-name rows, headings, and rows of key/value pairs added later by
 * showOverview. onCreateView sizes everything from the 720x1280 design scale and binds team names
 * from AppConfig's match. showOverview sets loaded, which MatchOpenListener checks before opening
 * a team. It also adds an ad when config allows. createOverviewRow builds one row with a grey
 * separator.
 */
package app.cricket.ui;

import app.util.Strings;
import app.util.TextBinder;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.ads.NativeAdManager;
import app.core.AppConfig;
import app.databinding.KeyValueBaseBinding;
import app.databinding.TeamSquadBinding;

import model.InfoRow;

import ta.talive.ipl.score.R;

import ui.BaseFragment;

import java.util.ArrayList;

public class MatchInfoFragment extends BaseFragment {
    public TeamSquadBinding binding;
    /**
     * Set to true only once showOverview has added at least one row; until then the team-one row
     * ignores taps.
     */
    public boolean loaded=false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =DataBindingUtil.inflate(inflater, R.layout.frag_info, container,false) ;

        // One params object sizes both headings, 50 units tall with 20 above and 10 below.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(-1, config.designHeight*50/1280);
        layoutParams.leftMargin=layoutParams.rightMargin=config.designWidth*15/720;
        layoutParams.bottomMargin=config.designHeight*10/1280;
        layoutParams.topMargin=config.designHeight*20/1280;
        binding.squadText.setLayoutParams(layoutParams);
        binding.infoText.setLayoutParams(layoutParams);

        config.scaleTextSize(binding.squadText, 25);
        config.scaleTextSize(binding.infoText, 25);

        binding.squadText.setPadding(config.designWidth*25/720, 0, 0,0);
        binding.infoText.setPadding(config.designWidth*25/720, 0, 0,0);

        // Team rows are indented 40 design units from the left and share one params object.
        LinearLayout.LayoutParams linearParams=new LinearLayout.LayoutParams(-1, config.designHeight*70/1280);
        linearParams.leftMargin=config.designWidth*40/720;
        binding.oneCountryLinear.setLayoutParams(linearParams);
        binding.twoCountryLinear.setLayoutParams(linearParams);

        // Arrow icons are square, 30 units per side.
        int imageSize=config.designHeight*30/1280;
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(imageSize, imageSize);
        params.rightMargin=config.designWidth*10/720;
        binding.oneCountryArrow.setLayoutParams(params);
        binding.twoCountryArrow.setLayoutParams(params);

        // Full width and 2 units tall, so the icon view draws as a thin line.
        LinearLayout.LayoutParams linearParams2=new LinearLayout.LayoutParams(-1, config.designHeight*2/1280);
        binding.icon.setLayoutParams(linearParams2);

        config.scaleTextSize(binding.oneCountryName,30);
        config.scaleTextSize(binding.twoCountryName,30);

        // Team names come from AppConfig's match.
        TextBinder.bind(Strings.builder(""), AppConfig.getInstance().match.teamOne.name, binding.oneCountryName);
        TextBinder.bind(Strings.builder(""), AppConfig.getInstance().match.teamTwo.name, binding.twoCountryName);

        // Team one opens through MatchOpenListener and team two through SecondTeamOpenListener;
        // both get this fragment.
        binding.oneCountryLinear.setOnClickListener(new MatchOpenListener(this));
        binding.twoCountryLinear.setOnClickListener(new SecondTeamOpenListener(this));

        return binding.getRoot();
    }

    /**
     * Returns a vertical block holding the inflated key/value row and a separator below it, so
     * rows stacked by showOverview each end with a divider.
     */
    public final View createOverviewRow(InfoRow list) {

        LinearLayout linearLayout=new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams linearLayoutParams=new LinearLayout.LayoutParams(-1,-2);
        linearLayout.setLayoutParams(linearLayoutParams);

        // Inflated with no parent, so the margins below come only from the params set here.
        KeyValueBaseBinding rowBinding=DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.list_overview, null,false) ;

        LinearLayout.LayoutParams params2=new LinearLayout.LayoutParams(-1,-2);
        params2.topMargin=params2.bottomMargin=config.designHeight*15/1280;
        rowBinding.mainLinear.setLayoutParams(params2);

        // Key and value get 20 units of side padding, and the key keeps a 20-unit gap before the
        // value.
        rowBinding.mainLinear.setPadding(config.designWidth*20/720, 0, config.designWidth*20/720, 0);

        rowBinding.key.setPadding(0, 0, config.designWidth*20/720,0);
        config.scaleTextSize(rowBinding.key, 25);
        config.scaleTextSize(rowBinding.value, 25);

        TextBinder.bind(Strings.builder(""), list.title, rowBinding.key);
        TextBinder.bind(Strings.builder(""), list.value, rowBinding.value);

        linearLayout.addView(rowBinding.getRoot());

        ImageView imageView=new ImageView(getActivity());

        // 2-unit light-grey line spanning the width under each row.
        LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(-1, config.designHeight*2/1280);

        imageView.setLayoutParams(imageLayoutParams);
        imageView.setBackgroundColor(Color.parseColor("#ebebeb"));
        linearLayout.addView(imageView);

        return linearLayout;
    }

    /**
     * Returns early when getActivity() is null or finishing, before any view is touched.
     */
    public final void showOverview(ArrayList<InfoRow> list) {
        try {
            if (getActivity() == null || getActivity().isFinishing()){
                return;
            }
            try {
                // Cleared first, so calling again replaces the rows instead of adding duplicates.
                binding.addViewLinear.removeAllViews();
                if (list.size() > 0) {
                    // Non-empty list: flags the fragment as loaded and adds one block per entry in
                    // order.
                    loaded=true;
                    for (int i = 0; i < list.size(); i++) {
                        binding.addViewLinear.addView(createOverviewRow(list.get(i)));
                    }

                } else {
                    // An empty list hides the info heading and leaves loaded unchanged.
                    binding.infoText.setVisibility(View.GONE);
                }

                // The ad frame is sized to 500 design units and shown whether or not the list had
                // rows.
                if (config.adsEnabled) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, config.designHeight * 500 / 1280);
                    params.leftMargin = params.rightMargin = config.designWidth * 15 / 720;
                    params.topMargin = params.bottomMargin = config.designHeight * 20 / 1280;
                    binding.firstAd.adFrame.setLayoutParams(params);
                    NativeAdManager.getInstance().showNativeAd(getActivity(), binding.firstAd.adFrame);

                }
            } catch (Exception ex) {
                // Errors while building rows are printed and the method returns normally.
                ex.printStackTrace();
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }
}
