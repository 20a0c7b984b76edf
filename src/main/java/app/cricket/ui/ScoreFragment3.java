/*
 * Builds a tab screen for country teams. It sizes the tab strip, then hides it behind a progress
 * bar while CountryTeamsLoader runs with a CountryHolder wrapping this fragment. selectTab moves
 * the pager to a given page and highlights that tab's label.
 */
package app.cricket.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.async.CountryTeamsLoader;
import app.databinding.PagerAdBaseBinding;

import callbacks.CountryHolder;

import ui.BaseFragment;

import ta.talive.ipl.score.R;

public class ScoreFragment3 extends BaseFragment {

    public PagerAdBaseBinding binding;
    /**
     * selectTab reads this without a null check, so it must be assigned before any call.
     */
    public TextView[] tabLabels;

    /**
     * Parallel to genderCodes by index: "Men" pairs with "male" and "Women" with "female".
     */
    public String[] genderNames={"Men","Women"};
    public String[] genderCodes={"male","female"};

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.frag_score, container, false);

        // height is scaled from a 1280 pixel reference screen
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, config.designHeight * 80 / 1280);
        binding.tabLinear.setLayoutParams(layoutParams);

        binding.progressBar.setVisibility(View.VISIBLE);
        binding.tabLinear.setVisibility(View.GONE);

        new CountryTeamsLoader(new CountryHolder(this));

        return binding.getRoot();
    }

    public final void selectTab(boolean isClick,int position) {

        if (isClick){
            onTabClicked();
        }

        // The pager page changes only when position is below the pager's child view count. The
        // labels are recoloured either way.
        if (position < binding.pager.getChildCount()) {
            binding.pager.setCurrentItem(position);
        }

        for(int i=0; i< tabLabels.length; i++){
            tabLabels[i].setTextColor(Color.parseColor("#afafaf"));
        }
        // position must be below tabLabels.length; otherwise this line throws even when the pager
        // step was skipped.
        tabLabels[position].setTextColor(getActivity().getColor(R.color.white));
    }
}
