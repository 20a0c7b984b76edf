/*
 * Feeds a RecyclerView from StatEntry items: viewType 1 gives a stat row with a title and three
 * value columns, and any other value gives a native ad slot. The adapter also holds the Stat the
 * list belongs to, which StatClickListener checks by name to decide whether a tap opens
 * MainActivity. Holders size their views once from AppConfig2's design dimensions, taken as
 * fractions of 720 and 1280. Binding fills text and attaches a new listener to each row.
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
import app.databinding.BatsmenBaseBinding;

import go.ipl.model.Stat;

import java.util.ArrayList;

import model.StatEntry;

import ta.talive.ipl.score.R;

public final class StatsAdapter extends RecyclerView.Adapter {

    /**
     * StatClickListener reads its name. Rows respond to taps only when it is Batting or Bowling.
     */
    public Stat stat;
    public Context context;
    /**
     * Indexed at bind time and again at tap time by StatClickListener with the index captured at
     * bind.
     */
    public ArrayList<StatEntry> items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public StatsAdapter(Context c, ArrayList<StatEntry> s, Stat stat) {
        this.context = c;
        this.items = s;
        this.stat = stat;
    }

    public AppConfig2 scale = AppConfig2.getInstance();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 1 is a stat row. 0, 2 and every other value inflate an ad frame.
        if (viewType == 1) {
            BatsmenBaseBinding binding
                    = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_match,
                    parent,
                    false);
            return new StatRowViewHolder(binding);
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
            MainLinearParams.topMargin = scale.designHeight * 20 / 1280;
            MainLinearParams.bottomMargin = scale.designHeight * 20 / 1280;
            binding.adFrame.setLayoutParams(MainLinearParams);
        }
    }

    public final class StatRowViewHolder extends RecyclerView.ViewHolder {
        public BatsmenBaseBinding binding;
        // Owning adapter, read by the row's click listener.
        public final StatsAdapter adapter = StatsAdapter.this;

        public StatRowViewHolder(BatsmenBaseBinding b) {
            super(b.getRoot());
            binding = b;
            // This reuses the list_match layout but also hides the liti divider, unlike
            // MatchAdapter2's rows. With batsmen6Text and batsmenSrText also hidden below, each
            // row shows the title plus three value columns.
            binding.batsmenLinear.setVisibility(View.VISIBLE);
            binding.otherLinear.setVisibility(View.GONE);
            binding.outBy.setVisibility(View.GONE);
            binding.liti.setVisibility(View.GONE);
            int mainLinearHeight = scale.designHeight * 65 / 1280;
            LinearLayout.LayoutParams MainLinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mainLinearHeight);
            MainLinearParams.leftMargin = scale.designWidth * 10 / 720;
            MainLinearParams.rightMargin = scale.designWidth * 10 / 720;
            MainLinearParams.topMargin = scale.designHeight * 10 / 1280;
            MainLinearParams.bottomMargin = scale.designHeight * 10 / 1280;
            binding.mainLinear.setLayoutParams(MainLinearParams);
            binding.batsmenLinear.setPadding(scale.designWidth * 20 / 720, 0, scale.designWidth * 20 / 720, 0);
            // One LayoutParams object is shared by all three value columns, so a later change to
            // it affects every one of them. Each column is 110/720 of designWidth wide, which is
            // 165 pixels at designWidth 1080.
            LinearLayout.LayoutParams binding4Params = new LinearLayout.LayoutParams(scale.designWidth * 110 / 720, LinearLayout.LayoutParams.WRAP_CONTENT);
            binding.batsmenRText.setLayoutParams(binding4Params);
            binding.batsmenBText.setLayoutParams(binding4Params);
            binding.batsmen4Text.setLayoutParams(binding4Params);
            binding.batsmen6Text.setVisibility(View.GONE);
            binding.batsmenSrText.setVisibility(View.GONE);
            scale.scaleTextSize(binding.batsmenText, 28);
            scale.scaleTextSize(binding.batsmenRText, 28);
            scale.scaleTextSize(binding.batsmenBText, 28);
            scale.scaleTextSize(binding.batsmen4Text, 28);
            StatusLabels.applyTextColor(context, R.color.black, binding.batsmenText);
            StatusLabels.applyTextColor(context, R.color.black, binding.batsmenRText);
            StatusLabels.applyTextColor(context, R.color.black, binding.batsmenBText);
            StatusLabels.applyTextColor(context, R.color.black, binding.batsmen4Text);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // RecyclerView asks only for positions below getItemCount, so this lookup stays in range
        // while items is unchanged.
        return items.get(position).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b, final int index) {
        if (getItemViewType(index) == 1) {
            StatRowViewHolder holder = (StatRowViewHolder) b;
            StatEntry data = items.get(index);
            // The four columns are filled in order: title, then value1, value2 and value3. Each
            // call gets its own new builder.
            TextBinder.bind(Strings.builder(""), data.title, holder.binding.batsmenText);
            TextBinder.bind(Strings.builder(""), data.value1, holder.binding.batsmenRText);
            TextBinder.bind(Strings.builder(""), data.value2, holder.binding.batsmenBText);
            TextBinder.bind(Strings.builder(""), data.value3, holder.binding.batsmen4Text);
            // A new listener is made on each bind so it captures this bind's index.
            holder.binding.mainLinear.setOnClickListener(new StatClickListener(holder, index));
        } else {
            AdViewHolder holder = (AdViewHolder) b;
            // The ad is requested again every time this row is bound.
            NativeAdManager.getInstance().showNativeAd(context, holder.binding.adFrame);
        }
    }
}
