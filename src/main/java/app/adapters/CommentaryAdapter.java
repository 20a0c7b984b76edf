/*
 * Shows a match's commentary as a RecyclerView list with five row kinds chosen by each item's
 * type: 1 is an over summary, 2 a scored ball, 3 a wicket ball, 4 a full-commentary link row, and
 * anything else a native ad. Types 1 to 3 share the list_commentary layout, and each holder's
 * constructor makes only its own section, overLinear or ballLinear, visible. Holders fix their
 * sizes and text sizes once, against a 720 by 1280 reference; onBindViewHolder then only fills
 * text, colors and listeners from the item at that position.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdManager;
import app.core.AppConfig2;
import app.databinding.AdFrameBaseBinding;
import app.databinding.BaseScoreBinding;
import app.databinding.OverBaseBinding;
import app.util.TextBinder;

import model.CommentaryItem;

import java.util.ArrayList;

import ta.talive.ipl.score.R;

public final class CommentaryAdapter extends RecyclerView.Adapter {

    public ArrayList<CommentaryItem> commentary;
    public Context context;
    /**
     * Used only to build the prefix of the over summary's score line, the title followed by " : ".
     */
    public String title;
    public Bundle extras;
    public AppConfig2 metrics = AppConfig2.getInstance();

    public CommentaryAdapter(Context context, ArrayList<CommentaryItem> commentary, String title, Bundle extras) {
        this.context = context;
        this.commentary = commentary;
        this.title = title;
        this.extras = extras;
    }

    @Override
    public int getItemViewType(int position) {
        return commentary.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1, 2 and 3 inflate the same layout into different holder classes. RecyclerView
        // recycles holders per view type, so a holder's one-time constructor setup always matches
        // the rows it later binds.
        if (viewType == 1) {
            BaseScoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_commentary, parent, false);
            return new OverViewHolder(binding);
        } else if (viewType == 2) {
            BaseScoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_commentary, parent, false);
            return new ScoreViewHolder(binding);
        } else if (viewType == 3) {
            BaseScoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_commentary, parent, false);
            return new WicketViewHolder(binding);
        } else if (viewType == 4) {
            OverBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_ball, parent, false);
            return new BallViewHolder(binding);
        } else {
            AdFrameBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_ad, parent, false);
            return new AdViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            // Each TextBinder.bind call gets a fresh prefix builder, the item value and the target
            // view. The over row's prefixes are "Over: ", the title with " : ", and "Runs: ".
            TextBinder.bind(new StringBuilder("Over: "), commentary.get(position).over, ((OverViewHolder) holder).binding.overView);
            TextBinder.bind(new StringBuilder().append(title).append(" : "), commentary.get(position).score, ((OverViewHolder) holder).binding.scoreView);
            TextBinder.bind(new StringBuilder("Runs: "), commentary.get(position).runs, ((OverViewHolder) holder).binding.runView);

            ((OverViewHolder) holder).binding.batsmen1View.setText("");
            ((OverViewHolder) holder).binding.batsmen2View.setText("");

            // Both batsman views were just blanked, so a recycled holder shows no names left over
            // from an earlier over when this one lists fewer than two. With one name only the
            // first view is filled; with two or more, only the first two names appear.
            if (commentary.get(position).batsmen.size() > 0) {
                if (commentary.get(position).batsmen.size() == 1) {

                    TextBinder.bind(new StringBuilder(""), commentary.get(position).batsmen.get(0), ((OverViewHolder) holder).binding.batsmen1View);
                } else if (commentary.get(position).batsmen.size() >= 2) {

                    TextBinder.bind(new StringBuilder(""), commentary.get(position).batsmen.get(0), ((OverViewHolder) holder).binding.batsmen1View);
                    TextBinder.bind(new StringBuilder(""), commentary.get(position).batsmen.get(1), ((OverViewHolder) holder).binding.batsmen2View);
                }
            }

            ((OverViewHolder) holder).binding.bowler1View.setText("");
            ((OverViewHolder) holder).binding.bowler2View.setText("");

            // Bowlers follow the same rule as batsmen: both views are blanked first, then up to
            // two are filled.
            if (commentary.get(position).bowlers.size() > 0) {
                if (commentary.get(position).bowlers.size() == 1) {

                    TextBinder.bind(new StringBuilder(""), commentary.get(position).bowlers.get(0), ((OverViewHolder) holder).binding.bowler1View);
                } else if (commentary.get(position).bowlers.size() >= 2) {

                    TextBinder.bind(new StringBuilder(""), commentary.get(position).bowlers.get(0), ((OverViewHolder) holder).binding.bowler1View);
                    TextBinder.bind(new StringBuilder(""), commentary.get(position).bowlers.get(1), ((OverViewHolder) holder).binding.bowler2View);
                }
            }
        } else if (getItemViewType(position) == 2) {
            // The prefix is the over followed by a dot, and the ball is passed as the value, so
            // over 12 ball 3 gives the prefix "12." with value 3.
            TextBinder.bind(new StringBuilder("").append(commentary.get(position).over).append("."), commentary.get(position).ball, ((ScoreViewHolder) holder).binding.ballView);
            ((ScoreViewHolder) holder).binding.descView.setText(new StringBuilder(" ").append(commentary.get(position).commentary).append(" ").toString());
            // The run cell's background and text colors come from the item's color strings and are
            // set on every bind, because a recycled holder may have shown another ball.
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            TextBinder.bind(new StringBuilder(""), commentary.get(position).runs, ((ScoreViewHolder) holder).binding.ballRunView);
            ((ScoreViewHolder) holder).binding.ballRunView.setBackgroundColor(Color.parseColor(commentary.get(position).backgroundColor));
            ((ScoreViewHolder) holder).binding.ballRunView.setTextColor(Color.parseColor(commentary.get(position).textColor));
        } else if (getItemViewType(position) == 3) {
            // Wicket rows reuse the ball label format but show wicketText and a fixed W. Their
            // colors never change, so WicketViewHolder's constructor sets them once.
            TextBinder.bind(new StringBuilder("").append(commentary.get(position).over).append("."), commentary.get(position).ball, ((WicketViewHolder) holder).binding.ballView);
            ((WicketViewHolder) holder).binding.descView.setText(new StringBuilder(" ").append(commentary.get(position).wicketText).append(" ").toString());
            ((WicketViewHolder) holder).binding.ballRunView.setText("W");
            ((WicketViewHolder) holder).binding.descView.setSelected(true);
        } else if (getItemViewType(position) == 4) {
            // TextBinder.bind is called on overText with the item's commentary, after the
            // constructor gave it a fixed label. The whole mainLinear is then made tappable
            // through FullCommentaryClickListener, which receives this holder.
            TextBinder.bind(new StringBuilder(""), commentary.get(position).commentary, ((BallViewHolder) holder).binding.overText);
            ((BallViewHolder) holder).binding.mainLinear.setOnClickListener(new FullCommentaryClickListener((BallViewHolder) holder));
        } else {
            // Ad rows hand their frame to NativeAdManager on every bind, including rebinds of a
            // recycled holder.
            NativeAdManager.getInstance().showNativeAd(context, ((AdViewHolder) holder).binding.adFrame);
        }
    }

    @Override
    public int getItemCount() {
        return commentary.size();
    }

    public final class OverViewHolder extends RecyclerView.ViewHolder {

        public BaseScoreBinding binding;

        public OverViewHolder(BaseScoreBinding b) {
            super(b.getRoot());

            binding = b;
            binding.overLinear.setVisibility(View.VISIBLE);

            // With designHeight 1920 and designWidth 1080, height_10 and width_10 both come to 15.
            int height_10 = metrics.designHeight * 10 / 1280;
            int width_10 = metrics.designWidth * 10 / 720;

            // Here -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the card fills the width and grows
            // with its content, with side and top margins but no bottom margin.
            LinearLayout.LayoutParams paramCL = new LinearLayout.LayoutParams(-1, -2);
            paramCL.leftMargin = paramCL.rightMargin = width_10;
            paramCL.topMargin = height_10;
            binding.overLinear.setLayoutParams(paramCL);
            // Padding uses width_10 on all four sides, so the vertical padding also follows the
            // width scale.
            binding.overLinear.setPadding(width_10, width_10, width_10, width_10);

            // The heading line is 55/1280 of the design height, e.g. 82 at 1920 (105600/1280 =
            // 82.5, truncated).
            int listHeight = metrics.designHeight * 55 / 1280;
            LinearLayout.LayoutParams paramOL = new LinearLayout.LayoutParams(-1, listHeight);
            binding.over1Linear.setLayoutParams(paramOL);

            // One params object is set on both over2Linear and over3Linear, so a later change to
            // its fields would affect both rows.
            int listHeight2 = metrics.designHeight * 35 / 1280;
            LinearLayout.LayoutParams paramBWL = new LinearLayout.LayoutParams(-1, listHeight2);
            binding.over2Linear.setLayoutParams(paramBWL);
            binding.over3Linear.setLayoutParams(paramBWL);

            metrics.scaleTextSize(binding.overView, 25);
            metrics.scaleTextSize(binding.scoreView, 30);
            metrics.scaleTextSize(binding.runView, 25);

            metrics.scaleTextSize(binding.batsmen1View, 22);
            metrics.scaleTextSize(binding.batsmen2View, 22);

            metrics.scaleTextSize(binding.bowler1View, 22);
            metrics.scaleTextSize(binding.bowler2View, 22);
        }
    }

    public final class ScoreViewHolder extends RecyclerView.ViewHolder {

        public BaseScoreBinding binding;

        public ScoreViewHolder(BaseScoreBinding b) {
            super(b.getRoot());

            binding = b;
            binding.ballLinear.setVisibility(View.VISIBLE);

            int width_10 = metrics.designWidth * 10 / 720;

            int listHeight = metrics.designHeight * 55 / 1280;
            LinearLayout.LayoutParams paramBL = new LinearLayout.LayoutParams(-1, listHeight);
            paramBL.leftMargin = paramBL.rightMargin = width_10;
            binding.ballLinear.setLayoutParams(paramBL);

            metrics.scaleTextSize(binding.ballView, 22);
            metrics.scaleTextSize(binding.descView, 22);
            metrics.scaleTextSize(binding.ballRunView, 22);

            // width_2 is the thin rule width: 2 at designWidth 720, 3 at 1080. The four liti views
            // get it as their width with full height, and litiBottomView gets full width with that
            // height.
            int width_2 = metrics.designWidth * 2 / 720;
            LinearLayout.LayoutParams paramHL = new LinearLayout.LayoutParams(width_2, -1);
            binding.liti1View.setLayoutParams(paramHL);
            binding.liti2View.setLayoutParams(paramHL);
            binding.liti3View.setLayoutParams(paramHL);
            binding.liti4View.setLayoutParams(paramHL);

            LinearLayout.LayoutParams paramHLB = new LinearLayout.LayoutParams(-1, width_2);
            binding.litiBottomView.setLayoutParams(paramHLB);

            // ballView and ballRunView share one params object that is 70/720 of the design width
            // wide.
            int width_70 = metrics.designWidth * 70 / 720;
            LinearLayout.LayoutParams paramRL = new LinearLayout.LayoutParams(width_70, -1);
            binding.ballView.setLayoutParams(paramRL);
            binding.ballRunView.setLayoutParams(paramRL);
        }
    }

    /**
     * Sizing matches ScoreViewHolder line for line; only the fixed colors at the end differ.
     */
    public final class WicketViewHolder extends RecyclerView.ViewHolder {

        public BaseScoreBinding binding;

        public WicketViewHolder(BaseScoreBinding b) {
            super(b.getRoot());

            binding = b;
            binding.ballLinear.setVisibility(View.VISIBLE);

            int width_10 = metrics.designWidth * 10 / 720;

            int listHeight = metrics.designHeight * 55 / 1280;
            LinearLayout.LayoutParams paramBL = new LinearLayout.LayoutParams(-1, listHeight);
            paramBL.leftMargin = paramBL.rightMargin = width_10;
            binding.ballLinear.setLayoutParams(paramBL);

            metrics.scaleTextSize(binding.ballView, 22);
            metrics.scaleTextSize(binding.descView, 22);
            metrics.scaleTextSize(binding.ballRunView, 22);

            int width_2 = metrics.designWidth * 2 / 720;
            LinearLayout.LayoutParams paramHL = new LinearLayout.LayoutParams(width_2, -1);
            binding.liti1View.setLayoutParams(paramHL);
            binding.liti2View.setLayoutParams(paramHL);
            binding.liti3View.setLayoutParams(paramHL);
            binding.liti4View.setLayoutParams(paramHL);

            LinearLayout.LayoutParams paramHLB = new LinearLayout.LayoutParams(-1, width_2);
            binding.litiBottomView.setLayoutParams(paramHLB);

            int width_70 = metrics.designWidth * 70 / 720;
            LinearLayout.LayoutParams paramRL = new LinearLayout.LayoutParams(width_70, -1);
            binding.ballView.setLayoutParams(paramRL);
            binding.ballRunView.setLayoutParams(paramRL);

            // Colors are set once per holder: one shared color for the description text and the
            // run cell background, with white run text. Type 3 holders are only reused for type 3
            // rows, so ScoreViewHolder's per-item colors never reach them.
            binding.descView.setTextColor(Color.parseColor("#F1273C"));
            binding.ballRunView.setBackgroundColor(Color.parseColor("#F1273C"));
            binding.ballRunView.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    public final class BallViewHolder extends RecyclerView.ViewHolder {

        public OverBaseBinding binding;

        // Owning adapter, read by FullCommentaryClickListener.
        final CommentaryAdapter adapter = CommentaryAdapter.this;

        public BallViewHolder(OverBaseBinding b) {
            super(b.getRoot());

            binding = b;

            // The row is 55/1280 of the design height, with width_10 margins on all sides; the
            // vertical margins also use the width scale.
            int listHeight = metrics.designHeight * 55 / 1280;
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, listHeight);
            int width_10 = metrics.designWidth * 10 / 720;
            param.leftMargin = param.rightMargin = width_10;
            param.topMargin = param.bottomMargin = width_10;
            binding.mainLinear.setLayoutParams(param);

            LinearLayout.LayoutParams paramCL = new LinearLayout.LayoutParams(-1, -1);
            binding.overText.setLayoutParams(paramCL);
            binding.overText.setGravity(Gravity.CENTER);
            binding.overText.setText("View Full Commentary");

            // The background comes from R.color.colorPrimary, StatusLabels applies R.color.white
            // as the text color, and addView is hidden.
            binding.overText.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            StatusLabels.applyTextColor(context, R.color.white, binding.overText);
            binding.addView.setVisibility(View.GONE);

            metrics.scaleTextSize(binding.overText, 25);
        }
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {

        public AdFrameBaseBinding binding;

        public AdViewHolder(AdFrameBaseBinding b) {
            super(b.getRoot());

            binding = b;

            // This ad row uses larger margins than the other lists' ad rows: 20/1280 vertically
            // and 15/720 horizontally. Its height is 500/1280, e.g. 750 at designHeight 1920.
            int height_20 = metrics.designHeight * 20 / 1280;
            int width_15 = metrics.designWidth * 15 / 720;

            int adHeight = metrics.designHeight * 500 / 1280;
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, adHeight);
            param.topMargin = param.bottomMargin = height_20;
            param.rightMargin = param.leftMargin = width_15;
            binding.adFrame.setLayoutParams(param);
        }
    }
}
