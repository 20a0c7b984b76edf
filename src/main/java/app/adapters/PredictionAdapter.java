/*
 * Shows a RecyclerView list of predicted fantasy teams mixed with native ad slots, choosing each
 * row's kind from the team's isPlaceholder value: 0 gives a team card and anything else an ad. The
 * card holder's constructor fixes all sizes once from the shared AppConfig2 design dimensions
 * against a 720 by 1280 reference. onBindViewHolder fills in the captain and vice-captain,
 * credits, per-team counts and four role counts. Tapping a card creates an ItemClickListener of
 * kind 0, which reads context, type and predictions back through the holder's adapter field to
 * open MainActivity.
 */
package app.adapters;

import app.util.TextBinder;
import app.util.Strings;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdManager;
import app.core.AppConfig2;
import app.databinding.AdFrameBaseBinding;
import app.databinding.PlayerCardBinding;
import app.image.ImageLoader;

import go.ipl.model.Prediction;

import java.util.ArrayList;

import ta.talive.ipl.score.R;

public final class PredictionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public AppConfig2 scaler;
    public Context context;
    /**
     * Passed unchanged as the TYPE extra when a card is tapped.
     */
    public String type;
    /**
     * Kept by reference and indexed by position for the view type, for binding, and for the
     * article id read on click.
     */
    public ArrayList<Prediction.Team> predictions;

    public PredictionAdapter(Context context, ArrayList<Prediction.Team> predictions, String type) {
        this.scaler = AppConfig2.getInstance();
        this.context = context;
        this.predictions = predictions;
        this.type = type;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        // This must agree with onCreateViewHolder: 0 is a PredictionViewHolder and any other value
        // an AdViewHolder, or the cast below fails.
        if (viewType == 0) {
            PredictionViewHolder predictionViewHolder = (PredictionViewHolder) viewHolder;
            // The left name and image come from the captain, and the right ones from the
            // vice-captain.
            predictionViewHolder.binding.teamOneName.setText(predictions.get(position).captain.shortName);
            predictionViewHolder.binding.teamTwoName.setText(predictions.get(position).viceCaptain.shortName);
            ImageLoader.getInstance().loadImage(context, predictions.get(position).captain.imageUrl, predictionViewHolder.binding.teamOneImage);
            ImageLoader.getInstance().loadImage(context, predictions.get(position).viceCaptain.imageUrl, predictionViewHolder.binding.teamTwoImage);
            // For example, creditsUsed 95 and totalCredits 100 read "CR: 95/100".
            predictionViewHolder.binding.creditText.setText(Strings.builder("CR: ").append(predictions.get(position).creditsUsed).append("/").append(predictions.get(position).totalCredits).toString());
            // Each side shows a short name and its selected count joined by " - ", so a team with
            // 6 picks reads "ABC - 6".
            predictionViewHolder.binding.rangeOneText.setText(predictions.get(position).shortName + " - " + predictions.get(position).selectedPlayersCount);
            predictionViewHolder.binding.rangeTwoText.setText(predictions.get(position).secondTeamShortName + " - " + predictions.get(position).secondTeamSelectedPlayersCount);

            // Indices 0 to 3 are read unconditionally, so playerCountByType needs at least four
            // entries or binding throws IndexOutOfBoundsException. Entry i goes to the i-th detail
            // text as its type followed by " : ", with the count passed separately to
            // TextBinder.bind.
            TextBinder.bind(new StringBuilder().append(predictions.get(position).playerCountByType.get(0).type).append(" : "), predictions.get(position).playerCountByType.get(0).count, predictionViewHolder.binding.detailOneText);
            TextBinder.bind(new StringBuilder().append(predictions.get(position).playerCountByType.get(1).type).append(" : "), predictions.get(position).playerCountByType.get(1).count, predictionViewHolder.binding.detailTwoText);
            TextBinder.bind(new StringBuilder().append(predictions.get(position).playerCountByType.get(2).type).append(" : "), predictions.get(position).playerCountByType.get(2).count, predictionViewHolder.binding.detailThreeText);
            TextBinder.bind(new StringBuilder().append(predictions.get(position).playerCountByType.get(3).type).append(" : "), predictions.get(position).playerCountByType.get(3).count, predictionViewHolder.binding.detailFourText);


            // The listener keeps the holder and this bind-time position, not the item itself.
            predictionViewHolder.binding.cardLayout.setOnClickListener(new ItemClickListener(predictionViewHolder, position, 0));

        } else {
            AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
            // Ad rows ignore the prediction data and pass their frame to the NativeAdManager
            // singleton on every bind.
            NativeAdManager.getInstance().showNativeAd(context, adViewHolder.binding.adFrame);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // The list_fantasymatch layout is inflated as PlayerCardBinding, and sizing happens
            // once in the holder constructor.
            final PlayerCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_fantasymatch, parent, false);
            return new PredictionViewHolder(binding);
        }
        final AdFrameBaseBinding adBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_ad, parent, false);
        return new AdViewHolder(adBinding);
    }

    @Override
    public final int getItemViewType(int position) {
        // isPlaceholder is used directly as the view type, so its value alone decides between card
        // and ad.
        return predictions.get(position).isPlaceholder;
    }

    @Override
    public final int getItemCount() {
        return predictions.size();
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdFrameBaseBinding binding;

        public AdViewHolder(final AdFrameBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The ad frame is MATCH_PARENT (-1) wide and 500/1280 of designHeight tall, so 750 px
            // at 1920, with 10-unit margins on all sides.
            int fantasyAdHeight = scaler.designHeight * 500 /1280;
            LinearLayout.LayoutParams adFrameLlp = new LinearLayout.LayoutParams(-1, (fantasyAdHeight));
            adFrameLlp.leftMargin = adFrameLlp.rightMargin = scaler.designWidth * 10 /720;
            adFrameLlp.topMargin = adFrameLlp.bottomMargin = scaler.designHeight * 10 /1280;
            this.binding.adFrame.setLayoutParams(adFrameLlp);
        }
    }

    public final class PredictionViewHolder extends RecyclerView.ViewHolder {
        public PlayerCardBinding binding;

        // Outer adapter, reached from the click listener.
        final PredictionAdapter adapter = PredictionAdapter.this;

        public PredictionViewHolder(PlayerCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The card is 285/1280 of designHeight tall. At 1920 that is 1920*285 = 547200, and
            // dividing by 1280 truncates 427.5 to 427 px.
            int fantasyHeight = scaler.designHeight * 285 /1280;
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(-1, (fantasyHeight));
            llp.leftMargin = llp.rightMargin = scaler.designWidth * 10 /720;
            llp.topMargin = llp.bottomMargin = scaler.designHeight * 10 /1280;
            this.binding.cardLayout.setLayoutParams(llp);

            // The two flag frames mirror each other, with a 30/720 margin on the outer side and
            // 10/720 on the inner side.
            int flagSizeH = scaler.designHeight * 110 /1280;
            LinearLayout.LayoutParams oneLlp = new LinearLayout.LayoutParams(flagSizeH, flagSizeH);
            oneLlp.leftMargin = scaler.designWidth * 30 /720;
            oneLlp.rightMargin = scaler.designWidth * 10 /720;
            this.binding.teamOneFlagFrame.setLayoutParams(oneLlp);
            LinearLayout.LayoutParams TwoLlp = new LinearLayout.LayoutParams(flagSizeH, flagSizeH);
            TwoLlp.rightMargin = scaler.designWidth * 30 /720;
            TwoLlp.leftMargin = scaler.designWidth * 10 /720;
            this.binding.teamTwoFlagFrame.setLayoutParams(TwoLlp);


            // The status labels are squares pinned to the top corners of their frames: left for
            // team one, right for team two.
            int labelSize = scaler.designHeight * 35 /1280;
            FrameLayout.LayoutParams oneLabelFlp = new FrameLayout.LayoutParams(labelSize, labelSize, Gravity.TOP|Gravity.LEFT);
            this.binding.teamOneStatus.setLayoutParams(oneLabelFlp);
            FrameLayout.LayoutParams twoLabelFlp = new FrameLayout.LayoutParams(labelSize, labelSize, Gravity.TOP|Gravity.RIGHT);
            this.binding.teamTwoStatus.setLayoutParams(twoLabelFlp);


            // The images are pinned bottom-right for team one and bottom-left for team two, the
            // opposite horizontal sides from the status labels.
            int imageSize = scaler.designHeight * 100 /1280;
            FrameLayout.LayoutParams oneFlp = new FrameLayout.LayoutParams(imageSize, imageSize, Gravity.BOTTOM|Gravity .RIGHT);
            this.binding.teamOneImage.setLayoutParams(oneFlp);

            FrameLayout.LayoutParams twoFlp = new FrameLayout.LayoutParams(imageSize, imageSize, Gravity.BOTTOM|Gravity .LEFT);
            this.binding.teamTwoImage.setLayoutParams(twoFlp);

            int barHeight = scaler.designHeight * 65 /1280;
            LinearLayout.LayoutParams cellFlp = new LinearLayout.LayoutParams(-1, barHeight);
            this.binding.teamRow.setLayoutParams(cellFlp);

            // barWidth scales with designHeight, not designWidth, so the name widths follow the
            // screen height.
            int barWidth = scaler.designHeight * 110 /1280;
            LinearLayout.LayoutParams oneCellTextFlp = new LinearLayout.LayoutParams(barWidth, -2);
            oneCellTextFlp.leftMargin = scaler.designWidth * 30 /720;
            this.binding.teamOneName.setLayoutParams(oneCellTextFlp);

            LinearLayout.LayoutParams TwoCellTextFlp = new LinearLayout.LayoutParams(barWidth, -2);
            TwoCellTextFlp.rightMargin = scaler.designWidth * 30 /720;
            this.binding.teamTwoName.setLayoutParams(TwoCellTextFlp);


            // At 1/1280 the separator height truncates to 0 whenever designHeight is below 1280;
            // for example, 1000*1/1280 = 0.
            int sepHeight = scaler.designHeight * 1 /1280;
            LinearLayout.LayoutParams sepFlp = new LinearLayout.LayoutParams(-1, sepHeight);
            sepFlp.leftMargin = sepFlp.rightMargin = scaler.designWidth * 20 /720;
            sepFlp.bottomMargin = scaler.designHeight * 20 /1280;
            this.binding.separator.setLayoutParams(sepFlp);


            int headerHeight = scaler.designHeight * 67 /1280;
            LinearLayout.LayoutParams headFlp = new LinearLayout.LayoutParams(-1, headerHeight);
            this.binding.headerLayout.setLayoutParams(headFlp);


            // Text sizes are in design units and are passed to scaler.scaleTextSize along with
            // each view.
            int teamStatus = 15;
            scaler.scaleTextSize(this.binding.teamOneStatus, teamStatus);
            scaler.scaleTextSize(this.binding.teamTwoStatus, teamStatus);

            int teamName = 22;
            scaler.scaleTextSize(this.binding.teamOneName, teamName);
            scaler.scaleTextSize(this.binding.teamTwoName, teamName);

            int headItemSize = 18;
            scaler.scaleTextSize(this.binding.creditText, headItemSize);
            int scoreTextSize = 27;
            scaler.scaleTextSize(this.binding.rangeOneText, scoreTextSize);
            scaler.scaleTextSize(this.binding.rangeTwoText, scoreTextSize);

            int playerDetailSize = 24;
            scaler.scaleTextSize(this.binding.detailOneText, playerDetailSize);
            scaler.scaleTextSize(this.binding.detailTwoText, playerDetailSize);
            scaler.scaleTextSize(this.binding.detailThreeText, playerDetailSize);
            scaler.scaleTextSize(this.binding.detailFourText, playerDetailSize);

        }
    }
}
