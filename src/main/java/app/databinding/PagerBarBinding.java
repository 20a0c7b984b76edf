/*
 * Holds the three views of a pager layout: an IPLPager, an IPLbar and a LinearLayout. Each is
 * stored as passed, and the constructor reports a count of 0 to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.view.IPLPager;
import ta.talive.ipl.score.view.IPLbar;

public abstract class PagerBarBinding extends ViewDataBinding {
    
    public final IPLPager pager;
    
    public final LinearLayout tabLinear;
    
    public final IPLbar pitchBar;
    
    public PagerBarBinding(Object _bindingComponent, View _root, IPLPager pager, LinearLayout tabLinear, IPLbar pitchBar) {
        super(_bindingComponent, _root, 0);
        this.pager = pager;
        this.tabLinear = tabLinear;
        this.pitchBar = pitchBar;
    }
}
