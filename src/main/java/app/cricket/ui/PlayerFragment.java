/*
 * Inflates the player search screen, sizes its bar, search box and button from config.designWidth
 * and designHeight, and attaches a SearchTextWatcher so that typing in searchInput starts player
 * searches on behalf of this fragment.
 */
package app.cricket.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.MainSearchBaseBinding;

import ta.talive.ipl.score.R;

import ui.BaseFragment;

public class PlayerFragment extends BaseFragment {
    public MainSearchBaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.frag_player, container,false);

        // Each size is n*designHeight/1280 or n*designWidth/720 with integer division; with
        // designHeight 1920 the bar becomes 1920*80/1280 = 120.
        int height = (config.designHeight*80)/1280;

        LinearLayout.LayoutParams param1=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);

        binding.mainLinear.setLayoutParams(param1);

        LinearLayout.LayoutParams param2=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        param2.setMargins((config.designWidth*10)/720,(config.designHeight*10)/1280,(config.designWidth*10)/720,(config.designHeight*10)/1280);
        binding.searchLinear.setLayoutParams(param2);

        LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,1.0f);
        param3.setMargins((config.designWidth*20)/720, 0, 0, 0);
        binding.searchInput.setLayoutParams(param3);
        config.scaleTextSize(binding.searchInput,35);
        // The button is square, cHeight on both sides, so its size follows designHeight alone.
        int cHeight = (config.designHeight*40)/1280;

        LinearLayout.LayoutParams param4 = new LinearLayout.LayoutParams(cHeight,cHeight);
        param4.setMargins((config.designWidth*15)/720, 0,(config.designWidth*10)/720,0);
        binding.searchButton.setLayoutParams(param4);

        // The watcher reads binding.searchInput back on every change, so binding must be set
        // before any text arrives, as it is by this point.
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));

        return binding.getRoot();
    }


}
