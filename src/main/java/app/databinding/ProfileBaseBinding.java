/*
 * Abstract binding for a profile screen. It holds a toolbar, a round image inside its own
 * container, a name text, a tab row with a pager, an empty-state text, a progress bar, the root
 * and content layouts, and an included ad frame binding. Passing 1 to the library reserves one
 * observed-field slot. The constructor only stores the eleven references in the order the subclass
 * passes them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.view.CircleImageView;
import ta.talive.ipl.score.view.IPLPager;
import ta.talive.ipl.score.view.IPLbar;

public abstract class ProfileBaseBinding extends ViewDataBinding {
    public final LinearLayout contentLinear;
    public final CircleImageView image;
    public final LinearLayout imageLinear;
    public final TextView name;
    public final AdFrameBaseBinding adView;
    public final LinearLayout rootLinear;
    public final TextView noDataText;
    public final IPLPager pager;
    public final ProgressBar progressBar;
    public final LinearLayout tabLinear;
    public final IPLbar toolbar;

    public ProfileBaseBinding(Object _bindingComponent, View _root, LinearLayout contentLinear2, CircleImageView image2, LinearLayout imageLinear2, TextView name2, AdFrameBaseBinding adView2, LinearLayout rootLinear2, TextView noDataText2, IPLPager pager2, ProgressBar progressBar2, LinearLayout tabLinear2, IPLbar toolbar2) {
        super(_bindingComponent, _root, 1);
        this.contentLinear = contentLinear2;
        this.image = image2;
        this.imageLinear = imageLinear2;
        this.name = name2;
        this.adView = adView2;
        this.rootLinear = rootLinear2;
        this.noDataText = noDataText2;
        this.pager = pager2;
        this.progressBar = progressBar2;
        this.tabLinear = tabLinear2;
        this.toolbar = toolbar2;
    }
}
