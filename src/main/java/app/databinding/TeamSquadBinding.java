/*
 * Holds the views of a squad layout. Two mirrored country rows each have a LinearLayout, a name
 * TextView and an arrow ImageView, alongside a squad text, an info text, an icon, a LinearLayout
 * named addViewLinear and one ad sub-binding. The constructor stores each argument as passed and
 * reports 1 to ViewDataBinding, one for each AdFrameBaseBinding field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TeamSquadBinding extends ViewDataBinding {
    
    public final LinearLayout addViewLinear;
    
    public final TextView infoText;
    
    public final ImageView icon;
    
    /**
     * A binding of the included ad layout rather than a view; the subclass sets its containing
     * binding.
     */
    public final AdFrameBaseBinding firstAd;
    
    public final ImageView oneCountryArrow;
    
    public final LinearLayout oneCountryLinear;
    
    public final TextView oneCountryName;
    
    public final TextView squadText;
    
    public final ImageView twoCountryArrow;
    
    public final LinearLayout twoCountryLinear;
    
    public final TextView twoCountryName;
    
    public TeamSquadBinding(Object _bindingComponent, View _root, LinearLayout addViewLinear, TextView infoText, ImageView icon, AdFrameBaseBinding firstAd, ImageView oneCountryArrow, LinearLayout oneCountryLinear, TextView oneCountryName, TextView squadText, ImageView twoCountryArrow, LinearLayout twoCountryLinear, TextView twoCountryName) {
        super(_bindingComponent, _root, 1);
        this.addViewLinear = addViewLinear;
        this.infoText = infoText;
        this.icon = icon;
        this.firstAd = firstAd;
        this.oneCountryArrow = oneCountryArrow;
        this.oneCountryLinear = oneCountryLinear;
        this.oneCountryName = oneCountryName;
        this.squadText = squadText;
        this.twoCountryArrow = twoCountryArrow;
        this.twoCountryLinear = twoCountryLinear;
        this.twoCountryName = twoCountryName;
    }
}
