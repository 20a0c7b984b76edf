/*
 * Shows rankings in a RecyclerView, using each entry's rank value itself as the view type. Entries
 * whose rank equals Ranking.RANK_13 become native ad slots. Every other rank becomes a compact
 * four-column row built on the standings layout, with the draw, lost, point and nrr columns
 * hidden. What the name and played columns show depends on whether the rank is above 3. Layout and
 * text styling are applied once in the holder constructors from the shared AppConfig2 design
 * sizes.
 */
package app.adapters;

import app.util.Strings;
import app.util.TextBinder;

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
import app.databinding.StandingsRowBaseBinding;

import go.ipl.model.Ranking;

import java.util.ArrayList;

import ta.talive.ipl.score.R;

public final class RankingAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<Ranking> rankings;
    public AppConfig2 scale = AppConfig2.getInstance();


    public RankingAdapter(Context context, ArrayList<Ranking> rankings) {
        this.context = context;
        this.rankings = rankings;
    }

    @Override
    public final int getItemCount() {
        return rankings.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Because the rank is the view type, RecyclerView keeps a separate holder pool for each
        // distinct rank. A holder is therefore only reused for rows with the same rank value.
        return rankings.get(position).rank;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // The ad check comes first, so an entry with rank RANK_13 is never bound as a ranking row,
        // whatever its other fields hold.
        if (getItemViewType(position) == Ranking.RANK_13) {


            AdViewHolder ViewHolder = (AdViewHolder) holder;

            NativeAdManager.getInstance().showNativeAd(context, ViewHolder.binding.adFrame);


        } else {

            RankingViewHolder ViewHolder = (RankingViewHolder) holder;
            // The entry's name field goes into the narrow index column.
            TextBinder.bind(Strings.builder(""), rankings.get(position).name, ViewHolder.binding.index);


            // Above 3, the name column shows shortName and the next column shows teamName; at 3 or
            // below, they show teamName and rankLabel. For example, rank 5 binds shortName and
            // teamName, while rank 2 binds teamName and rankLabel.
            if (rankings.get(position).rank > 3) {
                TextBinder.bind(Strings.builder(""), rankings.get(position).shortName, ViewHolder.binding.name);
                TextBinder.bind(Strings.builder(""), rankings.get(position).teamName, ViewHolder.binding.played);
            } else {
                TextBinder.bind(Strings.builder(""), rankings.get(position).teamName, ViewHolder.binding.name);
                TextBinder.bind(Strings.builder(""), rankings.get(position).rankLabel, ViewHolder.binding.played);


            }

            // Points go into the won column, which is widened to the large box in the holder.
            TextBinder.bind(Strings.builder(""), rankings.get(position).points, ViewHolder.binding.won);


        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // This must agree with onBindViewHolder: only RANK_13 yields an AdViewHolder, and every
        // other rank yields a RankingViewHolder.
        if (viewType == Ranking.RANK_13) {
            AdFrameBaseBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_ad, parent, false);
            return new AdViewHolder(listBinding);
        } else {
            StandingsRowBaseBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_pt, parent, false);
            return new RankingViewHolder(listBinding);
        }

    }

    public final class RankingViewHolder extends RecyclerView.ViewHolder {
        public StandingsRowBaseBinding binding;


        public RankingViewHolder(StandingsRowBaseBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            binding.liti.setVisibility(View.GONE);


            //Main Layout Change
            int item_height = 65 * scale.designHeight / 1280;
            // Ranking rows are taller than standings rows at 65 * designHeight / 1280, for example
            // 97 at designHeight 1920 (97.5 truncated).
            LinearLayout.LayoutParams mainLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item_height);
            mainLayout.rightMargin = mainLayout.leftMargin = 10 * scale.designWidth / 720;
            mainLayout.bottomMargin = mainLayout.topMargin = 10 * scale.designHeight / 1280;
            binding.mainLinear.setLayoutParams(mainLayout);


            //Top Layout Change
            binding.topLinear.setPadding(20 * scale.designWidth / 720, 0, 20 * scale.designWidth / 720, 0);


            int small_box_width = 70 * scale.designWidth / 720;
            LinearLayout.LayoutParams box_small = new LinearLayout.LayoutParams(small_box_width, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.index.setLayoutParams(box_small);


            // played and won share one LayoutParams of width 130 * designWidth / 720, for example
            // 195 at designWidth 1080, while index keeps the 70-unit box.
            int large_box_width = 130 * scale.designWidth / 720;
            LinearLayout.LayoutParams box_large = new LinearLayout.LayoutParams(large_box_width, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.played.setLayoutParams(box_large);
            binding.won.setLayoutParams(box_large);


            // Only index, name, played and won stay visible; the other four columns of the shared
            // layout are hidden.
            binding.draw.setVisibility(View.GONE);
            binding.lost.setVisibility(View.GONE);
            binding.point.setVisibility(View.GONE);
            binding.nrr.setVisibility(View.GONE);

            // These colours and sizes cover only the four visible columns; the hidden ones are
            // left unstyled.
            ViewColors.applyTextColor(context, R.color.black, binding.index);
            ViewColors.applyTextColor(context, R.color.black, binding.name);
            ViewColors.applyTextColor(context, R.color.black, binding.played);
            ViewColors.applyTextColor(context, R.color.black, binding.won);
            scale.scaleTextSize(binding.index, 20);
            scale.scaleTextSize(binding.name, 22);
            scale.scaleTextSize(binding.played, 22);
            scale.scaleTextSize(binding.won, 22);


        }
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdFrameBaseBinding binding;


        public AdViewHolder(AdFrameBaseBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // Ad slot sizing is computed once per holder: a 500-unit height with 15-unit side
            // margins and 20-unit vertical margins.
            int item_height = 500 * scale.designHeight / 1280;
            LinearLayout.LayoutParams mainLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item_height);
            mainLayout.rightMargin = mainLayout.leftMargin = 15 * scale.designWidth / 720;
            mainLayout.bottomMargin = mainLayout.topMargin = 20 * scale.designHeight / 1280;
            binding.adFrame.setLayoutParams(mainLayout);


        }
    }

}
