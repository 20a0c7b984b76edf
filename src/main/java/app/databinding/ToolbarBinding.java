/*
 * Holds final references to seven views of a layout built around an IPLbar toolbar: an image, its
 * frame, and title, subtitle and extra texts. A subclass locates them and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.view.IPLbar;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final ImageView image;
    public final FrameLayout imageFrame;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView extraText;
    public final IPLbar toolbar;

    public ToolbarBinding(Object bindingComponent, View root, FrameLayout frame
        , ImageView image
        , FrameLayout imageFrame
        , TextView titleText
        , TextView subtitleText
        , TextView extraText
        , IPLbar toolbar) {
        // Passes 0 as the local-field count, like the other bases here that have no included
        // binding.
        super(bindingComponent, root, 0);
        this.frame = frame;
        this.image = image;
        this.imageFrame = imageFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.extraText = extraText;
        this.toolbar = toolbar;
    }
}
