/*
 * Binds Fantasy items to a RecyclerView, where each item's type field chooses between a match card
 * (type 0) and a native ad frame (any other value). Match cards show team names, logos, the match
 * name and a start time whose input format depends on the shared AppConfig2 logLevel. Tapping a
 * card passes the holder and position to MatchClickListener, which reads the data back through
 * holder.adapter. Both holder constructors size their views by scaling a 720x1280 design grid to
 * the config's designWidth and designHeight.
 */
package app.adapters;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdManager;
import app.core.AppConfig2;
import app.databinding.AdFrameBaseBinding;
import app.databinding.MatchCardBinding;

import go.ipl.model.Fantasy;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import ta.talive.ipl.score.R;

import app.image.ImageLoader;

public final class FantasyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public so that MatchClickListener can reach the context, items and config through the
     * holder's adapter field.
     */
    public Context context;
    public ArrayList<Fantasy> items;
    public AppConfig2 screenSize;

    public FantasyListAdapter(Context ctx, ArrayList<Fantasy> data) {
	context = ctx;
	items = data;
	screenSize = AppConfig2.getInstance();
    }

    @Override
    public int getItemViewType(int position) {
	// The item's own type field is the view type, and onCreateViewHolder and onBindViewHolder must
	// agree on it: 0 is a match card and anything else is an ad.
	return items.get(position).type;
    }

    @Override
    public int getItemCount() {
	return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
	if (getItemViewType(position) == 0) {
	    FantasyViewHolder h = (FantasyViewHolder) holder;
	    h.binding.twoText.setText(items.get(position).name);
	    // The first team's short name goes into vsText and the second team's into oneText.
	    h.binding.vsText.setText(items.get(position).teamOneShortName);
	    h.binding.oneText.setText(items.get(position).teamTwoShortName);
	    ImageLoader.getInstance().load(context, items.get(position).teamOneLogo, h.binding.oneIcon);
	    ImageLoader.getInstance().load(context, items.get(position).teamTwoLogo, h.binding.twoIcon);

	    // In mode 1 the date is an ISO-style UTC timestamp. Mode 2 expects a local "yy-MM-dd
	    // HH:mm:ss" string. Any other logLevel leaves titleText untouched.
	    if (screenSize.logLevel == 1) {
		SimpleDateFormat m = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		m.setTimeZone(TimeZone.getTimeZone("UTC"));
		try {
		    // parsing time
		    Date d1 = m.parse(items.get(position).date);
		    // The same formatter is switched to the device zone so that Date.toString below prints
		    // local wall-clock fields.
		    m.setTimeZone(TimeZone.getDefault());
		    String p = m.format(d1);
		    Date d = m.parse(p);
		    String n = d.toString();
		    // Date.toString splits on whitespace into day name, month, day of month, time, zone
		    // and year, so o[1] is the month, o[2] the day and o[3] the HH:mm:ss time.
		    String o[] = n.split("\\s+");

		    SimpleDateFormat dateTimeIn = new SimpleDateFormat("HH:mm:ss");
		    DateFormat dateTimeOut = new SimpleDateFormat("hh:mm a");
		    Date date = dateTimeIn.parse(o[3]);

		    // The 24-hour time becomes 12-hour with a marker; for example 19:30:00 becomes "07:30
		    // PM".
		    String time = dateTimeOut.format(date);

		    h.binding.titleText.setText("Match starts at : " + time);

		    // Day and month are prefixed unless the match is today.
		    if (!DateUtils.isToday(d.getTime())) {
			// For other days the text reads day of month, month abbreviation and then the time,
			// replacing the time-only text set just above.
			h.binding.titleText.setText("Match starts at : " + o[2] + " " + o[1] + " " + time);
		    }
		} catch (ParseException er) {
		    // If parsing fails, titleText keeps whatever it showed before, which may be text from
		    // an earlier bind of a recycled holder.
		    er.printStackTrace();
		}

	    } else if (screenSize.logLevel == 2) {

		SimpleDateFormat incomingFormat = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
		SimpleDateFormat outGoingFormat = new SimpleDateFormat("d MMM, h:mm a");
		try {
		    Date date = incomingFormat.parse(items.get(position).date);

		    // For example 19:30:00 is shown as "7:30 PM", preceded by the day without padding, a
		    // short month and a comma.
		    String newdate = outGoingFormat.format(date);
		    h.binding.titleText.setText("Match starts at : " + newdate);
		} catch (Exception er) {
		    er.printStackTrace();
		}

	    }

	    // A new listener is made on every bind so that it holds the position currently shown in
	    // this recycled holder.
	    h.binding.countryLinear.setOnClickListener(new MatchClickListener(h, position));

	} else {
	    // Any non-zero type is treated as an ad, matching onCreateViewHolder.
	    AdViewHolder h = (AdViewHolder) holder;
	    NativeAdManager.getInstance().showNativeAd(context, h.binding.adFrame);
	}
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vg, int type) {
	RecyclerView.ViewHolder holder;
	// Type 0 inflates the list_fantasy layout through its MatchCardBinding; any other type
	// inflates the list_ad frame.
	if (type == 0) {
	    MatchCardBinding b = DataBindingUtil.inflate(LayoutInflater.from(vg.getContext()), R.layout.list_fantasy, vg, false);
	    holder = new FantasyViewHolder(b);
	} else {
	    AdFrameBaseBinding b = DataBindingUtil.inflate(LayoutInflater.from(vg.getContext()), R.layout.list_ad, vg, false);
	    holder = new AdViewHolder(b);
	}
	return holder;
    }

    /**
     * Holds one match card. All sizing is done once here, not per bind, and uses integer division,
     * so results are truncated.
     */
    public final class FantasyViewHolder extends RecyclerView.ViewHolder {

	public MatchCardBinding binding;

	// outer adapter, read by the click listener
	public final FantasyListAdapter adapter = FantasyListAdapter.this;

	public FantasyViewHolder(MatchCardBinding b) {
	    super(b.getRoot());
	    binding = b;

	    // In this list the date line is shown and oneLinear is hidden.
	    binding.dateText.setVisibility(View.VISIBLE);
	    binding.oneLinear.setVisibility(View.GONE);

	    // screen configs base linear height, margin, etc

	    int width = 700 * screenSize.designWidth / 720;
	    // For example, with designWidth 1080 and designHeight 1920 the card is 700*1080/720 = 1050
	    // wide and 230*1920/1280 = 345 tall.
	    int height = 230 * screenSize.designHeight / 1280;

	    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);// countryLinear
	    params.leftMargin = 10 * screenSize.designWidth / 720;
	    params.rightMargin = 10 * screenSize.designWidth / 720;
	    params.topMargin = 10 * screenSize.designHeight / 1280;
	    params.bottomMargin = 10 * screenSize.designHeight / 1280;
	    binding.countryLinear.setLayoutParams(params);
	    screenSize.scaleTextSize(binding.vsText, 28);
	    screenSize.scaleTextSize(binding.oneText, 28);
	    screenSize.scaleTextSize(binding.dateText, 20);

	    // icon layout params resize
	    int twoWidth = 95 * screenSize.designHeight / 1280;
	    // Both logos share one square size derived from height alone; at designHeight 1920 it is
	    // 95*1920/1280 = 142, truncated from 142.5.
	    LinearLayout.LayoutParams twoParams = new LinearLayout.LayoutParams(twoWidth, twoWidth);
	    twoParams.leftMargin = 10 * screenSize.designWidth / 720;
	    twoParams.rightMargin = 10 * screenSize.designWidth / 720;
	    binding.oneIcon.setLayoutParams(twoParams);
	    binding.twoIcon.setLayoutParams(twoParams);
	    // matchIcon setting
	    int matchIcon = 45 * screenSize.designHeight / 1280;
	    LinearLayout.LayoutParams matchParams = new LinearLayout.LayoutParams(matchIcon, matchIcon);
	    matchParams.leftMargin = 10 * screenSize.designWidth / 720;
	    matchParams.rightMargin = 10 * screenSize.designWidth / 720;
	    binding.matchStartText.setLayoutParams(matchParams);
	    screenSize.scaleTextSize(binding.matchStartText, 23);
	    // diwarText linear layout params
	    int dh = 50 * screenSize.designHeight / 1280;
	    // -1 is MATCH_PARENT, so the title line spans the card and only its height is scaled.
	    LinearLayout.LayoutParams diwarParams = new LinearLayout.LayoutParams(-1, dh);
	    diwarParams.topMargin = 5 * screenSize.designHeight / 1280;
	    binding.titleText.setLayoutParams(diwarParams);
	    binding.titleText.setPadding(15 * screenSize.designWidth / 720, 0, 15 * screenSize.designWidth / 720, 0);
	    screenSize.scaleTextSize(binding.titleText, 22);

	    int threeHeight = 40 * screenSize.designHeight / 1280;
	    // -2 is WRAP_CONTENT, so the match name is as wide as its text and only its height is
	    // fixed.
	    LinearLayout.LayoutParams threeParams = new LinearLayout.LayoutParams(-2, threeHeight);
	    threeParams.leftMargin = 50 * screenSize.designWidth / 720;
	    threeParams.rightMargin = threeParams.leftMargin;
	    threeParams.bottomMargin = 10 * screenSize.designHeight / 1280;
	    binding.twoText.setLayoutParams(threeParams);
	    binding.twoText.setPadding(30 * screenSize.designWidth / 720, 0, 30 * screenSize.designWidth / 720, 0);
	    binding.twoText.setTextColor(context.getColor(R.color.white));
	    screenSize.scaleTextSize(binding.twoText, 23);
	}
    }

    /**
     * Holds one ad slot: a full-width frame 500/1280 of the design height tall, with the same
     * 10-unit margins as the cards.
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
