/*
 * Holds final references to a text card's five views (credit, frame, image, name and tag),
 * supplied by a subclass that has already located them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextCardBinding extends ViewDataBinding {
    public final TextView creditText;
    public final FrameLayout frame;
    public final ImageView image;
    public final TextView nameText;
    public final TextView tagText;

    public TextCardBinding(Object bindingComponent, View root, TextView creditText
        , FrameLayout frame
        , ImageView image
        , TextView nameText
        , TextView tagText) {
        // Passes a local-field count of 0, so nothing observable is tracked for this layout.
        super(bindingComponent, root, 0);
        this.creditText = creditText;
        this.frame = frame;
        this.image = image;
        this.nameText = nameText;
        this.tagText = tagText;
    }
}
