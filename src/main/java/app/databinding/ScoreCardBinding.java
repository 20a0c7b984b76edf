package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.view.IPLbar;

/**
 * Field names come from the parameters, not from the views a subclass passes. TeamSquadBinding2
 * puts the ar_addview view into mainLinear and ar_text into titleText.
 */
public abstract class ScoreCardBinding extends ViewDataBinding {
    public final LinearLayout mainLinear;
    public final TextView titleText;
    public final FrameLayout frame;
    public final LinearLayout wkLinear;
    public final LinearLayout batLinear;
    public final TextView batText;
    public final LinearLayout arLinear;
    public final LinearLayout bowlLinear;
    public final TextView bowlText;
    public final IPLbar toolbar;
    public final LinearLayout addLinear;
    public final TextView wkText;

    public ScoreCardBinding(Object bindingComponent, View root, LinearLayout mainLinear
        , TextView titleText
        , FrameLayout frame
        , LinearLayout wkLinear
        , LinearLayout batLinear
        , TextView batText
        , LinearLayout arLinear
        , LinearLayout bowlLinear
        , TextView bowlText
        , IPLbar toolbar
        , LinearLayout addLinear
        , TextView wkText) {
        // Passes 0, because this base holds no AdFrameBaseBinding.
        super(bindingComponent, root, 0);
        this.mainLinear = mainLinear;
        this.titleText = titleText;
        this.frame = frame;
        this.wkLinear = wkLinear;
        this.batLinear = batLinear;
        this.batText = batText;
        this.arLinear = arLinear;
        this.bowlLinear = bowlLinear;
        this.bowlText = bowlText;
        this.toolbar = toolbar;
        this.addLinear = addLinear;
        this.wkText = wkText;
    }
}
