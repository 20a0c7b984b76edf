/*
 * Shows a list of CategoryItem entries as image cards (viewType 0) or native ad frames (any other
 * value) in a RecyclerView. Each image card loads the item's imageUrl, shows its name, and on tap
 * sends the holder to ActionClickListener in mode 0. That listener then reads this adapter's title
 * and items. Views are sized in the holder constructors from the shared AppConfig2 design width
 * and height on a 720x1280 grid.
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
import app.databinding.ImageCardBinding;

import model.CategoryItem;

import java.util.ArrayList;

import ta.talive.ipl.score.R;

import app.image.ImageLoader;

public final class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public AppConfig2 screenSize;
    public ArrayList<CategoryItem> items;
    /**
     * Sent as the NAME extra for every card tapped in this list. The constructor overwrites the
     * empty default with whatever it is given.
     */
    public String title = "";

    public ImageListAdapter(Context ctx, ArrayList<CategoryItem> data, String name) {
	context = ctx;
	items = data;
	title = name;
	screenSize = AppConfig2.getInstance();
    }

    @Override
    public int getItemViewType(int position) {
	// Each item's viewType chooses the holder: 0 for an image card, anything else for an ad.
	return items.get(position).viewType;
    }

    @Override
    public int getItemCount() {
	return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
	if (getItemViewType(position) == 0) {
	    ImageViewHolder h = (ImageViewHolder) holder;
	    ImageLoader.getInstance().loadImage(context, items.get(position).imageUrl, h.binding.image);
	    h.binding.matchStartText.setText(items.get(position).name);
	    // Mode 0 makes ActionClickListener cast the holder to ImageViewHolder and open
	    // MainActivity for this position.
	    h.binding.mainLinear.setOnClickListener(new ActionClickListener(h, position, 0));
	} else {
	    AdViewHolder h = (AdViewHolder) holder;
	    NativeAdManager.getInstance().showNativeAd(context, h.binding.adFrame);
	}
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vg, int type) {
	RecyclerView.ViewHolder holder;
	// Type 0 inflates list_image; every other type shares the list_ad layout.
	if (type == 0) {
	    ImageCardBinding b = DataBindingUtil.inflate(LayoutInflater.from(vg.getContext()), R.layout.list_image, vg, false);
	    holder = new ImageViewHolder(b);
	} else {
	    AdFrameBaseBinding b = DataBindingUtil.inflate(LayoutInflater.from(vg.getContext()), R.layout.list_ad, vg, false);
	    holder = new AdViewHolder(b);
	}
	return holder;
    }

    /**
     * The image card's size and text scale are fixed once, when the holder is created.
     */
    public final class ImageViewHolder extends RecyclerView.ViewHolder {

	public ImageCardBinding binding;

	// outer adapter, read by the click listener
	public final ImageListAdapter adapter = ImageListAdapter.this;

	public ImageViewHolder(ImageCardBinding b) {
	    super(b.getRoot());
	    binding = b;

	    // screen configs base linear height, margin, etc

	    int width = 700 * screenSize.designWidth / 720;
	    // For example, with designWidth 1080 and designHeight 1920 the card is 1050 by 600, with
	    // margins of 15.
	    int height = 400 * screenSize.designHeight / 1280;

	    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);// mainLinear
	    params.leftMargin = 10 * screenSize.designWidth / 720;
	    params.rightMargin = 10 * screenSize.designWidth / 720;
	    params.topMargin = 10 * screenSize.designHeight / 1280;
	    params.bottomMargin = 10 * screenSize.designHeight / 1280;
	    binding.mainLinear.setLayoutParams(params);

	    // Fills the card in both directions with weight 1, so the image area takes the space left
	    // beside the fixed-height name line below.
	    LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(-1, -1, 1);// imageFrame
	    imgParams.leftMargin = 15 * screenSize.designWidth / 720;
	    imgParams.rightMargin = imgParams.leftMargin;
	    imgParams.topMargin = 15 * screenSize.designHeight / 1280;
	    imgParams.bottomMargin = 10 * screenSize.designHeight / 1280;
	    binding.imageFrame.setLayoutParams(imgParams);

	    // At designHeight 1920 the name line is 72*1920/1280 = 108 tall.
	    int dh = 72 * screenSize.designHeight / 1280;
	    LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(-1, dh);// matchStartText
	    binding.matchStartText.setLayoutParams(paramsText);
	    screenSize.scaleTextSize(binding.matchStartText, 25);
	    screenSize.scaleTextSize(binding.loadingText, 50);
	}
    }

    /**
     * The ad frame matches the other adapters: full width and 500/1280 of the design height.
     */
    public final class AdViewHolder extends RecyclerView.ViewHolder {

	public AdFrameBaseBinding binding;

	public AdViewHolder(AdFrameBaseBinding b) {
	    super(b.getRoot());
	    binding = b;

	    // screen configs base linear height, margin, etc

	    int dh = screenSize.designHeight;
	    int dw = screenSize.designWidth;
	    LinearLayout.LayoutParams params;
	    int height = 500 * dh / 1280;
	    params = new LinearLayout.LayoutParams(-1, height);
	    params.leftMargin = 10 * dw / 720;
	    params.rightMargin = 10 * dw / 720;
	    params.topMargin = 10 * dh / 1280;
	    params.bottomMargin = 10 * dh / 1280;
	    binding.adFrame.setLayoutParams(params);
	}
    }
}
