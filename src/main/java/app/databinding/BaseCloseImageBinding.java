/*
 * Abstract data binding that keeps final references to a frame container and two image views; a
 * concrete subclass finds the views and hands them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCloseImageBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final ImageView closeView;
    public final ImageView imageView;

    public BaseCloseImageBinding(
            Object bindingComponent, View root, FrameLayout frameLayout,
            ImageView closeView, ImageView imageView)
    {
        // The 0 tells ViewDataBinding there are no observable fields to watch.
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.closeView = closeView;
        this.imageView = imageView;
    }

}
