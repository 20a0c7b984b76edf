/*
 * Shows TeamItem entries in a RecyclerView as team rows (viewType 0) or native ad frames (any
 * other value). Each row shows the team's short name, its selection percentage and its image. Row
 * and ad sizes are computed once per holder from the AppConfig2 singleton's design width and
 * height on a 720x1280 grid.
 */
package app.adapters;

import app.util.Strings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdManager;
import app.core.AppConfig2;
import app.databinding.AdFrameBaseBinding;
import app.databinding.BaseTeamBinding;

import model.TeamItem;

import java.util.ArrayList;

import ta.talive.ipl.score.R;

import app.image.ImageLoader;

public final class TeamListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<TeamItem> items;
    public Context ctx;

    /**
     * Read once when the adapter is created and used by both holder constructors for sizing.
     */
    public AppConfig2 cfg = AppConfig2.getInstance();

    public TeamListAdapter2(Context c, ArrayList<TeamItem> d) {
	ctx = c;
	items = d;
    }

    @Override
    public int getItemViewType(int p) {
	return items.get(p).viewType;
    }

    @Override
    public int getItemCount() {
	return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int p) {
	if (getItemViewType(p) == 0) {
	    TeamViewHolder vh = (TeamViewHolder) h;
	    vh.binding.nameView.setText(items.get(p).shortName);
	    // For example, a selected value of 45 is shown as "SELECTION : 45%".
	    vh.binding.typeView.setText(Strings.builder("SELECTION : ").append(items.get(p).selected).append("%").toString());
	    ImageLoader.getInstance().load(ctx, items.get(p).imageUrl, vh.binding.imageView);
	} else {
	    AdViewHolder vh = (AdViewHolder) h;
	    // Any non-zero viewType is bound as an ad, matching onCreateViewHolder.
	    NativeAdManager.getInstance().showNativeAd(ctx, vh.binding.adFrame);
	}
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vg, int type) {
	RecyclerView.ViewHolder vh;
	// Type 0 inflates list_team; every other type shares the list_ad frame.
	if (type == 0) {
	    BaseTeamBinding b = DataBindingUtil.inflate(LayoutInflater.from(vg.getContext()), R.layout.list_team, vg, false);
	    vh = new TeamViewHolder(b);
	} else {
	    AdFrameBaseBinding b = DataBindingUtil.inflate(LayoutInflater.from(vg.getContext()), R.layout.list_ad, vg, false);
	    vh = new AdViewHolder(b);
	}
	return vh;
    }

    /**
     * Holds one team row; its layout sizes are set once here and kept for every item bound into
     * it.
     */
    public final class TeamViewHolder extends RecyclerView.ViewHolder {

	public BaseTeamBinding binding;

	public TeamViewHolder(BaseTeamBinding b) {
	    super(b.getRoot());
	    binding = b;

	    // screen configs base linear height, margin, etc

	    int dh = cfg.designHeight;
	    int dw = cfg.designWidth;
	    LinearLayout.LayoutParams params;
	    LinearLayout.LayoutParams params1;
	    // main linear

	    params = new LinearLayout.LayoutParams(-1, 110 * dh / 1280);
	    params.leftMargin = 10 * dw / 720;
	    params.rightMargin = 10 * dw / 720;
	    params.topMargin = 10 * dh / 1280;
	    params.bottomMargin = 10 * dh / 1280;
	    binding.mainLinear.setLayoutParams(params);

	    // The image is square, sized from height only: 80*1920/1280 = 120 at designHeight 1920.
	    params1 = new LinearLayout.LayoutParams(80 * dh / 1280, 80 * dh / 1280);
	    params1.leftMargin = 20 * dw / 720;
	    params1.rightMargin = 20 * dw / 720;
	    binding.imageView.setLayoutParams(params1);
	    binding.imageView.setBorderColor(ctx.getColor(R.color.black));

	    // Name text is scaled from 30 and the selection line from 18.
	    cfg.scaleTextSize(binding.nameView, 30);
	    cfg.scaleTextSize(binding.typeView, 18);
	}
    }

    /**
     * The ad frame uses the same full-width, 500/1280-height sizing as the ad holders of the other
     * adapters.
     */
    public final class AdViewHolder extends RecyclerView.ViewHolder {

	public AdFrameBaseBinding binding;

	public AdViewHolder(AdFrameBaseBinding b) {
	    super(b.getRoot());
	    binding = b;

	    // screen configs base linear height, margin, etc

	    int dw = cfg.designWidth;
	    int dh = cfg.designHeight;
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
