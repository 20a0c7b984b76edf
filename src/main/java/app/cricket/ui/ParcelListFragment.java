package app.cricket.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.adapters.PlayerAdapter2;
import app.databinding.SearchFragmentBaseBinding;

import java.util.ArrayList;

import ta.talive.ipl.score.R;
import ui.BaseFragment;

/**
 * Lists the players passed as "LIST". An empty list shows "No Data found.." and, if ads are
 * enabled, an ad. A missing list throws on size(); the exception is printed and the view is still
 * returned.
 */
public class ParcelListFragment extends BaseFragment {
    public SearchFragmentBaseBinding binding;

  @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_match_list, container, false);
      try {
        binding.progressBar.setVisibility(View.GONE);
        ArrayList players = getArguments().getParcelableArrayList("LIST");
        if (players.size() > 0) {
          binding.recyclerView.setAdapter(new PlayerAdapter2(getHostActivity(), players));
        } else {
          binding.recyclerView.setVisibility(View.GONE);
          binding.container.setVisibility(View.VISIBLE);
          config.scaleTextSize(binding.noDataText, 25);
          binding.noDataText.setText("No Data found..");
          if (config.adsEnabled) {
            showAd(binding.listAd.adFrame);
          }
        }
      }
      catch (Exception e) {
        e.printStackTrace();
      }

        return binding.getRoot();
    }
}
