/*
 * Holds the views of a paged screen: three LinearLayouts, an IPLPager and a RecyclerView, each
 * stored as passed to the constructor. It registers no observed fields, so a subclass only
 * supplies the views and tracks when a rebind is due.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ta.talive.ipl.score.view.IPLPager;

public abstract class PagerBaseBinding extends ViewDataBinding {

    public final LinearLayout headingLinear;
    public final IPLPager pager;
    public final RecyclerView recyclerView;
    public final LinearLayout tabLinear;
    public final LinearLayout topLinear;

    public PagerBaseBinding(Object bindingComponent, View root, LinearLayout headingLinear, IPLPager pager, RecyclerView recyclerView, LinearLayout tabLinear, LinearLayout topLinear) {
        super(bindingComponent, root, 0);
        this.headingLinear = headingLinear;
        this.pager = pager;
        this.recyclerView = recyclerView;
        this.tabLinear = tabLinear;
        this.topLinear = topLinear;
    }
}
