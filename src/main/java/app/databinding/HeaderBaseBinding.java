/*
 * Abstract binding for a header row that exposes a round image, a container and three text views
 * for the name, secondary and tertiary lines. It observes no fields, and a subclass must pass the
 * views in this constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.view.CircleImageView;

public abstract class HeaderBaseBinding extends ViewDataBinding {
    public final CircleImageView image;
    public final LinearLayout mainLinear;
    public final TextView nameText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    public HeaderBaseBinding(Object _bindingComponent, View _root, TextView nameText2, CircleImageView image2, LinearLayout mainLinear2, TextView secondaryText2, TextView tertiaryText2) {
        super(_bindingComponent, _root, 0);
        this.nameText = nameText2;
        this.image = image2;
        this.mainLinear = mainLinear2;
        this.secondaryText = secondaryText2;
        this.tertiaryText = tertiaryText2;
    }
}
