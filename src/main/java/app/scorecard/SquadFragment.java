/*
 * Lists one squad's players, taking the squad from the intent's "DATA" parcelable and the toolbar
 * title from its "TITLE" string extra. A non-empty player list fills the recycler view through
 * PlayerAdapter2. An empty one hides the list and shows a scaled "No Data found.." message in its
 * place.
 */
package app.scorecard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.adapters.PlayerAdapter2;
import app.callbacks.BackListener;
import app.databinding.ToolbarRecyclerBaseBinding;
import app.util.Strings;
import go.ipl.model.Squad;
import ta.talive.ipl.score.R;
import ui.BaseFragment;

public class SquadFragment extends BaseFragment {
    /**
     * Assigned in onCreateView and read in onActivityCreated, so inflation must come first.
     */
    public ToolbarRecyclerBaseBinding binding;
    public Squad squad;

    // ── Lifecycle ────────────────────────────────────────────────────────────

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initScreen();

        binding.toolbar.setIPLBarListener(new BackListener(this));
        // squad and its players list must be non-null, because players.size() is read below
        // without a check.
        squad = getActivity().getIntent().getParcelableExtra("DATA");
        binding.toolbar.setTitle(Strings.builder("").append(getActivity().getIntent().getExtras().getString("TITLE")).toString());

        // Render player list or show empty state
        if (squad.players.size() > 0) {
            binding.recyclerView.setAdapter(new PlayerAdapter2(getActivity(), squad.players));
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.container.setVisibility(View.VISIBLE);
            config.scaleTextSize(binding.noDataText, 25);
            binding.noDataText.setText("No Data found..");
            // The ad appears only in the empty state, and only when adsEnabled is set.
            if (config.adsEnabled)
                showNativeAd(binding.listAd.adFrame);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_list, container, false);
        return binding.getRoot();
    }
}
