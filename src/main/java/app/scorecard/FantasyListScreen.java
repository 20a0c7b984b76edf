/*
 * Builds a list screen whose title is the NAME extra and whose filter key is the ID extra. It
 * fills the list at once from AppStore, or shows the progress bar while FantasyLoadTask runs
 * through a FragmentHost. loadMatches copies the matching fantasies into fantasyList, may insert
 * one ad placeholder, and binds FantasyListAdapter. openMatch turns a list position into a
 * MainActivity launch whose PATH holds the image URLs. On the way it writes config.eventCodeBase
 * and config.userId, and ImageScreen and TeamSelectScreen test that userId.
 */
package app.scorecard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import go.ipl.model.Fantasy;

import java.util.ArrayList;

import app.adapters.FantasyListAdapter;
import app.async.FantasyLoadTask;
import app.databinding.ToolbarRecyclerBaseBinding;
import app.handlers.ConfigRetryHandler;
import ui2.FragmentHost;
import app.store.AppStore;
import ta.talive.ipl.score.MainActivity;
import ta.talive.ipl.score.R;
import ui.BaseFragment;

/**
 * Lists the fantasies whose categoryId equals the "ID" extra, loading them first when AppStore is
 * empty. A "MID" extra skips initScreen and opens the matching entry once listed.
 */
public class FantasyListScreen extends BaseFragment {

    public ToolbarRecyclerBaseBinding binding;

    /**
     * openMatch indexes positions in this list, and those positions include any ad placeholder.
     */
    public ArrayList<Fantasy> fantasyList = new ArrayList<>();
    /**
     * Holds the ID extra, which loadMatches compares with each fantasy's categoryId.
     */
    public String matchId;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getExtras() must be non-null, or this throws.
        String category = getActivity().getIntent().getExtras().getString("NAME");
        matchId = getActivity().getIntent().getExtras().getString("ID");

        binding.toolbar.setTitle("" + category);

        binding.toolbar.setIPLBarListener(new ConfigRetryHandler(this, 3));

        // An exception from initScreen clears appName and is printed, so the rest of the setup
        // still runs.
        try {

            if (!getActivity().getIntent().hasExtra("MID")) {
                initScreen();

            }
        } catch (Exception e) {
            config.appName = "";
            e.printStackTrace();
        }

        if (AppStore.getInstance().fantasies.size() > 0) {
            loadMatches();

        } else {
            // The bar stays up until loadMatches hides it.
            binding.progressBar.setVisibility(View.VISIBLE);
            new FantasyLoadTask(new FragmentHost(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.activity_list, container, false);
        return binding.getRoot();
    }

    public final void showLoading() {
        // Hides the list and shows the container with noDataText, scaled to size 25.
        binding.recyclerView.setVisibility(View.GONE);
        binding.container.setVisibility(View.VISIBLE);
        config.scaleTextSize(binding.noDataText, 25);
        binding.noDataText.setText("Making teams for you..");
    }

    public final void openMatch(int i) {

        // Records eventCodeLoad as the base event code for this launch.
        config.eventCodeBase = config.eventCodeLoad;

        String item = fantasyList.get(i).teamOneShortName;
        int team = fantasyList.get(i).id;

        // Cleared first, so a fantasy with no matching itemEntries entry leaves userId empty, and
        // ImageScreen and TeamSelectScreen then keep their offline button hidden.
        config.userId = "";
        String imagesList = "";
        if (AppStore.getInstance().itemEntries.size() > 0) {

            for (int j = 0; j < AppStore.getInstance().itemEntries.size(); j++) {
                // If several entries match, userId comes from the last one and imagesList from the
                // last one with a positive count, because count 0 restarts the string.
                if (AppStore.getInstance().itemEntries.get(j).id == team) {
                    config.userId = AppStore.getInstance().itemEntries.get(j).userId;

                    for (int count = 0; count < AppStore.getInstance().itemEntries.get(j).count; count++) {

                        if (count == 0) {
                            // cricketUrl "u", team 7 and count 2 give "u7_1.jpg,u7_2.jpg".
                            imagesList = config.cricketUrl + team + "_" + (count + 1) + ".jpg";
                        } else {
                            imagesList += "," + config.cricketUrl + team + "_" + (count + 1) + ".jpg";
                        }
                    }
                }
            }
        }

        // The fantasy's prediction image always ends PATH.
        String listPath = fantasyList.get(i).predictionImage;

        if (!imagesList.equals("")) {
            // User images come before the prediction image, so PATH becomes a comma list.
            listPath = imagesList + "," + listPath;
        }

        Intent intent2 = new Intent(getActivity(), MainActivity.class);
        // NAME joins both short names, so A and B give "A vs B".
        intent2.putExtra("NAME", item + " vs " + fantasyList.get(i).teamTwoShortName);
        intent2.putExtra("PATH", listPath);

        startActivity(intent2);
    }

    public final void loadMatches() {

        // Skips all work when there is no activity or it is finishing, so a late call binds
        // nothing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            binding.progressBar.setVisibility(View.GONE);
            if (AppStore.getInstance().fantasies.size() > 0) {

                for (int i = 0; i < AppStore.getInstance().fantasies.size(); i++) {

                    // A null categoryId throws here.
                    if (AppStore.getInstance().fantasies.get(i).categoryId.equals(matchId)) {
                        fantasyList.add(AppStore.getInstance().fantasies.get(i));
                    }
                }

                if (fantasyList.size() > 0) {

                    try {
                        if (config.adsEnabled) {
                            // Fantasy(1) is the placeholder. With two or fewer entries it goes
                            // last, otherwise at index 2, so e0, e1, e2 become e0, e1, ad, e2.
                            if (fantasyList.size() <= 2) {
                                Fantasy placeholderHolder = new Fantasy(1);
                                fantasyList.add(placeholderHolder);
                            } else {
                                Fantasy placeholderHolder = new Fantasy(1);
                                fantasyList.add(2, placeholderHolder);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    binding.recyclerView.setAdapter(new FantasyListAdapter(getActivity(), fantasyList));
                    try {
                        // A match id passed as "MID" opens that match right away
                        if (getActivity().getIntent().hasExtra("MID")) {
                            String MID = getActivity().getIntent().getExtras().getString("MID");

                            for (int i = 0; i < fantasyList.size(); i++) {
                                // parseInt throws on a non-numeric MID, and the catch prints it
                                // while the list stays shown. Only the first matching position
                                // opens.
                                if (fantasyList.get(i).id == Integer.parseInt(MID)) {
                                    openMatch(i);
                                    break;
                                }
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Shows the empty message when no fantasy matches the category.
                    showLoading();
                }
            } else {

                // An empty store also ends in the no-data message.
                showLoading();
            }

        }
    }
}
