/*
 * Turns the PATH extra into one list row per comma-separated image URL, named Team 1, Team 2 and
 * so on, and binds them with ImageListAdapter along with the NAME title. When ads are on, one
 * placeholder row follows the first image. In offline mode with a non-empty config.userId,
 * matchInfo is shown and its tap goes through StartMatchClickListener.
 */
package app.scorecard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import app.adapters.ImageListAdapter;
import app.databinding.ToolbarRecyclerBaseBinding;
import model.CategoryItem;
import app.hosts.RankingsHost;
import ta.talive.ipl.score.R;
import ui.BaseFragment;

public class TeamSelectScreen extends BaseFragment {
    public ToolbarRecyclerBaseBinding binding;
    public String name, path;
    public ArrayList<CategoryItem> teamItems = new ArrayList<>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        name = getActivity().getIntent().getExtras().getString("NAME");
        // A missing PATH leaves path null, and the contains check below then throws.
        path = getActivity().getIntent().getExtras().getString("PATH");

        binding.toolbar.setTitle("" + name);

        binding.toolbar.setIPLBarListener(new RankingsHost(this));

        initScreen();

        if (path.contains(",")) {
            // split drops trailing empty strings, so "a,b," gives two images.
            String parts[] = path.split(",");
            for (int i = 0; i < parts.length; i++) {
                CategoryItem categoryItem = new CategoryItem();
                categoryItem.imageUrl = parts[i];
                categoryItem.name = "Team " + (i + 1);
                teamItems.add(categoryItem);

                // The placeholder goes only after the first image, so "a,b" gives Team 1, the
                // placeholder, then Team 2.
                if (config.adsEnabled && i == 0) {
                    CategoryItem placeholderHolder = new CategoryItem(1);
                    teamItems.add(placeholderHolder);
                }
            }
        } else {
            // A path without a comma is one image, still followed by the placeholder when ads are
            // on.
            CategoryItem categoryItem = new CategoryItem();
            categoryItem.imageUrl = path;
            categoryItem.name = "Team 1";
            teamItems.add(categoryItem);
            if (config.adsEnabled) {
                CategoryItem placeholderHolder = new CategoryItem(1);
                teamItems.add(placeholderHolder);
            }
        }

        binding.recyclerView.setAdapter(new ImageListAdapter(getActivity(), teamItems, name));

        if (config.offlineMode && !config.userId.equals("")) {
            binding.matchInfo.setVisibility(View.VISIBLE);
            config.scaleTextSize(binding.matchInfo, 30);
            binding.matchInfo.setOnClickListener(new StartMatchClickListener(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.activity_list, container, false);
        return binding.getRoot();
    }
}
