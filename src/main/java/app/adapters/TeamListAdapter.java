/*
 * Shows teams as RecyclerView rows mixed with native ad slots, using each Team's isPlaceholder
 * value as the view type. Value 0 makes a team row with the name, a logo that Glide loads, and a
 * DataClickListener of kind 0 that opens MainActivity with that Team. Any other value makes an ad
 * row that NativeAdManager fills. Holders fix sizes and margins once from AppConfig2's design
 * dimensions against a 720 by 1280 reference.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdManager;
import app.core.AppConfig2;
import app.core.AppRequestManager;
import app.databinding.AdFrameBaseBinding;
import app.databinding.HeaderBaseBinding;
import app.image.ImageLoader;

import com.bumptech.glide.Glide;

import go.ipl.model.Team;

import java.util.ArrayList;
import java.util.Objects;

import ta.talive.ipl.score.R;

public final class TeamListAdapter extends RecyclerView.Adapter {

    /**
     * Read both here and by DataClickListener through TeamViewHolder.adapter; a click passes on
     * the Team at the bound position.
     */
    public ArrayList<Team> teams;
    public Context context;

    public AppConfig2 metrics = AppConfig2.getInstance();

    public TeamListAdapter(Context context, ArrayList<Team> teams) {
        this.context = context;
        this.teams = teams;
    }

    @Override
    public int getItemViewType(int position) {
        // isPlaceholder is returned unchanged as the view type, so 0 means a team row and any
        // other int means an ad row.
        return teams.get(position).isPlaceholder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            HeaderBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_team2, parent, false);
            return new TeamViewHolder(binding);
        } else {
            AdFrameBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_ad, parent, false);
            return new AdViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {

            ((TeamViewHolder) holder).binding.secondaryText.setText(teams.get(position).name);

            // The logo is loaded from logoUrl through Glide into the row's image, showing
            // R.color.white until it arrives. Each into() call replaces the earlier request on
            // that view, so a recycled row does not end up with a previous team's logo.
            ImageLoader imageLoader = ImageLoader.getInstance();
            Objects.requireNonNull(imageLoader);
            ((AppRequestManager) Glide.with(context)).load(teams.get(position).logoUrl).placeholder(R.color.white).into(((TeamViewHolder) holder).binding.image);

            ((TeamViewHolder) holder).binding.mainLinear.setOnClickListener(new DataClickListener((TeamViewHolder) holder, position, 0));

        } else {
            // Ad rows ask NativeAdManager for an ad on every bind, including rebinds of a recycled
            // holder.
            NativeAdManager.getInstance().showNativeAd(context, ((AdViewHolder) holder).binding.adFrame);
        }
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    public final class TeamViewHolder extends RecyclerView.ViewHolder {

        public HeaderBaseBinding binding;

        // Owning adapter, read by DataClickListener.
        final TeamListAdapter adapter = TeamListAdapter.this;

        public TeamViewHolder(HeaderBaseBinding binding1) {
            super(binding1.getRoot());

            binding = binding1;

            int height_10 = metrics.designHeight * 10 / 1280;
            int width_10 = metrics.designWidth * 10 / 720;

            // The row is 110/1280 of the design height, the same as series rows.
            int matchListHeight = metrics.designHeight * 110 / 1280;
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, matchListHeight);
            param.leftMargin = param.rightMargin = width_10;
            param.topMargin = param.bottomMargin = height_10;
            binding.mainLinear.setLayoutParams(param);

            // The logo is a square sized from the design height alone, 80/1280, e.g. 120 at 1920,
            // so it stays square on any screen. Its side margins are 20/720 of the width.
            int width_20 = metrics.designWidth * 20 / 720;
            int imageWidthHeight = metrics.designHeight * 80 / 1280;
            LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(imageWidthHeight, imageWidthHeight);
            lparam.leftMargin = lparam.rightMargin = width_20;
            binding.image.setLayoutParams(lparam);

            // Only secondaryText shows the name; nameText and tertiaryText are hidden.
            binding.nameText.setVisibility(View.GONE);
            binding.tertiaryText.setVisibility(View.GONE);

            metrics.scaleTextSize(binding.secondaryText, 30);
        }

    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {

        public AdFrameBaseBinding binding;

        public AdViewHolder(AdFrameBaseBinding b) {
            super(b.getRoot());

            binding = b;

            int height_10 = metrics.designHeight * 10 / 1280;
            int width_10 = metrics.designWidth * 10 / 720;

            // These ad rows match the series and category lists: 500/1280 height, e.g. 750 at
            // designHeight 1920, with 10-unit margins.
            int adHeight = metrics.designHeight * 500 / 1280;
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, adHeight);
            param.topMargin = param.bottomMargin = height_10;
            param.rightMargin = param.leftMargin = width_10;
            binding.adFrame.setLayoutParams(param);
        }
    }

}
