/*
 * Shows a spinner and starts a CommentaryLoader for the current match, using the "ID" argument and
 * the first word of "NAME". Results go to a CommentaryFragmentHolder that wraps this fragment;
 * nothing here hides the spinner.
 */
package app.cricket.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.async.CommentaryLoader;
import app.core.AppConfig;
import app.databinding.SearchFragmentBaseBinding;

import ta.talive.ipl.score.R;

import ui.BaseFragment;
import ui2.CommentaryFragmentHolder;

public class ProfileFragment extends BaseFragment {
    public SearchFragmentBaseBinding binding;
    /**
     * Used when the arguments have no "ID".
     */
    final static int DEFAULT_ID=1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=DataBindingUtil.inflate(inflater, R.layout.frag_match_list, container,false) ;
        try {
            binding.progressBar.setVisibility(View.VISIBLE);
            // Keeps text before the first space, so "Virat Kohli" becomes "Virat"; a missing
            // "NAME" throws and the catch prints it.
            String name = getArguments().getString("NAME").split(" ")[0];
            int id = getArguments().getInt("ID", DEFAULT_ID);

            // Construction alone starts the load; the holder is given this fragment and the short
            // name.
            new CommentaryLoader(AppConfig.getInstance().match.matchId, id, new CommentaryFragmentHolder(this, name));

        }catch (Exception ex)
        { ex.printStackTrace();}
        return binding.getRoot();
    }
}
