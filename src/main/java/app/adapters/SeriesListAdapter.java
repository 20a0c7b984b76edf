/*
 * Lists series as RecyclerView rows mixed with native ad slots, taking each row's kind from the
 * MatchGroup's viewType. Type 0 rows show the title and a date line, and open the series through
 * SeriesClickListener. That listener reads this adapter's list and context through the holder.
 * Every other type shows a native ad. Sizes, margins, padding and text sizes are fixed once in the
 * holder constructors, from AppConfig2's design dimensions against a 720 by 1280 reference.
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
import app.databinding.DateItemBaseBinding;
import app.util.TextBinder;

import model.MatchGroup;

import java.util.ArrayList;

import ta.talive.ipl.score.R;

public final class SeriesListAdapter extends RecyclerView.Adapter {

    public ArrayList<MatchGroup> series;
    public Context context;

    public AppConfig2 metrics = AppConfig2.getInstance();

    public SeriesListAdapter(Context context, ArrayList<MatchGroup> series) {
        this.context = context;
        this.series = series;
    }

    @Override
    public int getItemViewType(int position) {
        return series.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 0 gives a series row; any other viewType makes an ad holder, so a new row kind
        // needs its own branch here and in onBindViewHolder.
        if (viewType == 0) {
            DateItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_series, parent, false);
            return new SeriesViewHolder(binding);
        } else {
            AdFrameBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_ad, parent, false);
            return new AdViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == 0) {
            ((SeriesViewHolder) holder).binding.name.setText(series.get(position).title);
            // The date line's prefix is startDate followed by " to ", and endDate is passed as the
            // value to TextBinder.bind.
            TextBinder.bind(new StringBuilder("").append(series.get(position).startDate).append(" to "), series.get(position).endDate, ((SeriesViewHolder) holder).binding.date);
            ((SeriesViewHolder) holder).binding.mainLinear.setOnClickListener(new SeriesClickListener((SeriesViewHolder) holder, position));
        } else {
            // Ad rows ask NativeAdManager for an ad on every bind, including rebinds of a recycled
            // holder.
            NativeAdManager.getInstance().showNativeAd(context, ((AdViewHolder) holder).binding.adFrame);
        }
    }

    @Override
    public int getItemCount() {
        return series.size();
    }

    public final class SeriesViewHolder extends RecyclerView.ViewHolder {

        public DateItemBaseBinding binding;

        // Owning adapter, read by SeriesClickListener.
        final SeriesListAdapter adapter = SeriesListAdapter.this;

        public SeriesViewHolder(DateItemBaseBinding b) {
            super(b.getRoot());

            binding = b;

            int height_10 = metrics.designHeight * 10 / 1280;
            int width_10 = metrics.designWidth * 10 / 720;

            // The row is 110/1280 of the design height, e.g. 165 at 1920, with margins of 10
            // scaled units.
            int matchListHeight = metrics.designHeight * 110 / 1280;
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, matchListHeight);
            param.leftMargin = param.rightMargin = width_10;
            param.topMargin = param.bottomMargin = height_10;
            binding.mainLinear.setLayoutParams(param);

            binding.mainLinear.setBackgroundResource(R.drawable.white_15);

            // The row gets the white_15 drawable background and horizontal-only padding of 25/720
            // of the width, e.g. 37 at designWidth 1080 (27000/720 = 37.5, truncated).
            int width_25 = metrics.designWidth * 25 / 720;
            binding.mainLinear.setPadding(width_25, 0, width_25, 0);

            // The title is scaled from 27 and the date from 22, which keeps the date the smaller
            // line.
            metrics.scaleTextSize(binding.name, 27);
            metrics.scaleTextSize(binding.date, 22);
        }
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {

        public AdFrameBaseBinding binding;

        public AdViewHolder(AdFrameBaseBinding b) {
            super(b.getRoot());

            binding = b;

            int height_10 = metrics.designHeight * 10 / 1280;
            int width_10 = metrics.designWidth * 10 / 720;

            // This ad row has the same 500/1280 height and 10-unit margins as the category list's
            // ad rows.
            int adHeight = metrics.designHeight * 500 / 1280;
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, adHeight);
            param.topMargin = param.bottomMargin = height_10;
            param.rightMargin = param.leftMargin = width_10;
            binding.adFrame.setLayoutParams(param);
        }
    }
}
