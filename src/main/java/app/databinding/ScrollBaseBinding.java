/*
 * Abstract binding for a scrolling screen with a NestedScrollView, top and root layouts, a
 * LinearLayout named addView, an empty-state text, a progress bar and an included ad frame
 * binding. Passing 1 reserves one observed-field slot with the library.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollBaseBinding extends ViewDataBinding {
    public final LinearLayout addView;
    public final AdFrameBaseBinding adView;
    public final LinearLayout rootLinear;
    public final TextView noDataText;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final LinearLayout topLinear;

    public ScrollBaseBinding(Object _bindingComponent, View _root, LinearLayout addView2, AdFrameBaseBinding adView2, LinearLayout rootLinear2, TextView noDataText2, ProgressBar progressBar2, NestedScrollView scrollView2, LinearLayout topLinear2) {
        super(_bindingComponent, _root, 1);
        this.addView = addView2;
        this.adView = adView2;
        this.rootLinear = rootLinear2;
        this.noDataText = noDataText2;
        this.progressBar = progressBar2;
        this.scrollView = scrollView2;
        this.topLinear = topLinear2;
    }
}
