/*
 * Feeds a RecyclerView from a list of Stat items, where each item's value field picks the row
 * kind: 1 is an overview header row, 2 is a tappable match row, and anything else is a native ad
 * slot. Row heights and margins are worked out once in each view holder's constructor from the
 * shared AppConfig2 designWidth and designHeight, taken as fractions of 720 and 1280.
 * onBindViewHolder only fills text, attaches a MatchClickListener3 to match rows and asks
 * NativeAdManager to fill ad frames.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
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
import app.databinding.KeyValueBaseBinding;

import go.ipl.model.Stat;

import java.util.ArrayList;

import ta.talive.ipl.score.R;

public final class MatchAdapter2 extends RecyclerView.Adapter {

    public Context context;
    /**
     * Read at bind time and again by MatchClickListener3 at tap time with the index captured at
     * bind. If the list shrinks without the adapter being notified, a later tap can throw
     * IndexOutOfBoundsException.
     */
    public ArrayList<Stat> items;
    /**
     * Passed unchanged as the ID extra on every match-row tap.
     */
    public int matchId;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public MatchAdapter2(Context c, ArrayList<Stat> s, int matchId) {
        this.context = c;
        this.items = s;
        this.matchId = matchId;
    }

    /**
     * Shared singleton: holders read its design dimensions, and MatchClickListener3 writes its
     * eventCodeBase.
     */
    public AppConfig2 scale = AppConfig2.getInstance();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so from Stat.value. Every value other than 1 and 2,
        // including 0 and negatives, gets the ad layout.
        if (viewType == 1) {
            KeyValueBaseBinding binding
                    = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_overview,
                    parent,
                    false);
            return new OverviewViewHolder(binding);
        } else if (viewType == 2) {
            BatsmenBaseBinding binding
                    = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_match,
                    parent,
                    false);
            return new MatchViewHolder(binding);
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
            // Multiplying before dividing keeps integer precision. For example, at designHeight
            // 1920 the frame is 1920 * 500 / 1280 = 750 pixels tall.
            int adFrameHeight = scale.designHeight * 500 / 1280;
            LinearLayout.LayoutParams MainLinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, adFrameHeight);
            // Integer division truncates: at designWidth 1080, 1080 * 15 / 720 = 22.5 becomes 22
            // pixels.
            MainLinearParams.leftMargin = scale.designWidth * 15 / 720;
            MainLinearParams.rightMargin = scale.designWidth * 15 / 720;
            MainLinearParams.topMargin = scale.designHeight * 20 / 1280;
            MainLinearParams.bottomMargin = scale.designHeight * 20 / 1280;
            binding.adFrame.setLayoutParams(MainLinearParams);
        }
    }

    public final class OverviewViewHolder extends RecyclerView.ViewHolder {
        public KeyValueBaseBinding binding;

        public OverviewViewHolder(KeyValueBaseBinding b) {
            super(b.getRoot());
            binding = b;

            int mainLinearHeight = scale.designHeight * 55 / 1280;
            LinearLayout.LayoutParams MainLinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mainLinearHeight);
            MainLinearParams.leftMargin = scale.designWidth * 15 / 720;
            MainLinearParams.rightMargin = scale.designWidth * 15 / 720;
            MainLinearParams.topMargin = scale.designHeight * 10 / 1280;
            MainLinearParams.bottomMargin = scale.designHeight * 10 / 1280;
            binding.mainLinear.setLayoutParams(MainLinearParams);
            binding.mainLinear.setBackgroundColor(context.getColor(R.color.colorPrimary));
            binding.mainLinear.setPadding(scale.designWidth * 40 / 720, 0, scale.designWidth * 20 / 720, 0);

            // Only the value half of the shared key-value layout is used; bind fills value and
            // nothing else.
            binding.key.setVisibility(View.GONE);

            scale.scaleTextSize(binding.value, 27);
            StatusLabels.applyTextColor(context, R.color.white, binding.value);
        }
    }

    public final class MatchViewHolder extends RecyclerView.ViewHolder {
        public BatsmenBaseBinding binding;
        // Owning adapter, read by the row's click listener.
        public final MatchAdapter2 adapter = MatchAdapter2.this;

        public MatchViewHolder(BatsmenBaseBinding b) {
            super(b.getRoot());
            binding = b;

            // The list_match layout is shared with other row kinds. This holder shows only the
            // batsmen block and the liti divider, and hides otherLinear and outBy.
            binding.batsmenLinear.setVisibility(View.VISIBLE);
            binding.otherLinear.setVisibility(View.GONE);
            binding.outBy.setVisibility(View.GONE);
            binding.liti.setVisibility(View.VISIBLE);

            int mainLinearHeight = scale.designHeight * 65 / 1280;
            LinearLayout.LayoutParams MainLinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mainLinearHeight);
            MainLinearParams.leftMargin = scale.designWidth * 15 / 720;
            MainLinearParams.rightMargin = scale.designWidth * 15 / 720;
            MainLinearParams.topMargin = scale.designHeight * 10 / 1280;
            MainLinearParams.bottomMargin = scale.designHeight * 10 / 1280;
            binding.mainLinear.setLayoutParams(MainLinearParams);

            binding.batsmenText.setPadding(scale.designWidth * 40 / 720, 0, scale.designWidth * 20 / 720, scale.designHeight * 20 / 1280);

            // The divider is 2 pixels at designHeight 1280 and truncates to 1 at 640. Below 640
            // its height is 0.
            int litiHeight = scale.designHeight * 2 / 1280;
            LinearLayout.LayoutParams litiParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, litiHeight);
            binding.liti.setLayoutParams(litiParams);
            binding.liti.setBackgroundColor(Color.parseColor("#dadada"));

            scale.scaleTextSize(binding.batsmenText, 30);
            StatusLabels.applyTextColor(context, R.color.black, binding.batsmenText);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // RecyclerView asks only for positions below getItemCount, so the lookup stays in range
        // while items is unchanged.
        return items.get(position).value;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b, final int index) {
        // This dispatch must match onCreateViewHolder's, or the casts below throw
        // ClassCastException. Both rely on the same getItemViewType value.
        if (getItemViewType(index) == 1) {
            OverviewViewHolder holder = (OverviewViewHolder) b;
            Stat data = items.get(index);
            holder.binding.value.setText(data.unit);
        } else if (getItemViewType(index) == 2) {
            MatchViewHolder holder = (MatchViewHolder) b;
            Stat data = items.get(index);
            holder.binding.batsmenText.setText(data.unit);
            // A new listener is made on each bind so it captures this bind's index. It replaces
            // any listener set when the recycled holder was last bound.
            holder.binding.mainLinear.setOnClickListener(new MatchClickListener3(holder, index));
        } else {
            AdViewHolder holder = (AdViewHolder) b;
            // The ad is requested again every time an ad row is bound, including when it scrolls
            // back into view.
            NativeAdManager.getInstance().showNativeAd(context, holder.binding.adFrame);
        }
    }
}
