/*
 * Abstract binding for a tabbed pager screen with a list area, an empty-state text, a progress bar
 * and an included ad frame binding. Passing 1 to the library reserves one observed-field slot,
 * where the bindings without an include pass 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.view.IPLPager;

public abstract class PagerAdBaseBinding extends ViewDataBinding {
    public final AdFrameBaseBinding adView;
    public final LinearLayout listLinear;
    public final TextView noDataText;
    public final IPLPager pager;
    public final ProgressBar progressBar;
    public final LinearLayout tabLinear;

    public PagerAdBaseBinding(Object _bindingComponent, View _root, AdFrameBaseBinding adView2, LinearLayout listLinear2, TextView noDataText2, IPLPager pager2, ProgressBar progressBar2, LinearLayout tabLinear2) {
        super(_bindingComponent, _root, 1);
        this.adView = adView2;
        this.listLinear = listLinear2;
        this.noDataText = noDataText2;
        this.pager = pager2;
        this.progressBar = progressBar2;
        this.tabLinear = tabLinear2;
    }
}
