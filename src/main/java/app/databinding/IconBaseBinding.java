/*
 * Abstract binding that holds one ImageView from an icon layout and gives the library no observed
 * fields to watch.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBaseBinding extends ViewDataBinding {
    public final ImageView icon;

    public IconBaseBinding(Object _bindingComponent, View _root, ImageView icon2) {
        super(_bindingComponent, _root, 0);
        this.icon = icon2;
    }
}
