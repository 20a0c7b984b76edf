/*
 * Declares typed references to the views of a card layout: three image views, eight text views and
 * four linear layouts. Each field is final and set once by the constructor. A subclass looks the
 * views up and hands them in, and this class stores whatever it receives, null included.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MatchCardBinding extends ViewDataBinding {
    
    public final TextView dateText;
    
    public final ImageView diwarImage;
    
    public final LinearLayout mainLinear;
    
    public final TextView matchStartText;
    
    public final ImageView oneIcon;
    
    public final TextView oneScoreText;
    
    public final TextView oneText;
    
    public final LinearLayout scoreLinear;
    
    public final TextView titleText;
    
    public final ImageView twoIcon;
    
    public final TextView twoScoreText;
    
    public final TextView twoText;
    
    public final TextView vsText;
    
    public final LinearLayout countryLinear;
    
    public final LinearLayout oneLinear;
    
    public MatchCardBinding(Object _bindingComponent, View _root, TextView dateText, ImageView diwarImage, LinearLayout mainLinear, TextView matchStartText, ImageView oneIcon, TextView oneScoreText, TextView oneText, LinearLayout scoreLinear, TextView titleText, ImageView twoIcon, TextView twoScoreText, TextView twoText, TextView vsText, LinearLayout countryLinear, LinearLayout oneLinear) {
        // The 0 passed to ViewDataBinding is the number of AdFrameBaseBinding fields here, none.
        // The layouts that hold ad bindings pass 1 or 3 instead.
        super(_bindingComponent, _root, 0);
        this.dateText = dateText;
        this.diwarImage = diwarImage;
        this.mainLinear = mainLinear;
        this.matchStartText = matchStartText;
        this.oneIcon = oneIcon;
        this.oneScoreText = oneScoreText;
        this.oneText = oneText;
        this.scoreLinear = scoreLinear;
        this.titleText = titleText;
        this.twoIcon = twoIcon;
        this.twoScoreText = twoScoreText;
        this.twoText = twoText;
        this.vsText = vsText;
        this.countryLinear = countryLinear;
        this.oneLinear = oneLinear;
    }
}
