/*
 * Holds a FrameLayout and a ProgressBar, stored as passed, and reports a count of 0 to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressFrameBinding extends ViewDataBinding {
    
    public final FrameLayout mainFrame;
    
    public final ProgressBar progressBar;
    
    public ProgressFrameBinding(Object _bindingComponent, View _root, FrameLayout mainFrame, ProgressBar progressBar) {
        super(_bindingComponent, _root, 0);
        this.mainFrame = mainFrame;
        this.progressBar = progressBar;
    }
}
