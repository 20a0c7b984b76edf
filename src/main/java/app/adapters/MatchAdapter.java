/*
 * Shows a RecyclerView list that mixes match cards with native ad slots, choosing each row's kind
 * from its MatchInfo viewType: 0 gives a card and any other value an ad. onCreateViewHolder builds
 * a holder whose constructor sizes every view once from the shared AppConfig2 design dimensions.
 * onBindViewHolder then fills the card with team names, icons, cleaned score labels and a status
 * line. Tapping a card passes the holder and position to MatchClickListener2, which reads matches
 * and context back through the holder's adapter field.
 */
package app.adapters;

import app.util.Strings;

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
import app.databinding.MatchCardBinding;
import app.image.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import model.MatchInfo;

import ta.talive.ipl.score.R;

public final class MatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared singleton whose designWidth and designHeight drive every size here against a 720 by
     * 1280 reference. It also scales text and holds the event codes that the click listener sets.
     */
    public AppConfig2 scaler;
    public Context context;
    public ArrayList<MatchInfo> matches;
    /**
     * When true, cards are narrower and get no top or bottom margin.
     */
    public boolean compact;

    public MatchAdapter(Context context, ArrayList<MatchInfo> matches, boolean compact) {
        this.scaler = AppConfig2.getInstance();
        this.context = context;
        this.matches = matches;
        this.compact = compact;
    }
    /**
     * Shortens a score label by dropping its bracketed parts. With one '(', only the trimmed text
     * before it is kept, so "120/3 (20)" becomes "120/3". With two or more, it keeps the first
     * part plus each piece after a ')' that contains '&'. For example, "150/4 (20) & 160/5 (18.2)"
     * splits into "150/4 ", "20) & 160/5 " and "18.2)", giving "150/4  & 160/5 " with the double
     * space and the trailing space kept.
     */
    public static String cleanLabel(MatchAdapter adapter, String label) {
        String outputLabel = label;
        try {
            String[] arr = label.split("\\(");
            String finalString = "";

            // A label made only of '(' characters splits to an empty array. Like a label with no
            // '(', it is returned unchanged.
            if (arr.length > 0) {
                if (arr.length == 2) {
                    outputLabel = arr[0].trim();
                } else {
                    if (arr.length > 2) {
                        finalString = arr[0].trim();
                        // Only segments containing ')' contribute, and within them only the pieces
                        // that carry '&'. If none qualify, the result is just the trimmed first
                        // part.
                        for (int i = 0; i < arr.length; i++) {
                            if (arr[i].contains(")")) {
                                String[] arr1 = arr[i].split("\\)");
                                for (int j = 0; j < arr1.length; j++) {
                                    if (arr1[j].contains("&")) {
                                        finalString += " " + arr1[j];
                                    }
                                }
                            }
                        }
                        outputLabel = finalString;
                    }
                    // Without '(' the label stays as it is.
                }

            }

        } catch (Exception ex) {
            // Any exception is printed and the input is returned as it came in, so a null label
            // comes back as null.
            ex.printStackTrace();
        }

        return outputLabel;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {

        // This value must match the check in onCreateViewHolder: 0 means a MatchViewHolder and
        // anything else an AdViewHolder, or the casts below fail.
        int viewType = getItemViewType(position);
        if (viewType == 0) {

            MatchViewHolder matchViewHolder = (MatchViewHolder) viewHolder;
            // The subtitle, both team labels and status are compared with equals, so none of them
            // may be null. Both visibility branches are needed because holders are recycled and
            // can carry the previous row's state.
            if(matches.get(position).subtitle.equals("")){
                matchViewHolder.binding.twoText.setVisibility(View.GONE);
            }else{
                matchViewHolder.binding.twoText.setVisibility(View.VISIBLE);
                matchViewHolder.binding.twoText.setText(matches.get(position).subtitle);
            }

            matchViewHolder.binding.oneText.setText(matches.get(position).teamOne.name);
            matchViewHolder.binding.vsText.setText(matches.get(position).teamTwo.name);
            ImageLoader.getInstance().load(context, matches.get(position).teamOne.imageUrl, matchViewHolder.binding.oneIcon);
            ImageLoader.getInstance().load(context, matches.get(position).teamTwo.imageUrl, matchViewHolder.binding.twoIcon);

            if (!matches.get(position).teamOne.label.equals("")) {
                matchViewHolder.binding.oneScoreText.setVisibility(View.VISIBLE);
                // Only non-empty labels reach cleanLabel, so its null path is never taken here.
                matchViewHolder.binding.oneScoreText.setText("" + cleanLabel(this, matches.get(position).teamOne.label));
            } else {
                matchViewHolder.binding.oneScoreText.setVisibility(View.GONE);
            }

            if (!matches.get(position).teamTwo.label.equals("")) {
                matchViewHolder.binding.twoScoreText.setVisibility(View.VISIBLE);
                matchViewHolder.binding.twoScoreText.setText("" + cleanLabel(this, matches.get(position).teamTwo.label));
            } else {
                matchViewHolder.binding.twoScoreText.setVisibility(View.GONE);
            }

            // The date is hidden first so that a recycled holder shows one only for Completed
            // matches. This also overrides the VISIBLE state set in the constructor.
            matchViewHolder.binding.dateText.setVisibility(View.GONE);
            // Status must equal "Live", "Completed" or "Scheduled" exactly, including case. Live
            // shows the live text, Completed shows the formatted start plus the status note, and
            // Scheduled prefixes the formatted start.
            if (matches.get(position).status.equals("Live")) {
                matchViewHolder.binding.titleText.setText(matches.get(position).live);

            } else if (matches.get(position).status.equals("Completed")) {
                matchViewHolder.binding.dateText.setVisibility(View.VISIBLE);
                matchViewHolder.binding.dateText.setText("" + formatMatchTime(matches.get(position).dateStart));
                matchViewHolder.binding.titleText.setText(matches.get(position).statusNote);
            } else if (matches.get(position).status.equals("Scheduled")) {
                matchViewHolder.binding.titleText.setText(Strings.builder("Match starts at : ").append(formatMatchTime(matches.get(position).dateStart)).toString());
            }

            // A new listener is created on each bind and captures this position. The holder is
            // passed so the listener can reach the adapter's matches and context.
            matchViewHolder.binding.countryLinear.setOnClickListener(new MatchClickListener2(matchViewHolder, position, 0));

        } else {
            AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
            NativeAdManager.getInstance().showNativeAd(context, adViewHolder.binding.adFrame);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // The list_fantasy layout is inflated as MatchCardBinding. All sizing happens once in
            // the holder constructor, so later binds only set content.
            final MatchCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_fantasy, parent, false);
            return new MatchViewHolder(binding);
        }
        final AdFrameBaseBinding adBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_ad, parent, false);
        return new AdViewHolder(adBinding);
    }

    @Override
    public final int getItemViewType(int position) {
        return matches.get(position).viewType;
    }

    @Override
    public final int getItemCount() {
        return matches.size();
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdFrameBaseBinding binding;

        public AdViewHolder(final AdFrameBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The ad frame is MATCH_PARENT (-1) wide and 500/1280 of designHeight tall; at 1920
            // that is 1920*500/1280 = 750 px. Multiplying before dividing means the integer result
            // is truncated only once.
            int fantasyAdHeight = scaler.designHeight * 500 /1280;
            LinearLayout.LayoutParams adFrameLlp = new LinearLayout.LayoutParams(-1, (fantasyAdHeight));
            adFrameLlp.leftMargin = adFrameLlp.rightMargin = scaler.designWidth * 10 /720;
            adFrameLlp.topMargin = adFrameLlp.bottomMargin = scaler.designHeight * 10 /1280;
            this.binding.adFrame.setLayoutParams(adFrameLlp);
        }
    }

    public final class MatchViewHolder extends RecyclerView.ViewHolder {
        public MatchCardBinding binding;

        // Outer adapter, reached from the click listener.
        final MatchAdapter adapter = MatchAdapter.this;

        public MatchViewHolder(MatchCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.binding.diwarImage.setVisibility(View.GONE);

            this.binding.dateText.setVisibility(View.VISIBLE);

            // Width is 700/720 of designWidth, or 600/720 when compact; with designWidth 1080 that
            // gives 1050 px or 900 px.
            int cellWidth = scaler.designWidth * 700 /720;
            if (compact) {
                cellWidth = scaler.designWidth * 600 /720;
            }
            int cellHeight = scaler.designHeight * 250 /1280;
            LinearLayout.LayoutParams cellLlp = new LinearLayout.LayoutParams(cellWidth, (cellHeight));
            cellLlp.leftMargin = cellLlp.rightMargin = scaler.designWidth * 10 /720;
            if (!compact) {
                cellLlp.topMargin = cellLlp.bottomMargin = scaler.designHeight * 10 /1280;
            }
            this.binding.countryLinear.setLayoutParams(cellLlp);


            int teamName = 28;
            scaler.scaleTextSize(this.binding.oneText, teamName);
            scaler.scaleTextSize(this.binding.vsText, teamName);

            int vsTextSize = 25;
            scaler.scaleTextSize(this.binding.oneScoreText, vsTextSize);
            scaler.scaleTextSize(this.binding.twoScoreText, vsTextSize);

            int legendsTextSize = 20;

            scaler.scaleTextSize(this.binding.dateText, legendsTextSize);

            int flagSize = scaler.designHeight * 72 /1280;
            LinearLayout.LayoutParams oneLlp = new LinearLayout.LayoutParams(flagSize, flagSize);
            oneLlp.leftMargin = oneLlp.rightMargin = scaler.designWidth * 25 /720;
            this.binding.oneIcon.setLayoutParams(oneLlp);

            // Both icons share one LayoutParams object, so a later change made through one icon
            // also affects the other.
            this.binding.twoIcon.setLayoutParams(oneLlp);


            int statusHeight = scaler.designHeight * 45 /1280;
            LinearLayout.LayoutParams headerLlp = new LinearLayout.LayoutParams(statusHeight, statusHeight);
            headerLlp.leftMargin = headerLlp.rightMargin = scaler.designWidth * 10 /720;
            this.binding.matchStartText.setLayoutParams(headerLlp);

            int statusTextSize = 23;
            scaler.scaleTextSize(this.binding.matchStartText, statusTextSize);


            int sepHeight = scaler.designHeight * 55 /1280;
            int sepWidth = scaler.designWidth * 2 /720;
            LinearLayout.LayoutParams sepLlp = new LinearLayout.LayoutParams(sepWidth, (sepHeight));
            this.binding.diwarImage.setLayoutParams(sepLlp);


            // The title row is full width and 67/1280 of designHeight tall, with a 5/1280 top
            // margin. The same 15/720 horizontal padding goes on the title and on both score
            // texts.
            int headerHeight = scaler.designHeight * 67 /1280;
            LinearLayout.LayoutParams headFlp = new LinearLayout.LayoutParams(-1, headerHeight);
            headFlp.topMargin = scaler.designHeight * 5 /1280;
            this.binding.titleText.setLayoutParams(headFlp);
            this.binding.titleText.setPadding(scaler.designWidth * 15 /720, 0 , scaler.designWidth * 15 /720, 0);
            this.binding.oneScoreText.setPadding(scaler.designWidth * 15 /720, 0 , scaler.designWidth * 15 /720, 0);
            this.binding.twoScoreText.setPadding(scaler.designWidth * 15 /720, 0 , scaler.designWidth * 15 /720, 0);


            int headerFontSize = 22;
            scaler.scaleTextSize(this.binding.titleText, headerFontSize);




            int subtitleHeight= scaler.designHeight * 40 /1280;
            LinearLayout.LayoutParams two2Llp = new LinearLayout.LayoutParams(-2, (subtitleHeight));
            two2Llp.bottomMargin = scaler.designHeight * 10 /1280;
            this.binding.twoText.setLayoutParams(two2Llp);
            this.binding.twoText.setPadding(scaler.designWidth * 30 /720, 0, scaler.designWidth * 30 /720, 0);
            this.binding.twoText.setTextColor(context.getColor(R.color.white));
            scaler.scaleTextSize(this.binding.twoText, 23);


        }
    }

    /**
     * Reads a UTC time in the pattern yyyy-MM-dd HH:mm:ss and prints it in the device's default
     * zone as yyyy-MM-dd, hh:mm a. A null or empty input returns "".
     */
    public final String formatMatchTime(String time) {
        String converted = "";
        try {
            if (time == null) {
                time = "";
            }

            // The fixed sentinel string here, matched ignoring case, is handled like an empty time
            // and yields "".
            if (!time.isEmpty() && !time.equalsIgnoreCase("1900-01-01T00:00:00")) {
                SimpleDateFormat sdf;
                Date date = null;

                try {
                    sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

                    // If parsing fails, date stays null and format then throws. The outer catch
                    // prints the exception and the method returns "".
                    date = sdf.parse(time);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // As an example, 13:05:00 UTC prints as 06:35 PM on a device whose default zone is
                // five and a half hours ahead. The AM/PM marker text follows the default locale.
                sdf = new SimpleDateFormat("yyyy-MM-dd, hh:mm a");
                sdf.setTimeZone(TimeZone.getDefault());

                converted = sdf.format(date);

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return converted;
    }
}
