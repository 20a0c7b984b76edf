/*
 * Inflates the match list layout, puts a vertical divider between rows, shows the progress bar and
 * starts a MatchListLoader for the STATUS argument, handing it a CountryHolder that wraps this
 * fragment.
 */
package app.cricket.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.async.MatchListLoader;
import app.databinding.SearchFragmentBaseBinding;

import callbacks.CountryHolder;

import ta.talive.ipl.score.R;

import ui.BaseFragment;

public class MatchListFragment extends BaseFragment {
    public SearchFragmentBaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.frag_match_list, container, false);
        try {
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            binding.progressBar.setVisibility(View.VISIBLE);
            // A missing arguments bundle throws here; the catch only logs it, so the view is still
            // returned with the progress bar showing and no loader started.
            String status = getArguments().getString("STATUS");
            new MatchListLoader(status, new CountryHolder(this));
        }catch (Exception e){
            e.printStackTrace();
        }


        return binding.getRoot();
    }

}
