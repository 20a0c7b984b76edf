/*
 * Holds two FrameLayouts of a layout for callers to fill: the constructor stores the first as
 * bannerFrame and the second as fragmentContainer, and it registers no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FramePairBaseBinding extends ViewDataBinding {
    public final FrameLayout bannerFrame;
    public final FrameLayout fragmentContainer;

    public FramePairBaseBinding(Object bindingComponent, View root, FrameLayout topFrame, FrameLayout bottomFrame) {
        super(bindingComponent, root, 0);
        this.bannerFrame = topFrame;
        this.fragmentContainer = bottomFrame;
    }
}
