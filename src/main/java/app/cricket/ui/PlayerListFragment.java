/*
 * Shows a list passed under "LIST" with TeamAdapter. An empty list shows a "No player found.."
 * message and, if enabled, an ad instead. Errors are printed, and the view is still returned.
 */
package app.cricket.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.adapters.TeamAdapter;
import app.databinding.SearchFragmentBaseBinding;

import ta.talive.ipl.score.R;

import ui.BaseFragment;

import java.util.ArrayList;

public class PlayerListFragment extends BaseFragment {
    public SearchFragmentBaseBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=DataBindingUtil.inflate(inflater, R.layout.frag_match_list, container,false) ;

        try {
            // The spinner is hidden at once, since the data comes ready-made in the arguments.
            binding.progressBar.setVisibility(View.GONE);
            // Raw-typed list passed straight to TeamAdapter; missing arguments throw here and the
            // catch below leaves the layout as inflated.
            ArrayList list=getArguments().getParcelableArrayList("LIST");

            if(list.size()>0){
                binding.recyclerView.setAdapter(new TeamAdapter(getActivity(),list));
            } else {
                // Empty list: hides the recycler and shows the no-data container with its message.
                binding.container.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                config.scaleTextSize(binding.noDataText, 25);
                binding.noDataText.setText("No player found..");
                if(config.adsEnabled){
                    showNativeAd(binding.listAd.adFrame);
                }
            }

        } catch (Exception ex)
        { ex.printStackTrace();}
        return binding.getRoot();
    }
}
