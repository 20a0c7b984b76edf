package ta.talive.ipl.score.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.livescore.ScoreBarClickListener;

import ta.talive.ipl.score.R;

/**
 * The bar at the top of each screen: an icon and the screen's title. A tap on the icon goes to the
 * screen's listener, which goes back (or, on the dashboard, reloads).
 */
public class IPLbar extends LinearLayout {

    /**
     * What the screen does when the bar's icon is tapped.
     */
    public interface IplBarListener {
        void onBack();
    }

    public IplBarListener listener;
    private final TextView titleView;

    public IPLbar(Context context) {
        this(context, null);
    }

    public IPLbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(context.getColor(R.color.colorPrimary));
        int pad = dp(12);
        setPadding(pad, 0, pad, 0);
        setMinimumHeight(dp(56));
        ImageView icon = new ImageView(context);
        icon.setImageResource(R.drawable.placeholder_icon);
        icon.setOnClickListener(new ScoreBarClickListener(this));
        addView(icon, new LayoutParams(dp(24), dp(24)));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        titleParams.leftMargin = pad;
        addView(titleView, titleParams);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setIPLBarListener(IplBarListener listener) {
        this.listener = listener;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
