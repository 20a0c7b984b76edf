/*
 * Builds a vertical list of match groups. Each item with viewType 0 shows a title above its own
 * nested RecyclerView of matches, and any other viewType shows a native ad slot. On every bind,
 * the nested list gets a fresh MatchAdapter over the group's matches, with true passed as its
 * third argument. Group and title sizes are fixed once per holder from the shared AppConfig2
 * design sizes.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdManager;
import app.core.AppConfig2;
import app.databinding.AdFrameBaseBinding;
import app.databinding.RecyclerBaseBinding;

import model.MatchGroup;

import java.util.ArrayList;

import ta.talive.ipl.score.R;

public final class ScoreLiveAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<MatchGroup> items;
    public AppConfig2 scale = AppConfig2.getInstance();


    public ScoreLiveAdapter(Context context, ArrayList<MatchGroup> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == 0) {


            ScoreViewHolder ViewHolder = (ScoreViewHolder) holder;
            ViewHolder.binding.title.setText(items.get(position).title);
            // A new MatchAdapter replaces the nested one each time this position is bound,
            // including when a recycled holder is reused for another group.
            ViewHolder.binding.recyclerView.setAdapter(new MatchAdapter(context, items.get(position).matches, true));


        } else {

            // Every non-zero viewType is an ad here, matching onCreateViewHolder.
            AdViewHolder ViewHolder = (AdViewHolder) holder;

            NativeAdManager.getInstance().showNativeAd(context, ViewHolder.binding.adFrame);


        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only viewType 0 inflates list_score_live; every other value gets the shared list_ad
        // layout.
        if (viewType == 0) {

            RecyclerBaseBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_score_live, parent, false);
            return new ScoreViewHolder(listBinding);
        } else {
            AdFrameBaseBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_ad, parent, false);

            return new AdViewHolder(listBinding);


        }

    }

    public final class ScoreViewHolder extends RecyclerView.ViewHolder {
        public RecyclerBaseBinding binding;


        public ScoreViewHolder(RecyclerBaseBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // Each group has a fixed height of 310 * designHeight / 1280, which is 310 at
            // designHeight 1280, and the title and nested list share that height.
            int item_height = 310 * scale.designHeight / 1280;
            LinearLayout.LayoutParams mainLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item_height);
            // Only vertical margins are set, so the group spans the full width, while the title
            // below gets 20-unit side margins.
            mainLayout.bottomMargin = mainLayout.topMargin = 10 * scale.designHeight / 1280;
            binding.mainLinear.setLayoutParams(mainLayout);


            // The title strip is 52 * designHeight / 1280 tall, for example 78 at designHeight
            // 1920, and its text size is 25.
            int title_height = 52 * scale.designHeight / 1280;
            LinearLayout.LayoutParams titleLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, title_height);
            titleLayout.rightMargin = titleLayout.leftMargin = 20 * scale.designWidth / 720;
            binding.title.setLayoutParams(titleLayout);

            scale.scaleTextSize(binding.title, 25);


        }
    }


    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdFrameBaseBinding binding;


        public AdViewHolder(AdFrameBaseBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // The ad frame uses the same 500-unit height and 15- and 20-unit margins as the ad
            // holders in OverviewAdapter and RankingAdapter.
            int item_height = 500 * scale.designHeight / 1280;
            LinearLayout.LayoutParams mainLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item_height);
            mainLayout.rightMargin = mainLayout.leftMargin = 15 * scale.designWidth / 720;
            mainLayout.bottomMargin = mainLayout.topMargin = 20 * scale.designHeight / 1280;
            binding.adFrame.setLayoutParams(mainLayout);


        }
    }


}
