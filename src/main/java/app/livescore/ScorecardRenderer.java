/*
 * Rebuilds a scorecard inside a LinearLayout by turning each entry of a mixed list into one
 * inflated row. renderInto clears the container, then walks the list in order, so rows appear in
 * list order. Each entry's viewType code (1 to 10) picks a branch that sets the row's visibility,
 * sizes, text and colors. Sizes come from a 720 by 1280 design grid, scaled through the shared
 * AppConfig2 in field am. Batsman, bowler and wicket rows get click listeners built from this
 * renderer, the context and the entry.
 */
package app.livescore;

import app.util.Strings;
import app.util.TextBinder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ads.NativeAdManager;
import app.core.AppConfig2;

import app.databinding.AdFrameBaseBinding;
import app.databinding.BatsmenBaseBinding;

import model.BatsmanRow;
import model.BowlerItem;
import model.DidNotBatRow;
import model.Extras;
import model.Innings;
import model.ScoreItem;
import model.ScorecardEntry;

import java.util.ArrayList;

import ta.talive.ipl.score.R;

/**
 * Renders scorecard entries into a LinearLayout.
 */
public final class ScorecardRenderer {

    public static ScorecardRenderer instance;
    /**
     * Configuration singleton fetched once when the renderer is created. Every branch reads its
     * designWidth and designHeight for pixel sizes and calls its scaleTextSize for text sizes, so
     * this must be ready before renderInto runs.
     */
    public AppConfig2 am = AppConfig2.getInstance();
    /**
     * Color.parseColor reads eight-digit strings as #AARRGGBB, so the two row colors share one RGB
     * value and differ only in alpha. Color 1 (alpha 0x30) is the more opaque of the two and backs
     * the innings header; color 2 (alpha 0x20) backs the column-header rows.
     */
    public int alternateRowColor1 = Color.parseColor("#30630369");
    public int alternateRowColor2 = Color.parseColor("#20630369");

    /** Render a list of scorecard entries into the given LinearLayout. */
    public final void renderInto(Context context, LinearLayout container, ArrayList<ScorecardEntry> items) {
        // Clearing first makes each call replace the scorecard rather than append to it. Every row
        // is rebuilt from scratch on every call.
        container.removeAllViews();

        // The list must be non-null. An empty list leaves the container empty.
        for (int i = 0; i < items.size(); i++) {
            // A viewType outside 1 to 10 matches no branch, and that entry adds no row. Each cast
            // below assumes the viewType agrees with the entry's subclass; a mismatch throws
            // ClassCastException.
            int itemType = items.get(i).viewType;

            if (itemType == 1) {
                Innings entry = (Innings) items.get(i);
                // Inflating with a null parent and attachToRoot false returns a detached view,
                // which is added at the end of the branch. Every non-ad row reuses the list_match
                // layout, which holds both statsRow and infoRow; each branch shows one and hides
                // the other.
                BatsmenBaseBinding b =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_match, null, false);

                b.statsRow.setVisibility(View.GONE);
                b.infoRow.setVisibility(View.VISIBLE);

                // Header row
                b.infoRow.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (62 * am.designHeight / 1280)));
                ((LinearLayout.LayoutParams) b.infoRow.getLayoutParams()).bottomMargin = (10 * am.designHeight / 1280);
                // Sizes scale as design units times the real dimension divided by the design size,
                // using integer division. With designWidth 1080 the padding is 25*1080/720 = 37
                // (37.5 truncated). With designHeight 1920 the row height set above is
                // 62*1920/1280 = 93.
                b.infoRow.setPadding(25*am.designWidth/720, 0, 25*am.designWidth/720, 0);
                // The innings header is the only row that uses the more opaque alternate color.
                b.infoRow.setBackgroundColor(alternateRowColor1);

                // Team name
                b.titleText.setLayoutParams(new LinearLayout.LayoutParams(
                     LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                ((LinearLayout.LayoutParams) b.titleText.getLayoutParams()).rightMargin = 10 * am.designWidth / 720;
                // The name and score use 35 while the two side texts use 27, so the header reads
                // larger than any other row.
                am.scaleTextSize(b.titleText, 35);
                am.scaleTextSize(b.subtitleText, 27);
                am.scaleTextSize(b.valueText, 35);
                am.scaleTextSize(b.trailingText, 27);
                // The title has weight 1, so it takes the info row's leftover width.
                b.titleText.setText(Strings.builder("").append(entry.name).append(" ").toString());
                // A TextView marquee scrolls only while the view is selected or focused.
                // setSelected(true) therefore makes a long team name scroll instead of staying cut
                // off.
                b.titleText.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
                b.titleText.setSelected(true);
                // Only the name and score appear in the header, so the other two texts are
                // blanked.
                b.subtitleText.setText("");
                b.valueText.setText(Strings.builder("").append(entry.score).append(" ").toString());
                b.trailingText.setText("");
                container.addView(b.getRoot());

            } else if (itemType == 2) {
                // Batting column header. Its labels are fixed, so no entry is cast.
                BatsmenBaseBinding b =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_match, null, false);
                b.statsRow.setVisibility(View.VISIBLE);
                b.infoRow.setVisibility(View.GONE);

                // Margins are written onto the params object only after setLayoutParams. Reversing
                // the order would let the new params object overwrite them. The cast is valid
                // because the params were just created as LinearLayout.LayoutParams.
                b.statsRow.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (47 * am.designHeight / 1280)));
                ((LinearLayout.LayoutParams) b.statsRow.getLayoutParams()).leftMargin = 15 * am.designWidth / 720;
                ((LinearLayout.LayoutParams) b.statsRow.getLayoutParams()).rightMargin = 15 * am.designWidth / 720;
                b.statsRow.setBackgroundColor(alternateRowColor2);
                b.statsRow.setPadding(20 * am.designWidth / 720, 0, 20 * am.designWidth / 720, 0);

                // The five stat columns share one fixed width, 70/720 of the design width (70 px
                // when designWidth is 720). The batsman rows use the same widths, so these labels
                // line up above their numbers.
                b.firstStatText.setLayoutParams(new LinearLayout.LayoutParams(
                     (70 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));
                b.secondStatText.setLayoutParams(new LinearLayout.LayoutParams(
                    (70 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));
                b.thirdStatText.setLayoutParams(new LinearLayout.LayoutParams(
                    (70 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));
                b.fourthStatText.setLayoutParams(new LinearLayout.LayoutParams(
                     (70 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));
                b.fifthStatText.setLayoutParams(new LinearLayout.LayoutParams(
                     (70 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));

                // The label order matches the fields bound in type 3: runs, balls, fours, sixes,
                // strike rate.
                b.nameText.setText("BATSMEN");
                b.firstStatText.setText("R");
                b.secondStatText.setText("B");
                b.thirdStatText.setText("4s");
                b.fourthStatText.setText("6s");
                b.fifthStatText.setText("SR");

                b.nameText.setTextColor(Color.parseColor("#000000"));
                b.firstStatText.setTextColor(Color.parseColor("#000000"));
                b.secondStatText.setTextColor(Color.parseColor("#000000"));
                b.thirdStatText.setTextColor(Color.parseColor("#000000"));
                b.fourthStatText.setTextColor(Color.parseColor("#000000"));
                b.fifthStatText.setTextColor(Color.parseColor("#000000"));
                // Header text uses 20, which is smaller than the 23 used in the data rows below
                // it.
                am.scaleTextSize(b.nameText, 20);
                am.scaleTextSize(b.firstStatText, 20);
                am.scaleTextSize(b.secondStatText, 20);
                am.scaleTextSize(b.thirdStatText, 20);
                am.scaleTextSize(b.fourthStatText, 20);
                am.scaleTextSize(b.fifthStatText, 20);
                container.addView(b.getRoot());

            } else if (itemType == 3) {
                // Batsman row. Stats sit on the stats line and the dismissal text sits on the
                // detail line below them.
                BatsmanRow entry = (BatsmanRow) items.get(i);
                BatsmenBaseBinding b =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_match, null, false);
                b.statsRow.setVisibility(View.VISIBLE);
                b.infoRow.setVisibility(View.GONE);
                // The detail text and divider are made visible here, and only in the rows that
                // need them.
                b.detailText.setVisibility(View.VISIBLE);
                b.divider.setVisibility(View.VISIBLE);

                // The size goes on rowContainer rather than statsRow. Its 70-unit height is taller
                // than the 47-unit headers, leaving room for the stats line plus the detail line.
                b.rowContainer.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (70 * am.designHeight / 1280)));
                ((LinearLayout.LayoutParams) b.rowContainer.getLayoutParams()).leftMargin = 15 * am.designWidth / 720;
                ((LinearLayout.LayoutParams) b.rowContainer.getLayoutParams()).rightMargin = 15 * am.designWidth / 720;
                b.statsRow.setPadding(20 * am.designWidth / 720, 0, 20 * am.designWidth / 720, 0);
                // The detail line's bottom padding uses the height scale: 10*1280/1280 = 10 px at
                // the design height.
                b.detailText.setPadding(20 * am.designWidth / 720, 0, 20 * am.designWidth / 720, 10 * am.designHeight / 1280);

                b.firstStatText.setLayoutParams(new LinearLayout.LayoutParams(
                    (70 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));
                b.secondStatText.setLayoutParams(new LinearLayout.LayoutParams(
                    (70 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));
                b.thirdStatText.setLayoutParams(new LinearLayout.LayoutParams(
                    (70 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));
                b.fourthStatText.setLayoutParams(new LinearLayout.LayoutParams(
                     (70 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));
                b.fifthStatText.setLayoutParams(new LinearLayout.LayoutParams(
                    (70 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));
                // The divider is 2 design units tall. With integer division, any designHeight
                // below 640 gives 0 px (for example 2*639/1280 = 0), and the divider disappears.
                b.divider.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, (2 * am.designHeight / 1280)));

                b.nameText.setTextColor(Color.parseColor("#000000"));
                b.firstStatText.setTextColor(Color.parseColor("#000000"));
                b.secondStatText.setTextColor(Color.parseColor("#000000"));
                b.thirdStatText.setTextColor(Color.parseColor("#000000"));
                b.fourthStatText.setTextColor(Color.parseColor("#000000"));
                b.fifthStatText.setTextColor(Color.parseColor("#000000"));
                am.scaleTextSize(b.nameText, 23);
                am.scaleTextSize(b.firstStatText, 23);
                am.scaleTextSize(b.secondStatText, 23);
                am.scaleTextSize(b.thirdStatText, 23);
                am.scaleTextSize(b.fourthStatText, 23);
                am.scaleTextSize(b.fifthStatText, 23);
                am.scaleTextSize(b.detailText, 20);

                // The striker is marked with a trailing asterisk
                if (entry.status.equals("striker")) {
                    // The striker's label is built directly as name, then suffix, then " *".
                    b.nameText.setText(Strings.builder("").append(entry.name).append(entry.nameSuffix).append(" *").toString());
                } else {
                    // For every other batsman, a builder already holding the name is passed to
                    // TextBinder.bind together with the suffix, aimed at nameText.
                    TextBinder.bind(Strings.builder("").append(entry.name), entry.nameSuffix, b.nameText);
                }
                // Each stat starts from an empty builder. The column order mirrors the header
                // labels R, B, 4s, 6s, SR.
                TextBinder.bind(Strings.builder(""), entry.runs, b.firstStatText);   // runs
                TextBinder.bind(Strings.builder(""), entry.balls, b.secondStatText);   // balls
                TextBinder.bind(Strings.builder(""), entry.fours, b.thirdStatText);   // fours
                TextBinder.bind(Strings.builder(""), entry.sixes, b.fourthStatText);   // sixes
                TextBinder.bind(Strings.builder(""), entry.strikeRate, b.fifthStatText);   // strike rate
                TextBinder.bind(Strings.builder(""), entry.howOut, b.detailText);      // dismissal text

                // Only the name text is clickable. The listener receives this renderer, the
                // context and the row's entry.
                b.nameText.setOnClickListener(new ContextBatterClickListener(this, context, entry));
                container.addView(b.getRoot());

            } else if (itemType == 4) {
                // The extras row reuses the info row, showing a grey label, the total and a
                // breakdown.
                Extras entry = (Extras) items.get(i);
                BatsmenBaseBinding b =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_match, null, false);
                b.statsRow.setVisibility(View.GONE);
                b.infoRow.setVisibility(View.VISIBLE);
                b.divider.setVisibility(View.VISIBLE);

                // At 60 units this row is shorter than a batsman row, since it holds a single
                // line.
                b.rowContainer.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (60 * am.designHeight / 1280)));
                ((LinearLayout.LayoutParams) b.rowContainer.getLayoutParams()).leftMargin = 15 * am.designWidth / 720;
                ((LinearLayout.LayoutParams) b.rowContainer.getLayoutParams()).rightMargin = 15 * am.designWidth / 720;
                b.infoRow.setPadding(20 * am.designWidth / 720, 0, 20 * am.designWidth / 720, 0);

                // Giving the subtitle weight 1 hands it the row's spare width, which pushes the
                // texts after it toward the right edge.
                b.subtitleText.setLayoutParams(new LinearLayout.LayoutParams(
                     LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                b.divider.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, (2 * am.designHeight / 1280)));

                am.scaleTextSize(b.titleText, 23);
                am.scaleTextSize(b.subtitleText, 23);
                am.scaleTextSize(b.valueText, 25);
                am.scaleTextSize(b.trailingText, 25);
                // The grey label sets "Extras:" apart from the black numbers.
                b.titleText.setTextColor(Color.parseColor("#808080"));
                b.titleText.setText("Extras: ");
                b.valueText.setText(Strings.builder("").append(entry.total).toString());
                // Built by plain concatenation. For example, byes 1, legByes 2, noBalls 0 and
                // wides 3 produce " (b 1, lb 2, nb 0, w 3)" beside the total.
                b.trailingText.setText(" (b " + entry.byes + ", lb " + entry.legByes + ", nb " + entry.noBalls + ", w " + entry.wides + ")");
                container.addView(b.getRoot());

            } else if (itemType == 5) {
                // The did-not-bat row shows a grey title plus a list of names.
                DidNotBatRow entry = (DidNotBatRow) items.get(i);
                BatsmenBaseBinding b =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_match, null, false);
                b.statsRow.setVisibility(View.GONE);
                b.infoRow.setVisibility(View.VISIBLE);
                b.divider.setVisibility(View.VISIBLE);

                // Height is WRAP_CONTENT, unlike the fixed-height rows, so a long list of names
                // can grow the row. The top margin separates it from the row above.
                b.rowContainer.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                ((LinearLayout.LayoutParams) b.rowContainer.getLayoutParams()).leftMargin = 15 * am.designWidth / 720;
                ((LinearLayout.LayoutParams) b.rowContainer.getLayoutParams()).rightMargin = 15 * am.designWidth / 720;
                ((LinearLayout.LayoutParams) b.rowContainer.getLayoutParams()).topMargin = 10 * am.designHeight / 1280;

                // The bottom padding is derived from the width scale, 20*designWidth/720, the same
                // as the sides.
                b.infoRow.setPadding(20 * am.designWidth / 720, 0, 20 * am.designWidth / 720, 20 * am.designWidth / 720);

                // Weight 1 plus a 50-unit left margin lets the names take the remaining width
                // while keeping a gap from the title.
                b.trailingText.setLayoutParams(new LinearLayout.LayoutParams(
                     LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                ((LinearLayout.LayoutParams) b.trailingText.getLayoutParams()).leftMargin = 50 * am.designWidth / 720;

                b.divider.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, (2 * am.designHeight / 1280)));

                am.scaleTextSize(b.titleText, 23);
                am.scaleTextSize(b.subtitleText, 23);
                am.scaleTextSize(b.valueText, 23);
                am.scaleTextSize(b.trailingText, 23);
                // The names are pushed to the right edge and centered vertically.
                b.trailingText.setGravity(Gravity.RIGHT | Gravity.CENTER);
                b.titleText.setTextColor(Color.parseColor("#808080"));
                // The title and names are each bound from an empty builder into their own text
                // view.
                TextBinder.bind(Strings.builder(""), entry.title, b.titleText);
                TextBinder.bind(Strings.builder(""), entry.names, b.trailingText);
                container.addView(b.getRoot());

            } else if (itemType == 6) {
                // Bowling column header. It matches the batting header's sizes, but its 10-unit
                // top margin separates it from the rows above.
                BatsmenBaseBinding b =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_match, null, false);
                b.statsRow.setVisibility(View.VISIBLE);
                b.infoRow.setVisibility(View.GONE);

                b.statsRow.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (47 * am.designHeight / 1280)));
                ((LinearLayout.LayoutParams) b.statsRow.getLayoutParams()).leftMargin = 15 * am.designWidth / 720;
                ((LinearLayout.LayoutParams) b.statsRow.getLayoutParams()).rightMargin = 15 * am.designWidth / 720;
                ((LinearLayout.LayoutParams) b.statsRow.getLayoutParams()).topMargin = 10 * am.designHeight / 1280;
                b.statsRow.setBackgroundColor(alternateRowColor2);
                b.statsRow.setPadding(20 * am.designWidth / 720, 0, 20 * am.designWidth / 720, 0);

                b.firstStatText.setLayoutParams(new LinearLayout.LayoutParams(
                    (70 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));
                b.secondStatText.setLayoutParams(new LinearLayout.LayoutParams(
                    (70 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));
                b.thirdStatText.setLayoutParams(new LinearLayout.LayoutParams(
                    (70 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));
                b.fourthStatText.setLayoutParams(new LinearLayout.LayoutParams(
                     (70 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));
                b.fifthStatText.setLayoutParams(new LinearLayout.LayoutParams(
                     (70 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));

                b.nameText.setTextColor(Color.parseColor("#000000"));
                b.firstStatText.setTextColor(Color.parseColor("#000000"));
                b.secondStatText.setTextColor(Color.parseColor("#000000"));
                b.thirdStatText.setTextColor(Color.parseColor("#000000"));
                b.fourthStatText.setTextColor(Color.parseColor("#000000"));
                b.fifthStatText.setTextColor(Color.parseColor("#000000"));

                // The label order matches the fields bound in type 7: overs, maidens, runs,
                // wickets, economy.
                b.nameText.setText("BOWLER");
                b.firstStatText.setText("O");
                b.secondStatText.setText("M");
                b.thirdStatText.setText("R");
                b.fourthStatText.setText("W");
                b.fifthStatText.setText("ER");
                am.scaleTextSize(b.nameText, 20);
                am.scaleTextSize(b.firstStatText, 20);
                am.scaleTextSize(b.secondStatText, 20);
                am.scaleTextSize(b.thirdStatText, 20);
                am.scaleTextSize(b.fourthStatText, 20);
                am.scaleTextSize(b.fifthStatText, 20);
                container.addView(b.getRoot());

            } else if (itemType == 7) {
                // Bowler row. At 52 units it is shorter than the 70-unit batsman row because it
                // has no detail line.
                BowlerItem entry = (BowlerItem) items.get(i);
                BatsmenBaseBinding b =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_match, null, false);
                b.statsRow.setVisibility(View.VISIBLE);
                b.infoRow.setVisibility(View.GONE);
                b.divider.setVisibility(View.VISIBLE);

                b.rowContainer.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (52 * am.designHeight / 1280)));
                ((LinearLayout.LayoutParams) b.rowContainer.getLayoutParams()).leftMargin = 15 * am.designWidth / 720;
                ((LinearLayout.LayoutParams) b.rowContainer.getLayoutParams()).rightMargin = 15 * am.designWidth / 720;

                // The stats padding matches the headers, so the numbers sit under their labels.
                b.statsRow.setPadding(20 * am.designWidth / 720, 0, 20 * am.designWidth / 720, 0);

                b.firstStatText.setLayoutParams(new LinearLayout.LayoutParams(
                     (70 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));
                b.secondStatText.setLayoutParams(new LinearLayout.LayoutParams(
                    (70 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));
                b.thirdStatText.setLayoutParams(new LinearLayout.LayoutParams(
                    (70 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));
                b.fourthStatText.setLayoutParams(new LinearLayout.LayoutParams(
                     (70 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));
                b.fifthStatText.setLayoutParams(new LinearLayout.LayoutParams(
                     (70 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));
                b.divider.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, (2 * am.designHeight / 1280)));

                b.nameText.setTextColor(Color.parseColor("#000000"));
                b.firstStatText.setTextColor(Color.parseColor("#000000"));
                b.secondStatText.setTextColor(Color.parseColor("#000000"));
                b.thirdStatText.setTextColor(Color.parseColor("#000000"));
                b.fourthStatText.setTextColor(Color.parseColor("#000000"));
                b.fifthStatText.setTextColor(Color.parseColor("#000000"));

                am.scaleTextSize(b.nameText, 23);
                am.scaleTextSize(b.firstStatText, 23);
                am.scaleTextSize(b.secondStatText, 23);
                am.scaleTextSize(b.thirdStatText, 23);
                am.scaleTextSize(b.fourthStatText, 23);
                am.scaleTextSize(b.fifthStatText, 23);
                // Every field, including the name, is bound from an empty builder. The columns use
                // the same 70-unit widths as the bowling header.
                TextBinder.bind(Strings.builder(""), entry.name, b.nameText);
                TextBinder.bind(Strings.builder(""), entry.overs, b.firstStatText);   // overs
                TextBinder.bind(Strings.builder(""), entry.maidens, b.secondStatText);   // maidens
                TextBinder.bind(Strings.builder(""), entry.runs, b.thirdStatText);   // runs
                TextBinder.bind(Strings.builder(""), entry.wickets, b.fourthStatText);   // wickets
                TextBinder.bind(Strings.builder(""), entry.economy, b.fifthStatText);   // economy

                // As with batsmen, only the name is clickable.
                b.nameText.setOnClickListener(new ContextBowlerClickListener(this, context, entry));
                container.addView(b.getRoot());

            } else if (itemType == 8) {
                // Fall-of-wickets header, built on the info row with a background color and a top
                // margin.
                BatsmenBaseBinding b =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_match, null, false);
                b.statsRow.setVisibility(View.GONE);
                b.infoRow.setVisibility(View.VISIBLE);

                b.infoRow.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (47 * am.designHeight / 1280)));
                ((LinearLayout.LayoutParams) b.infoRow.getLayoutParams()).leftMargin = 15 * am.designWidth / 720;
                ((LinearLayout.LayoutParams) b.infoRow.getLayoutParams()).rightMargin = 15 * am.designWidth / 720;
                ((LinearLayout.LayoutParams) b.infoRow.getLayoutParams()).topMargin = 10 * am.designHeight / 1280;
                b.infoRow.setBackgroundColor(alternateRowColor2);
                b.infoRow.setPadding(20 * am.designWidth / 720, 0, 20 * am.designWidth / 720, 0);

                b.subtitleText.setLayoutParams(new LinearLayout.LayoutParams(
                     LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                // The value and trailing texts get a fixed 120/720 width each, matching the wicket
                // rows so "SCORE" and "OVER" align with their values.
                b.valueText.setLayoutParams(new LinearLayout.LayoutParams(
                    (120 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));
                b.trailingText.setLayoutParams(new LinearLayout.LayoutParams(
                    (120 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));

                // All four texts use 20, the size shared by every column header.
                am.scaleTextSize(b.titleText, 20);
                am.scaleTextSize(b.subtitleText, 20);
                am.scaleTextSize(b.valueText, 20);
                am.scaleTextSize(b.trailingText, 20);

                b.titleText.setText("FALL OF WICKETS");
                b.valueText.setText("SCORE");
                b.trailingText.setText("OVER");
                container.addView(b.getRoot());

            } else if (itemType == 9) {
                // Fall-of-wicket row, one per entry, sized like a bowler row at 52 units.
                ScoreItem entry = (ScoreItem) items.get(i);
                BatsmenBaseBinding b =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_match, null, false);
                b.statsRow.setVisibility(View.GONE);
                b.infoRow.setVisibility(View.VISIBLE);
                b.divider.setVisibility(View.VISIBLE);

                b.rowContainer.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (52 * am.designHeight / 1280)));
                ((LinearLayout.LayoutParams) b.rowContainer.getLayoutParams()).leftMargin = 15 * am.designWidth / 720;
                ((LinearLayout.LayoutParams) b.rowContainer.getLayoutParams()).rightMargin = 15 * am.designWidth / 720;

                b.infoRow.setPadding(20 * am.designWidth / 720, 0, 20 * am.designWidth / 720, 0);

                // The weighted subtitle again absorbs spare width, leaving the two 120-unit
                // columns at a fixed size.
                b.subtitleText.setLayoutParams(new LinearLayout.LayoutParams(
                     LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                b.divider.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, (2 * am.designHeight / 1280)));
                b.valueText.setLayoutParams(new LinearLayout.LayoutParams(
                    (120 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));
                b.trailingText.setLayoutParams(new LinearLayout.LayoutParams(
                    (120 * am.designWidth / 720), LinearLayout.LayoutParams.WRAP_CONTENT));

                am.scaleTextSize(b.titleText, 23);
                am.scaleTextSize(b.subtitleText, 23);
                am.scaleTextSize(b.valueText, 23);
                am.scaleTextSize(b.trailingText, 23);

                TextBinder.bind(Strings.builder(""), entry.name, b.titleText);
                // The two values are joined with a hyphen. For example, scoreAtDismissal 45 and
                // number 2 display as "45-2".
                b.valueText.setText(Strings.builder("").append(entry.scoreAtDismissal).append("-").append(entry.number).toString());
                TextBinder.bind(Strings.builder(""), entry.oversAtDismissal, b.trailingText);

                // The click target here is the title text, not nameText, because this row uses the
                // info row.
                b.titleText.setOnClickListener(new ContextItemClickListener(this, context, entry));
                container.addView(b.getRoot());

            } else if (itemType == 10) {
                // The ad slot inflates a separate list_ad layout. Its frame is 500 units tall,
                // which is 750 px when designHeight is 1920, with 20-unit margins above and below.
                AdFrameBaseBinding b =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_ad, null, false);
                b.adFrame.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (500 * am.designHeight / 1280)));
                ((LinearLayout.LayoutParams) b.adFrame.getLayoutParams()).leftMargin = 15 * am.designWidth / 720;
                ((LinearLayout.LayoutParams) b.adFrame.getLayoutParams()).rightMargin = 15 * am.designWidth / 720;
                ((LinearLayout.LayoutParams) b.adFrame.getLayoutParams()).topMargin = 20 * am.designHeight / 1280;
                ((LinearLayout.LayoutParams) b.adFrame.getLayoutParams()).bottomMargin = 20 * am.designHeight / 1280;

                // The frame is passed to the shared NativeAdManager before it is added to the
                // container, so it is still detached at that moment.
                NativeAdManager.getInstance().showNativeAd(context, b.adFrame);
                // The ad row is appended at its list position like every other row.
                container.addView(b.getRoot());
            }
        }
    }
}
