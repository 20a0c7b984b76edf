/*
 * Holds direct references to the views of one batting row so callers can fill them without looking
 * views up. The constructor receives seventeen views and stores each under its own name. It then
 * stores fifteen of the same instances again under a second set of names, so both names reach one
 * widget and a change made through either shows on screen. It passes 0 as the local field count to
 * ViewDataBinding, so no observed fields are registered, and a concrete subclass supplies the
 * views from its mapped layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BatsmenBaseBinding extends ViewDataBinding {

    public final TextView batsmen4Text;
    public final TextView batsmen6Text;
    public final TextView batsmenBText;
    public final LinearLayout batsmenLinear;
    public final TextView batsmenRText;
    public final TextView batsmenSrText;
    public final TextView batsmenText;
    public final ImageView icon;
    public final ImageView liti;
    public final LinearLayout mainLinear;
    public final LinearLayout otherLinear;
    public final TextView outBy;
    public final ImageView space;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    /**
     * The same views under the names the scorecard rows use.
     */
    public final LinearLayout rowContainer;
    public final LinearLayout statsRow;
    public final TextView nameText;
    public final TextView firstStatText;
    public final TextView secondStatText;
    public final TextView thirdStatText;
    public final TextView fourthStatText;
    public final TextView fifthStatText;
    public final LinearLayout infoRow;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView trailingText;
    public final TextView detailText;
    public final ImageView divider;

    /**
     * Parameters come in name order, not layout order, so a subclass must pass each view in the
     * slot of its name. Swapping two TextViews compiles but shows their values in the wrong
     * column.
     */
    public BatsmenBaseBinding(Object bindingComponent, View root, TextView batsmen4Text, TextView batsmen6Text, TextView batsmenBText, LinearLayout batsmenLinear, TextView batsmenRText, TextView batsmenSrText, TextView batsmenText, ImageView icon, ImageView liti, LinearLayout mainLinear, LinearLayout otherLinear, TextView outBy, ImageView space, TextView text1, TextView text2, TextView text3, TextView text4) {
        super(bindingComponent, root, 0);
        this.batsmen4Text = batsmen4Text;
        this.batsmen6Text = batsmen6Text;
        this.batsmenBText = batsmenBText;
        this.batsmenLinear = batsmenLinear;
        this.batsmenRText = batsmenRText;
        this.batsmenSrText = batsmenSrText;
        this.batsmenText = batsmenText;
        this.icon = icon;
        this.liti = liti;
        this.mainLinear = mainLinear;
        this.otherLinear = otherLinear;
        this.outBy = outBy;
        this.space = space;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        // Each alias is the same reference as its parameter, not a copy, so the pairs stay
        // identical for the binding's life. For example, firstStatText and batsmenRText are one
        // TextView, and the five stat aliases follow the order R, B, 4, 6, SR.
        this.rowContainer = mainLinear;
        this.statsRow = batsmenLinear;
        this.nameText = batsmenText;
        this.firstStatText = batsmenRText;
        this.secondStatText = batsmenBText;
        this.thirdStatText = batsmen4Text;
        this.fourthStatText = batsmen6Text;
        this.fifthStatText = batsmenSrText;
        this.infoRow = otherLinear;
        this.titleText = text1;
        this.subtitleText = text2;
        this.valueText = text3;
        this.trailingText = text4;
        this.detailText = outBy;
        this.divider = liti;
    }
}
