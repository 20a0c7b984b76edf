/*
 * Holds the views of a card with two mirrored sides, each having a name and a status TextView, a
 * flag FrameLayout and a CircleImageView. Detail, range, credit, header and separator views sit
 * alongside them. The constructor takes the views in an order unlike the field order and stores
 * each one unchanged, so callers must match arguments by parameter position. No binding logic
 * lives here; the class only gives typed access to views found elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.view.CircleImageView;

public abstract class PlayerCardBinding extends ViewDataBinding {
    
    public final TextView teamOneName;
    
    public final TextView teamOneStatus;
    
    public final TextView rangeOneText;
    
    public final FrameLayout teamOneFlagFrame;
    
    /**
     * CircleImageView comes from the app's own view package rather than the platform widgets.
     */
    public final CircleImageView teamOneImage;
    
    public final TextView creditText;
    
    public final TextView rangeTwoText;
    
    public final LinearLayout teamRow;
    
    public final TextView detailOneText;
    
    public final ImageView separator;
    
    public final LinearLayout cardLayout;
    
    public final TextView detailTwoText;
    
    public final LinearLayout headerLayout;
    
    public final TextView detailThreeText;
    
    public final FrameLayout teamTwoFlagFrame;
    
    public final CircleImageView teamTwoImage;
    
    public final TextView teamTwoStatus;
    
    public final TextView teamTwoName;
    
    public final TextView detailFourText;
    
    public final LinearLayout photoLinear;
    
    public final TextView splash;
    
    /**
     * Twenty-one view arguments in the alphabetical order of their ids, many of them adjacent
     * TextViews, so a swap in order still compiles.
     * Each is stored as given, including a null.
     */
    public PlayerCardBinding(Object _bindingComponent, View _root, TextView detailThreeText, TextView detailTwoText, TextView detailFourText, FrameLayout teamOneFlagFrame, CircleImageView teamOneImage, TextView teamOneName, TextView teamOneStatus, LinearLayout teamRow, TextView creditText, ImageView separator, LinearLayout cardLayout, TextView rangeOneText, LinearLayout photoLinear, TextView splash, LinearLayout headerLayout, TextView rangeTwoText, FrameLayout teamTwoFlagFrame, CircleImageView teamTwoImage, TextView teamTwoName, TextView teamTwoStatus, TextView detailOneText) {
        // Passes 0 as the ViewDataBinding count, like the other bindings here that hold no ad
        // binding.
        super(_bindingComponent, _root, 0);
        // Assignment order differs from parameter order, and each field takes the parameter of the
        // same name. For example, teamOneName is the sixth view argument.
        this.teamOneName = teamOneName;
        this.teamOneStatus = teamOneStatus;
        this.rangeOneText = rangeOneText;
        this.teamOneFlagFrame = teamOneFlagFrame;
        this.teamOneImage = teamOneImage;
        this.creditText = creditText;
        this.rangeTwoText = rangeTwoText;
        this.teamRow = teamRow;
        this.detailOneText = detailOneText;
        this.separator = separator;
        this.cardLayout = cardLayout;
        this.detailTwoText = detailTwoText;
        this.headerLayout = headerLayout;
        this.detailThreeText = detailThreeText;
        this.teamTwoFlagFrame = teamTwoFlagFrame;
        this.teamTwoImage = teamTwoImage;
        this.teamTwoStatus = teamTwoStatus;
        this.teamTwoName = teamTwoName;
        this.detailFourText = detailFourText;
        this.photoLinear = photoLinear;
        this.splash = splash;
    }
}
