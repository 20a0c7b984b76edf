/*
 * Holds final references to the views of a list screen, along with the binding of an included ad
 * layout. A concrete subclass locates them and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final ImageView image;
    public final LinearLayout container;
    /**
     * This is a nested binding, not a view; NoDataListBinding runs, tests and invalidates it
     * alongside its own flags.
     */
    public final AdFrameBaseBinding listAd;
    public final LinearLayout footer;
    public final TextView emptyText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object bindingComponent, View root, ImageView image
        , LinearLayout container
        , AdFrameBaseBinding listAd
        , LinearLayout footer
        , TextView emptyText
        , ProgressBar progressBar
        , RecyclerView recyclerView) {
        // Passes a local-field count of 1, where the bindings without an include pass 0.
        super(bindingComponent, root, 1);
        this.image = image;
        this.container = container;
        this.listAd = listAd;
        this.footer = footer;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
