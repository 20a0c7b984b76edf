/*
 * Binds a toolbar layout that has an image frame and a banner FrameLayout, passing the mapped
 * views to the ToolbarBinding constructor. viewIds gives seven views slots 1 to 7, mapBindings
 * fills an eight-slot array whose slot 0 is the root LinearLayout, and the private constructor
 * passes the slots in the superclass's parameter order. dirtyFlags is the only binding state: it
 * is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.R;
import ta.talive.ipl.score.view.IPLbar;

public final class ToolbarBannerBinding extends ToolbarBinding  {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        viewIds.put(R.id.match_info, 2);
        viewIds.put(R.id.info, 3);
        viewIds.put(R.id.image_frame, 4);
        viewIds.put(R.id.loading, 5);
        viewIds.put(R.id.image, 6);
        viewIds.put(R.id.banner_ad, 7);
    }

    public ToolbarBannerBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIds));
    }

    private ToolbarBannerBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The order runs from banner_ad at slot 7 down to toolbar at slot 1. loading at slot 5 is
        // cast to TextView, so that id must belong to a TextView in the layout.
        super(component, root, (FrameLayout) bindings[7], (ImageView) bindings[6], (FrameLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (IPLbar) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
