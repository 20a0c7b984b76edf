/*
 * Lists players in a RecyclerView. Items whose viewType is 2 become tappable player rows, and all
 * others become native ad slots. A player row shows the title and playing role and loads the
 * player image by id through ImageLoader. It also attaches a type-0 ClickListener, which reaches
 * back through the holder's adapter field to read players and context and then opens MainActivity.
 * Row sizes are set once from the shared AppConfig2 design sizes in the holder constructors.
 */
package app.adapters;

import app.util.StringAppender;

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

import go.ipl.model.Player;

import java.util.ArrayList;

import ta.talive.ipl.score.R;

import app.image.ImageLoader;

public final class PlayerAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * ClickListener reads this list by position, so it must still match what the RecyclerView
     * shows when a row is tapped.
     */
    public ArrayList<Player> players;
    public AppConfig2 scale = AppConfig2.getInstance();


    public PlayerAdapter(Context context, ArrayList<Player> players) {
        this.context = context;
        this.players = players;
    }

    @Override
    public final int getItemCount() {
        return players.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The player's viewType is returned as is, so only the value 2 yields a player
        // row.
        return players.get(position).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        if (getItemViewType(position) == 2) {

            PlayerViewHolder ViewHolder = (PlayerViewHolder) holder;
            ViewHolder.binding.secondaryText.setText(players.get(position).title);

            // The image key is the playerId passed through StringAppender.concat with an empty
            // suffix.
            ImageLoader.getInstance().loadPlayerImage(context, StringAppender.concat(new StringBuilder(), players.get(position).playerId, ""), ViewHolder.binding.image);
            ViewHolder.binding.tertiaryText.setText(players.get(position).playingRole);
            // A new listener is built on every bind, so it carries the position this holder was
            // most recently bound to.
            ViewHolder.binding.mainLinear.setOnClickListener(new ClickListener(ViewHolder, position, 0));

        } else {

            // Any type other than 2 is treated as an ad slot, matching onCreateViewHolder.
            AdViewHolder ViewHolder = (AdViewHolder) holder;

            NativeAdManager.getInstance().showNativeAd(context, ViewHolder.binding.adFrame);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            HeaderBaseBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_team2, parent, false);
            return new PlayerViewHolder(listBinding);
        } else {
            AdFrameBaseBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_ad, parent, false);
            return new AdViewHolder(listBinding);
        }

    }


    public final class PlayerViewHolder extends RecyclerView.ViewHolder {
        public HeaderBaseBinding binding;
        // Owning adapter, read by the click handler
        public final PlayerAdapter adapter = PlayerAdapter.this;


        public PlayerViewHolder(HeaderBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


            // Row height is 110 * designHeight / 1280, for example 165 at designHeight 1920.
            int item_height = 110 * scale.designHeight / 1280;
            LinearLayout.LayoutParams mainLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item_height);
            mainLayout.rightMargin = mainLayout.leftMargin = 10 * scale.designWidth / 720;
            mainLayout.bottomMargin = mainLayout.topMargin = 10 * scale.designHeight / 1280;
            binding.mainLinear.setLayoutParams(mainLayout);

            //Image Change
            int imgWidth = 80*scale.designHeight/1280;
            // The image is a square whose side scales from designHeight (80 units), while its side
            // margins scale from designWidth.
            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(imgWidth,imgWidth);
            imgParams.leftMargin = imgParams.rightMargin = 20*scale.designWidth/720;
            binding.image.setLayoutParams(imgParams);
           binding.image.setBorderColor(context.getColor(R.color.black));

            // nameText is hidden, so only the secondary and tertiary texts show, at sizes 30 and
            // 18.
            binding.nameText.setVisibility(View.GONE);

            scale.scaleTextSize(binding.secondaryText, 30);
            scale.scaleTextSize(binding.tertiaryText, 18);



        }
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdFrameBaseBinding binding;


        public AdViewHolder(AdFrameBaseBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // This ad frame uses 10-unit margins on all sides, unlike the 15- and 20-unit margins
            // of the other adapters' ad holders.
            int item_height = 500 * scale.designHeight / 1280;
            LinearLayout.LayoutParams mainLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item_height);
            mainLayout.rightMargin = mainLayout.leftMargin = 10 * scale.designWidth / 720;
            mainLayout.bottomMargin = mainLayout.topMargin = 10 * scale.designHeight / 1280;
            binding.adFrame.setLayoutParams(mainLayout);


        }
    }

}
