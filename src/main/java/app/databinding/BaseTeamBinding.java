/*
 * Abstract data binding that stores final references to the views of one item layout: text views
 * for name, type, country and tag, a CircleImageView, and the LinearLayout around them. A subclass
 * constructor sets all of them once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.view.CircleImageView;

public abstract class BaseTeamBinding extends ViewDataBinding {

    public final TextView countryView;
    public final CircleImageView imageView;
    public final LinearLayout mainLinear;
    public final TextView nameView;
    public final TextView tagView;
    public final TextView typeView;

    /**
     * The four TextView arguments differ only by position, so their order must match the subclass
     * call exactly.
     */
    public BaseTeamBinding(
            Object bindingComponent, View root, TextView countryView,
            CircleImageView imageView, LinearLayout mainLinear,
            TextView nameView, TextView tagView, TextView typeView)
    {
        super(bindingComponent, root, 0);
        this.countryView = countryView;
        this.imageView = imageView;
        this.mainLinear = mainLinear;
        this.nameView = nameView;
        this.tagView = tagView;
        this.typeView = typeView;
    }

}
