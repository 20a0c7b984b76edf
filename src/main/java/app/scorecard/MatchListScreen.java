/*
 * Shows the match list screen and picks the loader from config.logLevel. A value of 1 starts
 * MatchListLoadTask with a MatchDataListener, and 2 starts CategoryLoadTask with a
 * MatchRefreshListener.
 */
package app.scorecard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.async.CategoryLoadTask;
import app.async.MatchListLoadTask;
import app.databinding.ToolbarRecyclerBaseBinding;
import callbacks.CountryHolder;
import go.ipl.model.Fantasy;
import model.CategoryItem;
import ta.talive.ipl.score.R;
import ui.BaseFragment;

import java.util.ArrayList;

public class MatchListScreen extends BaseFragment {

    public ToolbarRecyclerBaseBinding binding;

    /**
     * categories and matches start empty, and onActivityCreated does not fill them.
     */
    public ArrayList<CategoryItem> categories = new ArrayList<>();
    public ArrayList<Fantasy> matches = new ArrayList<>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.toolbar.setTitle("Matches");
        binding.toolbar.setIPLBarListener(new CountryHolder(this));

        // If initScreen throws, appName is cleared. The check above then calls initScreen again on
        // the next onActivityCreated.
        try {

            if (config.appName.equals("")) {
                initScreen();
            }
        } catch (Exception e) {
            config.appName = "";
            e.printStackTrace();
        }

        // The bar is shown before any task starts. With a logLevel other than 1 or 2, nothing
        // starts and the bar stays visible.
        binding.progressBar.setVisibility(View.VISIBLE);
        if (config.logLevel == 1){
            new MatchListLoadTask(new MatchDataListener(this));
        } else if (config.logLevel == 2){
            new CategoryLoadTask(new MatchRefreshListener(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates activity_list, the same layout FantasyListScreen and TeamSelectScreen use, so
        // binding has recyclerView and progressBar.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_list, container, false);
        return binding.getRoot();
    }
}
