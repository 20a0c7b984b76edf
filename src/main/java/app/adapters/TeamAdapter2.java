/*
 * Feeds a RecyclerView from a list of Team items, where isPlaceholder picks the row kind: 0 is a
 * team row and any other value is a native ad slot. Team rows show the team name and an image
 * loaded from the team's country field. A tap on a team row is handed to TeamClickListener
 * together with the row index. The TeamCallback passed in is never called here; TeamClickListener
 * reads its target to reach the hosting fragment.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdManager;
import callback.TeamCallback;
import app.core.AppConfig2;
import app.databinding.AdFrameBaseBinding;
import app.databinding.ItemBaseBinding;

import go.ipl.model.Team;

import app.image.ImageLoader;

import java.util.ArrayList;

import ta.talive.ipl.score.R;

public final class TeamAdapter2 extends RecyclerView.Adapter {

    public ArrayList<Team> teams;
    public Context context;
    /**
     * TeamClickListener casts listener.target to MatchListFragment2, so that is what the callback
     * must hold for team-row taps to work.
     */
    public TeamCallback listener;

    @Override
    public final int getItemCount() {
        return teams.size();
    }

    public TeamAdapter2(Context c, ArrayList<Team> teams, TeamCallback listener) {
        this.context = c;
        this.teams = teams;
        this.listener = listener;
    }

    public AppConfig2 scale = AppConfig2.getInstance();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike the other adapters, the content row here is kind 0. Any nonzero isPlaceholder
        // gives an ad.
        if (viewType == 0) {
            ItemBaseBinding binding
                    = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_series_team,
                    parent,
                    false);

            return new TeamViewHolder(binding);
        } else {
            AdFrameBaseBinding binding
                    = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_ad,
                    parent,
                    false);

            return new AdViewHolder(binding);
        }
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdFrameBaseBinding binding;

        public AdViewHolder(AdFrameBaseBinding b) {
            super(b.getRoot());
            binding = b;

            int adFrameHeight = scale.designHeight * 500 / 1280;
            LinearLayout.LayoutParams MainLinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, adFrameHeight);
            MainLinearParams.leftMargin = scale.designWidth * 15 / 720;
            MainLinearParams.rightMargin = scale.designWidth * 15 / 720;
            // Ad margins here are 10/1280 of designHeight, half the 20/1280 used by the other
            // adapters' ad rows.
            MainLinearParams.topMargin = scale.designHeight * 10 / 1280;
            MainLinearParams.bottomMargin = scale.designHeight * 10 / 1280;
            binding.adFrame.setLayoutParams(MainLinearParams);
        }
    }

    public final class TeamViewHolder extends RecyclerView.ViewHolder {
        public ItemBaseBinding binding;
        // Owning adapter, read by the row's click listener.
        public final TeamAdapter2 adapter = TeamAdapter2.this;

        public TeamViewHolder(ItemBaseBinding b) {
            super(b.getRoot());
            binding = b;

            int mainLinearHeight = scale.designHeight * 110 / 1280;
            LinearLayout.LayoutParams MainLinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mainLinearHeight);
            MainLinearParams.leftMargin = scale.designWidth * 10 / 720;
            MainLinearParams.rightMargin = scale.designWidth * 10 / 720;
            MainLinearParams.topMargin = scale.designHeight * 10 / 1280;
            MainLinearParams.bottomMargin = scale.designHeight * 10 / 1280;
            binding.mainLinear.setLayoutParams(MainLinearParams);

            // Width and height both come from designHeight, so the image stays square: 120 by 120
            // pixels at designHeight 1920.
            int imageHeight = scale.designHeight * 80 / 1280;
            LinearLayout.LayoutParams ImageParams = new LinearLayout.LayoutParams(imageHeight, imageHeight);
            ImageParams.leftMargin = scale.designWidth * 20 / 720;
            ImageParams.rightMargin = scale.designWidth * 20 / 720;
            binding.image.setLayoutParams(ImageParams);

            scale.scaleTextSize(binding.name, 30);
            scale.scaleTextSize(binding.arrow, 30);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // isPlaceholder is returned directly as the view type.
        return teams.get(position).isPlaceholder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b, int index) {
        if (this.getItemViewType(index) == 0) {
            TeamViewHolder holder = (TeamViewHolder) b;
            Team data = teams.get(index);
            holder.binding.name.setText(data.name);
            ImageLoader imageLoader = ImageLoader.getInstance();
            // The image is looked up from the country value, not from a team id.
            imageLoader.load(context, data.country, holder.binding.image);

            // A new listener is made on each bind so it captures this bind's index.
            holder.binding.mainLinear.setOnClickListener(new TeamClickListener(holder, index));
        } else {
            AdViewHolder holder = (AdViewHolder) b;
            // The ad is requested again every time this row is bound.
            NativeAdManager.getInstance().showNativeAd(context, holder.binding.adFrame);
        }
    }
}
