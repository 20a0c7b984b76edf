/*
 * Abstract binding that holds a list row's container and its name and date text views, and tracks
 * no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DateItemBaseBinding extends ViewDataBinding {
    public final TextView date;
    public final LinearLayout mainLinear;
    public final TextView name;

    public DateItemBaseBinding(Object _bindingComponent, View _root, TextView date2, LinearLayout mainLinear2, TextView name2) {
        super(_bindingComponent, _root, 0);
        this.date = date2;
        this.mainLinear = mainLinear2;
        this.name = name2;
    }
}
