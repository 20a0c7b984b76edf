/*
 * Holds final references to the five views of an image card: the image, its frame, a loading
 * label, the main row and a match-start label. A concrete subclass locates each view in the
 * inflated layout and passes it in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
    public final ImageView image;
    public final FrameLayout imageFrame;
    public final TextView loadingText;
    public final LinearLayout mainLinear;
    public final TextView matchStartText;

    public ImageCardBinding(Object bindingComponent, View root, ImageView image
        , FrameLayout imageFrame
        , TextView loadingText
        , LinearLayout mainLinear
        , TextView matchStartText) {
        // Passes 0 as ViewDataBinding's count of observable local fields, so none are tracked for
        // this layout.
        super(bindingComponent, root, 0);
        this.image = image;
        this.imageFrame = imageFrame;
        this.loadingText = loadingText;
        this.mainLinear = mainLinear;
        this.matchStartText = matchStartText;
    }
}
