/*
 * Feeds a RecyclerView with a mixed list of RankingItem entries, each drawn as one of four row
 * kinds picked by its viewType: 1 is a section title, 2 is a fixed standings column header, 3 is a
 * standings row, and any other value is a native ad slot. onCreateViewHolder and onBindViewHolder
 * use the same mapping, so each holder is cast back to the class its view type created. Sizes,
 * margins, colours and text sizes are set once in each holder's constructor from the shared
 * AppConfig2 design sizes. Binding only fills text or asks NativeAdManager to show an ad.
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
import app.databinding.KeyValueBaseBinding;
import app.databinding.StandingsRowBaseBinding;

import model.RankingItem;

import java.util.ArrayList;

import ta.talive.ipl.score.R;

public final class OverviewAdapter extends RecyclerView.Adapter {

    /**
     * The inner holders use it for colours and the ad manager uses it at bind time. It is set in
     * the constructor, before any holder can exist.
     */
    public Context context;
    /**
     * The adapter stores this reference and reads it on every call. The list and its viewType
     * values must stay in step with what the RecyclerView was last told.
     */
    public ArrayList<RankingItem> items;
    /**
     * Shared AppConfig2 instance whose designWidth and designHeight drive every pixel size
     * computed in the holders below.
     */
    public AppConfig2 scale = AppConfig2.getInstance();


    public OverviewAdapter(Context context, ArrayList<RankingItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Returns the item's own viewType unchanged, so the values in items decide which holder class
     * is created and how each position is bound.
     */
    @Override
    public final int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // Type 1 shows the upper-cased title, and a null title would throw NullPointerException
        // here. Type 2 binds nothing because the header labels are fixed in the
        // TableHeaderViewHolder constructor.
        if (getItemViewType(position) == 1) {

            OverviewHeaderViewHolder ViewHolder = (OverviewHeaderViewHolder) holder;
            ViewHolder.binding.value.setText(items.get(position).title.toUpperCase());

        } else if (getItemViewType(position) == 2) {



        } else if (getItemViewType(position) == 3) {

            RowViewHolder ViewHolder = (RowViewHolder) holder;

            // Appending the int to an empty builder turns it into text, so a stored position of 4
            // becomes "4". This is the item's own position field, not the adapter position.
            ViewHolder.binding.index.setText(Strings.builder("").append(items.get(position).position).toString());
            // Each remaining column goes through TextBinder.bind with a fresh builder from
            // Strings.builder(""), one call per field.
            TextBinder.bind(Strings.builder(""), items.get(position).abbr, ViewHolder.binding.name);
            TextBinder.bind(Strings.builder(""), items.get(position).played, ViewHolder.binding.played);
            TextBinder.bind(Strings.builder(""), items.get(position).wins, ViewHolder.binding.won);
            TextBinder.bind(Strings.builder(""), items.get(position).draws, ViewHolder.binding.draw);
            TextBinder.bind(Strings.builder(""), items.get(position).losses, ViewHolder.binding.lost);
            TextBinder.bind(Strings.builder(""), items.get(position).points, ViewHolder.binding.point);
            TextBinder.bind(Strings.builder(""), items.get(position).netRunRate, ViewHolder.binding.nrr);
        } else {

            // Every view type other than 1, 2 and 3 lands here, so an unknown viewType is shown as
            // an ad rather than failing.
            AdViewHolder ViewHolder = (AdViewHolder) holder;

            // The ad is requested on every bind, including when a recycled holder is bound again.
            NativeAdManager.getInstance().showNativeAd(context, ViewHolder.binding.adFrame);


        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 2 and 3 inflate the same list_pt layout; only the holder class, and with it the
        // styling and labels, differs.
        if (viewType == 1) {
            KeyValueBaseBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_overview, parent, false);
            return new OverviewHeaderViewHolder(listBinding);
        } else if (viewType == 2) {
            StandingsRowBaseBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_pt, parent, false);
            return new TableHeaderViewHolder(listBinding);
        } else if (viewType == 3) {
            StandingsRowBaseBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_pt, parent, false);
            return new RowViewHolder(listBinding);
        } else {
            AdFrameBaseBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_ad, parent, false);
            return new AdViewHolder(listBinding);
        }

    }


    /**
     * Styles one standings data row. All layout work happens once per holder, so a recycled row
     * keeps it and bind only swaps the text.
     */
    public final class RowViewHolder extends RecyclerView.ViewHolder {
        public StandingsRowBaseBinding binding;


        public RowViewHolder(StandingsRowBaseBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            binding.liti.setVisibility(View.VISIBLE);

            //Main Layout Change
            int item_height = 55 * scale.designHeight / 1280;
            // Row height is 55 * designHeight / 1280, multiplied before dividing so it truncates
            // once. For example, designHeight 1920 gives 82 (82.5 truncated).
            LinearLayout.LayoutParams mainLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item_height);
            // Side margins scale with designWidth/720 and top and bottom margins with
            // designHeight/1280. For example, designWidth 1080 gives 10 * 1080 / 720 = 15.
            mainLayout.rightMargin = mainLayout.leftMargin = 10 * scale.designWidth / 720;
            mainLayout.bottomMargin = mainLayout.topMargin = 10 * scale.designHeight / 1280;
            binding.mainLinear.setLayoutParams(mainLayout);


            //Top Layout Change
            binding.topLinear.setPadding(20 * scale.designWidth / 720, 0, 20 * scale.designWidth / 720, 15 * scale.designWidth / 720);


            // The six narrow columns share a width of 70 * designWidth / 720, for example 105 at
            // designWidth 1080. The top layout's bottom padding just above is also scaled from
            // designWidth.
            int small_box_width = 70 * scale.designWidth / 720;
            // One LayoutParams object is handed to all six views below, so changing it later for
            // one column changes all of them.
            LinearLayout.LayoutParams box_small = new LinearLayout.LayoutParams(small_box_width, ViewGroup.LayoutParams.WRAP_CONTENT);

            binding.index.setLayoutParams(box_small);
            binding.played.setLayoutParams(box_small);
            binding.won.setLayoutParams(box_small);
            binding.draw.setLayoutParams(box_small);
            binding.lost.setLayoutParams(box_small);
            binding.point.setLayoutParams(box_small);

            // NRR gets a wider 110-unit column than the other numeric fields.
            int nrr_box_width = 110 * scale.designWidth / 720;
            LinearLayout.LayoutParams box_nrr = new LinearLayout.LayoutParams(nrr_box_width, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.nrr.setLayoutParams(box_nrr);


            // Separator thickness truncates to zero when designHeight is under 640; for example, 2
            // * 600 / 1280 = 0, and the liti line then takes no height.
            int line_height = 2 * scale.designHeight / 1280;
            LinearLayout.LayoutParams lineLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, line_height);
            binding.liti.setLayoutParams(lineLayout);


            // Colours and sizes go through the ViewColors and AppConfig2 helpers. index uses size
            // 20 and every other column uses 22.
            ViewColors.applyTextColor(context, R.color.black, binding.index);
            ViewColors.applyTextColor(context, R.color.black, binding.name);
            ViewColors.applyTextColor(context, R.color.black, binding.played);
            ViewColors.applyTextColor(context, R.color.black, binding.won);
            ViewColors.applyTextColor(context, R.color.black, binding.draw);
            ViewColors.applyTextColor(context, R.color.black, binding.lost);
            ViewColors.applyTextColor(context, R.color.black, binding.point);
            ViewColors.applyTextColor(context, R.color.black, binding.nrr);
            scale.scaleTextSize(binding.index, 20);
            scale.scaleTextSize(binding.name, 22);
            scale.scaleTextSize(binding.played, 22);
            scale.scaleTextSize(binding.won, 22);
            scale.scaleTextSize(binding.draw, 22);
            scale.scaleTextSize(binding.lost, 22);
            scale.scaleTextSize(binding.point, 22);
            scale.scaleTextSize(binding.nrr, 22);
        }
    }


    /**
     * Builds the coloured column header for view type 2. It reuses the standings layout and
     * sizing, hides the liti line and sets its labels here, which is why onBindViewHolder leaves
     * this type untouched.
     */
    public final class TableHeaderViewHolder extends RecyclerView.ViewHolder {
        public StandingsRowBaseBinding binding;


        public TableHeaderViewHolder(StandingsRowBaseBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            binding.liti.setVisibility(View.GONE);

            //Main Layout Change

            int item_height = 55 * scale.designHeight / 1280;
            LinearLayout.LayoutParams mainLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item_height);
            mainLayout.rightMargin = mainLayout.leftMargin = 10 * scale.designWidth / 720;
            mainLayout.bottomMargin = mainLayout.topMargin = 10 * scale.designHeight / 1280;
            binding.mainLinear.setLayoutParams(mainLayout);

            // Only this holder in the adapter sets a background colour on mainLinear.
            binding.mainLinear.setBackgroundColor(context.getColor(R.color.colorPrimary));

            //Top Layout Change
            binding.topLinear.setPadding(20 * scale.designWidth / 720, 0, 20 * scale.designWidth / 720, 0);


            int small_box_width = 70 * scale.designWidth / 720;
            LinearLayout.LayoutParams box_small = new LinearLayout.LayoutParams(small_box_width, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Column widths are the same as in RowViewHolder (70 and 110 units), so each header
            // label sits over its data column.
            binding.index.setLayoutParams(box_small);
            binding.played.setLayoutParams(box_small);
            binding.won.setLayoutParams(box_small);
            binding.draw.setLayoutParams(box_small);
            binding.lost.setLayoutParams(box_small);
            binding.point.setLayoutParams(box_small);

            int nrr_box_width = 110 * scale.designWidth / 720;
            LinearLayout.LayoutParams box_nrr = new LinearLayout.LayoutParams(nrr_box_width, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.nrr.setLayoutParams(box_nrr);


            // Labels are fixed strings set once, so a recycled header holder needs no rebinding.
            binding.index.setText("I");
            binding.name.setText("TEAM");
            binding.played.setText("M");
            binding.won.setText("W");
            binding.draw.setText("D");
            binding.lost.setText("L");
            binding.point.setText("Pts");
            binding.nrr.setText("NRR");

            ViewColors.applyTextColor(context, R.color.white, binding.index);
            ViewColors.applyTextColor(context, R.color.white, binding.name);
            ViewColors.applyTextColor(context, R.color.white, binding.played);
            ViewColors.applyTextColor(context, R.color.white, binding.won);
            ViewColors.applyTextColor(context, R.color.white, binding.draw);
            ViewColors.applyTextColor(context, R.color.white, binding.lost);
            ViewColors.applyTextColor(context, R.color.white, binding.point);
            ViewColors.applyTextColor(context, R.color.white, binding.nrr);
            // Every header label uses size 20, whereas data rows use 22 for all columns but index.
            scale.scaleTextSize(binding.index, 20);
            scale.scaleTextSize(binding.name, 20);
            scale.scaleTextSize(binding.played, 20);
            scale.scaleTextSize(binding.won, 20);
            scale.scaleTextSize(binding.draw, 20);
            scale.scaleTextSize(binding.lost, 20);
            scale.scaleTextSize(binding.point, 20);
            scale.scaleTextSize(binding.nrr, 20);


        }
    }

    /**
     * Section title row for view type 1. The key view is hidden, so the single value view carries
     * the title text that is bound later.
     */
    public final class OverviewHeaderViewHolder extends RecyclerView.ViewHolder {
        public KeyValueBaseBinding binding;


        public OverviewHeaderViewHolder(KeyValueBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


            // Uses the same 55-unit height as the standings rows, but with wider 15-unit side
            // margins and only a top margin.
            int item_height = 55 * scale.designHeight / 1280;
            LinearLayout.LayoutParams mainLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item_height);
            mainLayout.rightMargin = mainLayout.leftMargin = 15 * scale.designWidth / 720;
            mainLayout.topMargin = 10 * scale.designHeight / 1280;
            binding.mainLinear.setLayoutParams(mainLayout);

            // Padding is set on mainLinear itself here, whereas the standings holders pad
            // topLinear.
            binding.mainLinear.setPadding(20 * scale.designWidth / 720, 0, 20 * scale.designWidth / 720, 0);


            binding.key.setVisibility(View.GONE);
            scale.scaleTextSize(binding.value, 27);
            ViewColors.applyTextColor(context, R.color.black, binding.value);


        }
    }


    /**
     * Ad slot for any view type not listed above. The frame is sized here and filled by
     * NativeAdManager in onBindViewHolder.
     */
    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdFrameBaseBinding binding;


        public AdViewHolder(AdFrameBaseBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // Ad frame height is 500 * designHeight / 1280, for example 750 at designHeight 1920,
            // with 15-unit side margins and 20-unit vertical margins.
            int item_height = 500 * scale.designHeight / 1280;
            LinearLayout.LayoutParams mainLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item_height);
            mainLayout.rightMargin = mainLayout.leftMargin = 15 * scale.designWidth / 720;
            mainLayout.bottomMargin = mainLayout.topMargin = 20 * scale.designHeight / 1280;
            binding.adFrame.setLayoutParams(mainLayout);


        }
    }

}
