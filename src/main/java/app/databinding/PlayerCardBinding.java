package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.view.CircleImageView;

/**
 * Holds the views of a player card. Each field is final and set once by the constructor.
 */
public abstract class PlayerCardBinding extends ViewDataBinding {
    
    public final TextView nameText;
    
    public final TextView roleText;
    
    public final TextView ageText;
    
    public final FrameLayout photoFrame;
    
    public final CircleImageView photoImage;
    
    public final TextView scoreText;
    
    public final TextView rankText;
    
    public final LinearLayout statsLinear;
    
    public final TextView statText;
    
    public final ImageView statIcon;
    
    public final LinearLayout detailLinear;
    
    public final TextView detailText;
    
    public final LinearLayout footerLinear;
    
    public final TextView footerText;
    
    public final FrameLayout badgeFrame;
    
    public final CircleImageView badgeImage;
    
    public final TextView badgeText;
    
    public final TextView valueText;
    
    public final TextView extraText;
    
    /**
     * Nineteen view arguments, many of them adjacent TextViews, so a swap in order still compiles.
     * Each is stored as given, including a null.
     */
    public PlayerCardBinding(Object _bindingComponent, View _root, TextView nameText, TextView roleText, TextView ageText, FrameLayout photoFrame, CircleImageView photoImage, TextView scoreText, TextView rankText, LinearLayout statsLinear, TextView statText, ImageView statIcon, LinearLayout detailLinear, TextView detailText, LinearLayout footerLinear, TextView footerText, FrameLayout badgeFrame, CircleImageView badgeImage, TextView badgeText, TextView valueText, TextView extraText) {
        // Passes 0, like the other bindings here that hold no included ad binding.
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.roleText = roleText;
        this.ageText = ageText;
        this.photoFrame = photoFrame;
        this.photoImage = photoImage;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.statsLinear = statsLinear;
        this.statText = statText;
        this.statIcon = statIcon;
        this.detailLinear = detailLinear;
        this.detailText = detailText;
        this.footerLinear = footerLinear;
        this.footerText = footerText;
        this.badgeFrame = badgeFrame;
        this.badgeImage = badgeImage;
        this.badgeText = badgeText;
        this.valueText = valueText;
        this.extraText = extraText;
    }
}
