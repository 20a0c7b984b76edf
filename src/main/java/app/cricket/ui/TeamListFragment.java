/*
 * Shows one prediction's teams from the "LIST" argument through PredictionAdapter, with the "TYPE"
 * string. FantasyDetailFragment supplies both. An empty list shows "No team found.." and, if
 * enabled, an ad.
 */
package app.cricket.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.adapters.PredictionAdapter;
import app.databinding.SearchFragmentBaseBinding;

import go.ipl.model.Prediction;

import ta.talive.ipl.score.R;

import ui.BaseFragment;

import java.util.ArrayList;

public class TeamListFragment extends BaseFragment {
    public SearchFragmentBaseBinding binding;
    public ArrayList<Prediction.Team> teams;
    public String teamType;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=DataBindingUtil.inflate(inflater, R.layout.frag_match_list, container,false) ;

        try {
            binding.progressBar.setVisibility(View.GONE);
            teams=getArguments().getParcelableArrayList("LIST");
            // Contest type, already lower-cased by FantasyDetailFragment, passed unchanged to the
            // adapter.
            teamType=getArguments().getString("TYPE");

            // A missing "LIST" throws here; the catch prints it and the view is returned as
            // inflated.
            if(teams.size()>0){
                binding.recyclerView.setAdapter(new PredictionAdapter(getActivity(),teams, teamType));
            } else {
                // No teams: hides the recycler and shows the no-data container with its message.
                binding.container.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                config.scaleTextSize(binding.noDataText, 25);
                binding.noDataText.setText("No team found..");
                if(config.adsEnabled){
                    showNativeAd(binding.listAd.adFrame);
                }
            }

        } catch (Exception ex)
        { ex.printStackTrace();}
        return binding.getRoot();
    }
}
