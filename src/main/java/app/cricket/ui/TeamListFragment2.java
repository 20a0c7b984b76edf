package app.cricket.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.adapters.TeamListAdapter;
import app.databinding.SearchFragmentBaseBinding;

import ui.BaseFragment;

import ta.talive.ipl.score.R;

import java.util.ArrayList;

/**
 * Lists the teams passed under "LIST", or a no-data message when there are none.
 */
public class TeamListFragment2 extends BaseFragment {

    public SearchFragmentBaseBinding binding;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_match_list, container, false);
        try {
            // The progress bar is hidden first, so it stays hidden even when the arguments are
            // missing and the catch runs.
            binding.progressBar.setVisibility(View.GONE);
            ArrayList teams=getArguments().getParcelableArrayList("LIST");
            // An empty list hides the list, shows "No team found..", and animates the ad when ads
            // are enabled.
            if (teams.size()>0){
                binding.recyclerView.setAdapter(new TeamListAdapter(getHostActivity(),teams));
            }else {
                binding.container.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                config.scaleTextSize(binding.noDataText,25);
                binding.noDataText.setText("No team found..");

                if (config.adsEnabled){
                    animateView(binding.listAd.adFrame);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return binding.getRoot();
    }
}
