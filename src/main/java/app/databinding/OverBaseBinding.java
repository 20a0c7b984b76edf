/*
 * Abstract binding for an over row that holds a container, the over text and a second LinearLayout
 * named addView. No fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OverBaseBinding extends ViewDataBinding {
    public final LinearLayout addView;
    public final LinearLayout mainLinear;
    public final TextView overText;

    public OverBaseBinding(Object _bindingComponent, View _root, LinearLayout addView2, LinearLayout mainLinear2, TextView overText2) {
        super(_bindingComponent, _root, 0);
        this.addView = addView2;
        this.mainLinear = mainLinear2;
        this.overText = overText2;
    }
}
