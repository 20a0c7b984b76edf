/*
 * Abstract binding for a list item with a container, an image, a name text and an arrow text view.
 * It observes no fields and only keeps the references the subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public final TextView arrow;
    public final ImageView image;
    public final LinearLayout mainLinear;
    public final TextView name;

    public ItemBaseBinding(Object _bindingComponent, View _root, TextView arrow2, ImageView image2, LinearLayout mainLinear2, TextView name2) {
        super(_bindingComponent, _root, 0);
        this.arrow = arrow2;
        this.image = image2;
        this.mainLinear = mainLinear2;
        this.name = name2;
    }
}
