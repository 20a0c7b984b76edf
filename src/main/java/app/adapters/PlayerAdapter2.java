/*
 * Feeds a RecyclerView from a list of Player entries, letting each entry's viewType choose its
 * holder, so titles, players and ads appear in one list in the caller's order. Holders size their
 * views once from AppConfig2's designWidth and designHeight, taken as fractions of 720 and 1280.
 * Binding only sets text, loads images and wires clicks. A tap on a player row goes through
 * ItemClickListener2 with kind 0, which reaches this adapter's players and context through the
 * holder's adapter field.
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
import app.databinding.AdFrameBaseBinding;
import app.databinding.HeaderBaseBinding;
import app.databinding.OverBaseBinding;

import go.ipl.model.Player;

import app.image.ImageLoader;

import java.util.ArrayList;

import ta.talive.ipl.score.R;

/**
 * Lists players in three kinds picked by viewType: 1 is a title row, 2 is a tappable player
 * row, and any other value is a native ad slot.
 */
public final class PlayerAdapter2 extends RecyclerView.Adapter {

    /**
     * Read at tap time by ItemClickListener2 through PlayerViewHolder.adapter, using the index
     * captured at bind.
     */
    public ArrayList<Player> players;
    public Context context;

    @Override
    public final int getItemCount() {
        return players.size();
    }

    public PlayerAdapter2(Context c, ArrayList<Player> players) {
        this.context = c;
        this.players = players;
    }

    /**
     * Shared singleton: holders read its design dimensions, and ItemClickListener2 writes its
     * eventCodeBase.
     */
    public AppConfig2 scale = AppConfig2.getInstance();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every value other than 1 and 2 gets the ad layout, so a player entry with an unexpected
        // viewType shows as an ad slot.
        if (viewType == 1) {
            OverBaseBinding binding
                    = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_ball,
                    parent,
                    false);
            return new BallViewHolder(binding);
        } else if (viewType == 2) {
            HeaderBaseBinding binding
                    = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_team2,
                    parent,
                    false);
            return new PlayerViewHolder(binding);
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
            // For example, at designHeight 2560 the frame is 2560 * 500 / 1280 = 1000 pixels tall.
            int adFrameHeight = scale.designHeight * 500 / 1280;
            LinearLayout.LayoutParams MainLinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, adFrameHeight);
            MainLinearParams.leftMargin = scale.designWidth * 15 / 720;
            MainLinearParams.rightMargin = scale.designWidth * 15 / 720;
            MainLinearParams.topMargin = scale.designHeight * 20 / 1280;
            MainLinearParams.bottomMargin = scale.designHeight * 20 / 1280;
            binding.adFrame.setLayoutParams(MainLinearParams);
        }
    }

    public final class BallViewHolder extends RecyclerView.ViewHolder {
        public OverBaseBinding binding;

        public BallViewHolder(OverBaseBinding b) {
            super(b.getRoot());
            binding = b;
            // Title rows are 60/1280 of designHeight tall, with the primary_15 drawable as
            // background and white text.
            int mainLinearHeight = scale.designHeight * 60 / 1280;
            LinearLayout.LayoutParams MainLinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mainLinearHeight);
            MainLinearParams.leftMargin = scale.designWidth * 10 / 720;
            MainLinearParams.rightMargin = scale.designWidth * 10 / 720;
            MainLinearParams.topMargin = scale.designHeight * 10 / 1280;
            MainLinearParams.bottomMargin = scale.designHeight * 10 / 1280;
            binding.mainLinear.setLayoutParams(MainLinearParams);
            binding.mainLinear.setBackgroundResource(R.drawable.primary_15);
            binding.mainLinear.setPadding(scale.designWidth * 40 / 720, 0, scale.designWidth * 20 / 720, 0);
            scale.scaleTextSize(binding.overText, 25);
            StatusLabels.applyTextColor(context, R.color.white, binding.overText);
        }
    }

    public final class PlayerViewHolder extends RecyclerView.ViewHolder {
        public HeaderBaseBinding binding;
        // Owning adapter, read by the row's click listener.
        public final PlayerAdapter2 adapter = PlayerAdapter2.this;

        public PlayerViewHolder(HeaderBaseBinding b) {
            super(b.getRoot());
            binding = b;
            // Player rows are 110/1280 of designHeight tall, which is 165 pixels at designHeight
            // 1920.
            int mainLinearHeight = scale.designHeight * 110 / 1280;
            LinearLayout.LayoutParams MainLinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mainLinearHeight);
            MainLinearParams.leftMargin = scale.designWidth * 10 / 720;
            MainLinearParams.rightMargin = scale.designWidth * 10 / 720;
            MainLinearParams.topMargin = scale.designHeight * 10 / 1280;
            MainLinearParams.bottomMargin = scale.designHeight * 10 / 1280;
            binding.mainLinear.setLayoutParams(MainLinearParams);
            int imageHeight = scale.designHeight * 80 / 1280;
            // Width and height both come from designHeight, so the image stays square: 1920 * 80 /
            // 1280 = 120 by 120 pixels at designHeight 1920.
            LinearLayout.LayoutParams ImageParams = new LinearLayout.LayoutParams(imageHeight, imageHeight);
            ImageParams.leftMargin = scale.designWidth * 20 / 720;
            ImageParams.rightMargin = scale.designWidth * 20 / 720;
            binding.image.setLayoutParams(ImageParams);
            binding.image.setBorderColor(context.getColor(R.color.black));
            // nameText is hidden. The short name goes into secondaryText and the role into
            // tertiaryText.
            binding.nameText.setVisibility(View.GONE);
            scale.scaleTextSize(binding.secondaryText, 30);
            scale.scaleTextSize(binding.tertiaryText, 18);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // The stored viewType is returned unchanged, so the caller controls row kinds by how it
        // fills each Player.
        return players.get(position).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b, final int index) {
        if (getItemViewType(index) == 1) {
            BallViewHolder holder = (BallViewHolder) b;
            Player data = players.get(index);
            holder.binding.overText.setText(data.title);
        } else if (getItemViewType(index) == 2) {
            PlayerViewHolder holder = (PlayerViewHolder) b;
            Player data = players.get(index);
            holder.binding.secondaryText.setText(data.shortName);
            ImageLoader imageLoader = ImageLoader.getInstance();
            // Appending an empty string turns the numeric playerId into the string the image
            // loader takes.
            imageLoader.loadPlayerImage(context, data.playerId + "", holder.binding.image);
            // toUpperCase uses the default locale and throws NullPointerException if playingRole
            // is null.
            holder.binding.tertiaryText.setText((data.playingRole.toUpperCase()));
            // Kind 0 makes ItemClickListener2 take its player branch. The holder is passed so the
            // listener can reach this adapter.
            holder.binding.mainLinear.setOnClickListener(new ItemClickListener2(holder, index, 0));
        } else {
            AdViewHolder holder = (AdViewHolder) b;
            // The ad is requested again every time this row is bound.
            NativeAdManager.getInstance().showNativeAd(context, holder.binding.adFrame);
        }
    }
}
