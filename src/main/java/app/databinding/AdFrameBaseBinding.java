/*
 * Abstract data binding that exposes the single frame from an ad layout and registers no observed
 * fields with the library.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdFrameBaseBinding extends ViewDataBinding {
    public final FrameLayout adFrame;

    public AdFrameBaseBinding(Object _bindingComponent, View _root, FrameLayout adFrame2) {
        super(_bindingComponent, _root, 0);
        this.adFrame = adFrame2;
    }
}
