/*
 * Abstract data binding that keeps a single final TextView reference, supplied by a concrete
 * subclass after it maps the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseNameBinding extends ViewDataBinding {

    public final TextView nameView;

    public BaseNameBinding(
            Object bindingComponent, View root, TextView nameView)
    {
        super(bindingComponent, root, 0);
        this.nameView = nameView;
    }

}
