/*
 * Holds final references to the views of a scroll-and-list screen, plus two included ad bindings
 * kept as homeListAd and awayListAd. A subclass resolves them and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {
    /**
     * These are nested bindings, not views; ScoreDetailBinding runs, tests and invalidates both
     * after its own flags.
     */
    public final AdFrameBaseBinding homeListAd;
    public final AdFrameBaseBinding awayListAd;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final LinearLayout scoreLinear;
    /**
     * In ScoreDetailBinding this is also the view that hosts the home include.
     */
    public final LinearLayout noDataLinear;
    public final TextView noDataText;

    public ScrollListBinding(Object bindingComponent, View root, AdFrameBaseBinding homeListAd
        , AdFrameBaseBinding awayListAd
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , NestedScrollView scrollView
        , LinearLayout scoreLinear
        , LinearLayout noDataLinear
        , TextView noDataText) {
        // Passes a local-field count of 2, one more than RecyclerListBinding with its single
        // include.
        super(bindingComponent, root, 2);
        this.homeListAd = homeListAd;
        this.awayListAd = awayListAd;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.scoreLinear = scoreLinear;
        this.noDataLinear = noDataLinear;
        this.noDataText = noDataText;
    }
}
