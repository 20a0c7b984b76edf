/*
 * Feeds a RecyclerView with a list of categories mixed with native ad slots, taking each row's
 * kind from the item's viewType. Type 0 rows show the category name and attach a
 * CategoryClickListener of kind 0, which reaches back through the holder to this adapter's context
 * and list. Every other type gets an ad frame that NativeAdManager fills. Both holders size their
 * views once, at creation, from AppConfig2's design dimensions against a 720 by 1280 reference, so
 * recycled holders keep those sizes.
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
import app.databinding.BaseNameBinding;

import model.CategoryItem;

import java.util.ArrayList;

import ta.talive.ipl.score.R;

public final class CategoryListAdapter extends RecyclerView.Adapter {

    public ArrayList<CategoryItem> categories;
    public Context context;

    /**
     * Supplies designWidth, designHeight and scaleTextSize to the holders, and the event code
     * fields that the click listener writes.
     */
    public AppConfig2 metrics = AppConfig2.getInstance();

    public CategoryListAdapter(Context context, ArrayList<CategoryItem> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getItemViewType(int position) {
        return categories.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only viewType 0 gets a category row; any other value, not just 1, becomes an ad holder.
        if (viewType == 0) {
            BaseNameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_category, parent, false);
            return new CategoryViewHolder(binding);
        } else {
            AdFrameBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_ad, parent, false);
            return new AdViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Re-reads the item type so that the cast matches the holder class that onCreateViewHolder
        // built for this type.
        if (getItemViewType(position) == 0) {
            ((CategoryViewHolder) holder).binding.nameView.setText(categories.get(position).name);
            ((CategoryViewHolder) holder).binding.nameView.setOnClickListener(new CategoryClickListener((CategoryViewHolder) holder, position, 0));
        } else {
            NativeAdManager.getInstance().showNativeAd(context, ((AdViewHolder) holder).binding.adFrame);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public BaseNameBinding binding;

        // Owning adapter, read by CategoryClickListener.
        final CategoryListAdapter adapter = CategoryListAdapter.this;

        public CategoryViewHolder(BaseNameBinding binding1) {
            super(binding1.getRoot());

            binding = binding1;

            // Margins scale with the design size. With designWidth 1080, width_10 is 1080*10/720 =
            // 15; integer division truncates, so 1000 gives 13.
            int height_10 = metrics.designHeight * 10 / 1280;
            int width_10 = metrics.designWidth * 10 / 720;

            // The name view takes 700/720 of the width, and its two 10/720 side margins bring the
            // total to the full 720-unit reference width.
            int titleWidth = metrics.designWidth * 700 / 720;
            int titleHeight = metrics.designHeight * 120 / 1280;
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(titleWidth, titleHeight);
            param.leftMargin = param.rightMargin = width_10;
            param.topMargin = param.bottomMargin = height_10;
            binding.nameView.setLayoutParams(param);

            metrics.scaleTextSize(binding.nameView, 50);
        }
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {

        public AdFrameBaseBinding binding;

        public AdViewHolder(AdFrameBaseBinding binding1) {
            super(binding1.getRoot());

            binding = binding1;

            int height_10 = metrics.designHeight * 10 / 1280;
            int width_10 = metrics.designWidth * 10 / 720;

            // The ad frame's height is 500/1280 of the design
            // height, with MATCH_PARENT width.
            int adFrameHeight = metrics.designHeight * 500 / 1280;
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, adFrameHeight);
            param.leftMargin = param.rightMargin = width_10;
            param.topMargin = param.bottomMargin = height_10;
            binding.adFrame.setLayoutParams(param);
        }
    }
}
