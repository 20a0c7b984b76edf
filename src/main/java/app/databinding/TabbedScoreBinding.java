/*
 * Holds the views of a tabbed layout: one ad sub-binding, an IPLbar toolbar, an IPLPager with its
 * tab LinearLayout, an image, a ProgressBar and an empty-state container and text. The constructor
 * stores each argument as passed. It reports 1 to ViewDataBinding, matching its single
 * AdFrameBaseBinding field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.view.IPLPager;
import ta.talive.ipl.score.view.IPLbar;

public abstract class TabbedScoreBinding extends ViewDataBinding {
    
    /**
     * A binding of the included ad layout rather than a view; the subclass links it back to the
     * outer binding.
     */
    public final AdFrameBaseBinding firstAd;
    
    /**
     * Read from slot 1, the index the include table pairs with list_ad.
     */
    public final LinearLayout noDataLinear;
    
    public final TextView noDataText;
    
    public final IPLPager pager;
    
    public final ImageView pitchImage;
    
    public final ProgressBar progressBar;
    
    public final LinearLayout tabLinear;
    
    public final IPLbar toolbar;
    
    public TabbedScoreBinding(Object _bindingComponent, View _root, AdFrameBaseBinding firstAd, LinearLayout noDataLinear, TextView noDataText, IPLPager pager, ImageView pitchImage, ProgressBar progressBar, LinearLayout tabLinear, IPLbar toolbar) {
        super(_bindingComponent, _root, 1);
        this.firstAd = firstAd;
        this.noDataLinear = noDataLinear;
        this.noDataText = noDataText;
        this.pager = pager;
        this.pitchImage = pitchImage;
        this.progressBar = progressBar;
        this.tabLinear = tabLinear;
        this.toolbar = toolbar;
    }
}
