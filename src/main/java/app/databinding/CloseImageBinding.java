/*
 * Binds a layout whose root is a FrameLayout holding two image views. The public constructor
 * collects the views by id through mapBindings. The private one casts them into the base fields
 * and tags the root. A rebind only resets the dirty flag, so no view changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.R;

public final class CloseImageBinding extends BaseCloseImageBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static
    {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;

        ids.put(R.id.img, 1);
        ids.put(R.id.close, 2);
    }

    private CloseImageBinding(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings)
    {
        // Slot 2 (close) feeds closeView and slot 1 (img) feeds imageView, since the base
        // constructor lists closeView first.
        super(bindingComponent, root, (FrameLayout) bindings[0],
                (ImageView) bindings[2], (ImageView) bindings[1]);

        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    public CloseImageBinding(DataBindingComponent bindingComponent, View root)
    {
        // 3 slots: the root at 0 plus the two ids above.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0;

            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0)
            {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Any nonzero value marks bindings pending; requestRebind runs after the lock is
            // released.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

}
