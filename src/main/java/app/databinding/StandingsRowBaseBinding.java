/*
 * Holds the views of one standings row: eight TextViews for the row's columns, an ImageView named
 * liti and two LinearLayouts, each stored as passed. The constructor's parameters are in
 * alphabetical name order rather than column order, so a subclass must match each view to its
 * name. No observed fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StandingsRowBaseBinding extends ViewDataBinding {

    public final TextView draw;
    public final TextView index;
    public final ImageView liti;
    public final TextView lost;
    public final LinearLayout mainLinear;
    public final TextView name;
    public final TextView nrr;
    public final TextView played;
    public final TextView point;
    public final LinearLayout topLinear;
    public final TextView won;

    public StandingsRowBaseBinding(Object bindingComponent, View root, TextView draw, TextView index, ImageView liti, TextView lost, LinearLayout mainLinear, TextView name, TextView nrr, TextView played, TextView point, LinearLayout topLinear, TextView won) {
        super(bindingComponent, root, 0);
        this.draw = draw;
        this.index = index;
        this.liti = liti;
        this.lost = lost;
        this.mainLinear = mainLinear;
        this.name = name;
        this.nrr = nrr;
        this.played = played;
        this.point = point;
        this.topLinear = topLinear;
        this.won = won;
    }
}
