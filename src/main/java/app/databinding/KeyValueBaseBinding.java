/*
 * Keeps the key TextView, the value TextView and their LinearLayout of a two-column row, each
 * stored as passed to the constructor, with no observed fields registered with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class KeyValueBaseBinding extends ViewDataBinding {

    public final TextView key;
    public final LinearLayout mainLinear;
    public final TextView value;

    public KeyValueBaseBinding(Object bindingComponent, View root, TextView key, LinearLayout mainLinear, TextView value) {
        super(bindingComponent, root, 0);
        this.key = key;
        this.mainLinear = mainLinear;
        this.value = value;
    }
}
