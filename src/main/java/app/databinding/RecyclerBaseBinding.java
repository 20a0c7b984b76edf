/*
 * Abstract binding for a titled list section with a container, a title text and a RecyclerView. It
 * stores them as passed in and gives the library no fields to observe.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final LinearLayout mainLinear;
    public final RecyclerView recyclerView;
    public final TextView title;

    public RecyclerBaseBinding(Object _bindingComponent, View _root, LinearLayout mainLinear2, RecyclerView recyclerView2, TextView title2) {
        super(_bindingComponent, _root, 0);
        this.mainLinear = mainLinear2;
        this.recyclerView = recyclerView2;
        this.title = title2;
    }
}
