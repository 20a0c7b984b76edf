/*
 * Abstract binding for a screen with a toolbar, a tab row, a pager, a SwipeRefreshLayout and a
 * progress bar. It observes no fields and keeps the references as the subclass passes them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ta.talive.ipl.score.view.IPLPager;
import ta.talive.ipl.score.view.IPLbar;

public abstract class SwipeBaseBinding extends ViewDataBinding {
    public final IPLPager pager;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout tabLinear;
    public final IPLbar toolbar;

    public SwipeBaseBinding(Object _bindingComponent, View _root, IPLPager pager2, ProgressBar progressBar2, SwipeRefreshLayout swipeRefresh2, LinearLayout tabLinear2, IPLbar toolbar2) {
        super(_bindingComponent, _root, 0);
        this.pager = pager2;
        this.progressBar = progressBar2;
        this.swipeRefresh = swipeRefresh2;
        this.tabLinear = tabLinear2;
        this.toolbar = toolbar2;
    }
}
