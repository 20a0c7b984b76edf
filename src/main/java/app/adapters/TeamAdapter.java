/*
 * Shows a RecyclerView list of fantasy team players mixed with native ad slots, choosing each
 * row's kind from the player's selectionType: 0 gives a player row and anything else an ad. The
 * row holder sizes its views once from the shared AppConfig2 design dimensions against a 720 by
 * 1280 reference. onBindViewHolder then fills in the name, image, credits, country and a captain
 * or vice-captain tag. No click handling is attached to the rows.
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
import app.databinding.BaseTeamBinding;
import app.image.ImageLoader;

import go.ipl.model.Players;

import java.util.ArrayList;

import ta.talive.ipl.score.R;

public final class TeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public AppConfig2 scaler;
    public Context context;
    /**
     * Kept by reference and indexed by position for both the view type and binding.
     */
    public ArrayList<Players> players;

    public TeamAdapter(Context context, ArrayList<Players> players) {
        this.scaler = AppConfig2.getInstance();
        this.context = context;
        this.players = players;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {

        int viewType = getItemViewType(position);
        // This must agree with onCreateViewHolder: 0 is a TeamViewHolder and any other value an
        // AdViewHolder.
        if (viewType == 0) {

            TeamViewHolder teamViewHolder = (TeamViewHolder) viewHolder;
            teamViewHolder.binding.nameView.setText(players.get(position).shortName);
            ImageLoader.getInstance().loadImage(context, players.get(position).imageUrl, teamViewHolder.binding.imageView);

            teamViewHolder.binding.typeView.setText(players.get(position).credits);
            teamViewHolder.binding.countryView.setText(players.get(position).country);

            // The captain role must not be null because equals is called on it. Every branch sets tagText
            // visibility, since recycled holders can carry the previous row's tag.
            if (players.get(position).captainRole.equals("CAPTAIN")) {

                // A captain gets the "C" tag on the captain_tag drawable, and a vice-captain gets
                // "VC" on black_tag. The role strings must match exactly, including case.
                teamViewHolder.binding.tagView.setVisibility(View.VISIBLE);
                teamViewHolder.binding.tagView.setBackgroundResource(R.drawable.captain_tag);
                teamViewHolder.binding.tagView.setText("C");
            } else if (players.get(position).captainRole.equals("VICE_CAPTAIN")) {

                teamViewHolder.binding.tagView.setVisibility(View.VISIBLE);
                teamViewHolder.binding.tagView.setBackgroundResource(R.drawable.black_tag);
                teamViewHolder.binding.tagView.setText("VC");

            } else {
                // INVISIBLE rather than GONE keeps the tag's space, so names stay aligned across
                // rows with and without a tag.
                teamViewHolder.binding.tagView.setVisibility(View.INVISIBLE);

            }


        } else {
            AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
            // Ad rows ignore the player data and pass their frame to the NativeAdManager singleton
            // on every bind.
            NativeAdManager.getInstance().showNativeAd(context, adViewHolder.binding.adFrame);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            final BaseTeamBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_team, parent, false);
            return new TeamViewHolder(binding);
        }
        final AdFrameBaseBinding adBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_ad, parent, false);
        return new AdViewHolder(adBinding);
    }

    @Override
    public final int getItemViewType(int position) {
       // selectionType is used as the view type as it stands, and only 0 yields a player row.
       return players.get(position).selectionType;
    }

    @Override
    public final int getItemCount() {
        return players.size();
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdFrameBaseBinding binding;

        public AdViewHolder(final AdFrameBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The ad frame is full width and 500/1280 of designHeight tall, with 10-unit margins.
            int fantasyAdHeight = scaler.designHeight * 500 /1280;
            LinearLayout.LayoutParams adFrameLlp = new LinearLayout.LayoutParams(-1, (fantasyAdHeight));
            adFrameLlp.leftMargin = adFrameLlp.rightMargin = scaler.designWidth * 10 /720;
            adFrameLlp.topMargin = adFrameLlp.bottomMargin = scaler.designHeight * 10 /1280;
            this.binding.adFrame.setLayoutParams(adFrameLlp);
        }
    }

    public final class TeamViewHolder extends RecyclerView.ViewHolder {
        public BaseTeamBinding binding;



        public TeamViewHolder(BaseTeamBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


            // The row is 120/1280 of designHeight tall, which is 180 px at 1920.
            int statusHeight = scaler.designHeight * 120 /1280;
            LinearLayout.LayoutParams statusLlp = new LinearLayout.LayoutParams(-1, (statusHeight));
            statusLlp.leftMargin = statusLlp.rightMargin = scaler.designWidth * 10 /720;
            statusLlp.topMargin = statusLlp.bottomMargin = scaler.designHeight * 10 /1280;
            this.binding.mainLinear.setLayoutParams(statusLlp);

            // The player image is a square 85/1280 of designHeight on each side, with 20/720
            // horizontal margins.
            int memberFlagSize = scaler.designHeight * 85 /1280;
            LinearLayout.LayoutParams memberFlagLlp = new LinearLayout.LayoutParams(memberFlagSize, memberFlagSize);
            memberFlagLlp.leftMargin = scaler.designWidth *20/720;
            memberFlagLlp.rightMargin = scaler.designWidth *20/720;
            this.binding.imageView.setLayoutParams(memberFlagLlp);
            this.binding.imageView.setBorderColor(context.getColor(R.color.black));

            // The tag is a square 60/1280 of designHeight on each side, which is 90 px at 1920.
            int tagSize = scaler.designHeight * 60 /1280;
            LinearLayout.LayoutParams tagLlp = new LinearLayout.LayoutParams(tagSize, tagSize);
            tagLlp.leftMargin = tagLlp.rightMargin = scaler.designWidth * 10 /720;
            this.binding.tagView.setLayoutParams(tagLlp);

            // The country text has a fixed width of 100/720 of designWidth and WRAP_CONTENT (-2)
            // height.
            int memberNameWidth = scaler.designWidth *100/720;
            LinearLayout.LayoutParams memberFlp = new LinearLayout.LayoutParams(memberNameWidth, -2);
            memberFlp.rightMargin = scaler.designWidth *30/720;
            this.binding.countryView.setLayoutParams(memberFlp);


            // Text sizes are in design units and are passed to scaler.scaleTextSize.
            int playerNameSize = 30;
            scaler.scaleTextSize(this.binding.nameView, playerNameSize);

            int tagTextSize = 25;
            scaler.scaleTextSize(this.binding.tagView, tagTextSize);

            int playerDetailSize = 18;
            scaler.scaleTextSize(this.binding.typeView, playerDetailSize);

            int countryNameSize = 25;

            scaler.scaleTextSize(this.binding.countryView, countryNameSize);


            this.binding.countryView.setVisibility(View.VISIBLE);
            // The tag starts visible, and each bind then sets its final visibility from the
            // captain role.
            this.binding.tagView.setVisibility(View.VISIBLE);


        }
    }
}
