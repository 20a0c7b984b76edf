/*
 * Abstract data binding holding final references to the twenty-one views of a score layout. These
 * are text views for score, run, over, batsmen, bowlers and ball, four numbered image views plus a
 * bottom one, and the row containers. A concrete subclass maps the views and calls the constructor
 * once. The fields are final, so a binding always points at the views it was built with.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseScoreBinding extends ViewDataBinding {

    public final TextView ballView;
    public final LinearLayout ballLinear;
    public final TextView ballRunView;
    public final TextView batsmen1View;
    public final TextView batsmen2View;
    public final TextView bowler1View;
    public final TextView bowler2View;
    public final TextView descView;
    /**
     * The four liti image views and litiBottomView are separate fields, not an array, so code that
     * updates them must name each one.
     */
    public final ImageView liti1View;
    public final ImageView liti2View;
    public final ImageView liti3View;
    public final ImageView liti4View;
    public final ImageView litiBottomView;
    public final LinearLayout mainLinear;
    public final TextView overView;
    /**
     * Over rows 1 to 3, in the container overLinear.
     */
    public final LinearLayout overLinear;
    public final LinearLayout over1Linear;
    public final LinearLayout over2Linear;
    public final LinearLayout over3Linear;
    public final TextView runView;
    public final TextView scoreView;

    /**
     * Twenty-one views. Subclasses pick array slots to match this order, so swapping two parameters of
     * the same type still compiles but assigns the wrong view.
     */
    public BaseScoreBinding(
            Object bindingComponent, View root, TextView ballView,
            LinearLayout ballLinear, TextView ballRunView, TextView batsmen1View,
            TextView batsmen2View, TextView bowler1View, TextView bowler2View,
            TextView descView, ImageView liti1View, ImageView liti2View,
            ImageView liti3View, ImageView liti4View, ImageView litiBottomView,
            LinearLayout mainLinear, TextView overView, LinearLayout over1Linear,
            LinearLayout over2Linear, LinearLayout over3Linear,
            TextView runView, TextView scoreView, LinearLayout overLinear)
    {
        // The 0 means no observable fields are watched, so nothing here reacts to data changes.
        super(bindingComponent, root, 0);
        this.ballView = ballView;
        this.ballLinear = ballLinear;
        this.ballRunView = ballRunView;
        this.batsmen1View = batsmen1View;
        this.batsmen2View = batsmen2View;
        this.bowler1View = bowler1View;
        this.bowler2View = bowler2View;
        this.descView = descView;
        this.liti1View = liti1View;
        this.liti2View = liti2View;
        this.liti3View = liti3View;
        this.liti4View = liti4View;
        this.litiBottomView = litiBottomView;
        this.mainLinear = mainLinear;
        this.overView = overView;
        this.over1Linear = over1Linear;
        this.over2Linear = over2Linear;
        this.over3Linear = over3Linear;
        this.runView = runView;
        this.scoreView = scoreView;
        // overLinear is the last parameter although its field is declared among the over rows, so
        // argument order does not follow field order; check the parameter list when adding a view.
        this.overLinear = overLinear;
    }

}
