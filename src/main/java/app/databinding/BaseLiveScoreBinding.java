/*
 * Abstract data binding holding final references to sixteen views of one layout: text views, row
 * containers, a divider image and a CircleImageView. A concrete subclass maps the inflated views
 * and passes them in a single constructor call. The fields are final, so the references never
 * change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.view.CircleImageView;

public abstract class BaseLiveScoreBinding extends ViewDataBinding {

    public final LinearLayout addViewLinear;
    public final TextView descriptionView;
    public final ImageView divider;
    public final LinearLayout liveLinear;
    public final LinearLayout mainLinear;
    public final CircleImageView momImageView;
    public final LinearLayout momLinear;
    public final TextView momNameView;
    public final TextView momTextView;
    public final TextView oneCountryNameView;
    public final TextView oneCountryOverView;
    public final TextView crrView;
    public final LinearLayout scoreLinear;
    public final LinearLayout twoCountryLinear;
    public final TextView twoCountryNameView;
    public final TextView twoCountryOverView;

    /**
     * Arguments are matched by position, and many share a type, so swapping two TextView or
     * LinearLayout arguments still compiles but stores a view under the wrong field.
     */
    public BaseLiveScoreBinding(
            Object bindingComponent, View root, LinearLayout addViewLinear, TextView descriptionView,
            ImageView divider, LinearLayout liveLinear, LinearLayout mainLinear,
            CircleImageView momImageView, LinearLayout momLinear, TextView momNameView,
            TextView momTextView, TextView oneCountryNameView, TextView oneCountryOverView, TextView runRateView,
            LinearLayout scoreLinear, LinearLayout twoCountryLinear, TextView twoCountryNameView,
            TextView twoCountryOverView)
    {
        // No observable fields are tracked, hence the 0.
        super(bindingComponent, root, 0);
        this.addViewLinear = addViewLinear;
        this.descriptionView = descriptionView;
        this.divider = divider;
        this.liveLinear = liveLinear;
        this.mainLinear = mainLinear;
        this.momImageView = momImageView;
        this.momLinear = momLinear;
        this.momNameView = momNameView;
        this.momTextView = momTextView;
        this.oneCountryNameView = oneCountryNameView;
        this.oneCountryOverView = oneCountryOverView;
        // The runRateView argument lands in crrView, so callers that want that view must read
        // crrView.
        this.crrView = runRateView;
        this.scoreLinear = scoreLinear;
        this.twoCountryLinear = twoCountryLinear;
        this.twoCountryNameView = twoCountryNameView;
        this.twoCountryOverView = twoCountryOverView;
    }

}
