/*
 * Binds a LinearLayout item layout holding an image, a name container and three text views, and
 * passes five of them to the superclass constructor. The public constructor maps views by id into
 * a seven-slot array. The private one picks slots and tags the root. Rebinding only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.R;
import ta.talive.ipl.score.view.CircleImageView;

public final class ItemTeamBinding extends HeaderBaseBinding {

    /**
     * Slot numbers run 1 to 6; slot 0 of the mapped array holds the root view.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static
    {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;

        ids.put(R.id.main_linear, 1);
        ids.put(R.id.image, 2);
        ids.put(R.id.name_linear, 3);
        ids.put(R.id.name, 4);
        ids.put(R.id.type, 5);
        ids.put(R.id.country, 6);
    }

    private ItemTeamBinding(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings)
    {
        // Argument order follows the superclass: country (6), image (2), main_linear (1), name
        // (4), type (5). A swap between the TextView slots would compile unnoticed.
        super(bindingComponent, root, (TextView) bindings[6],
                (CircleImageView) bindings[2], (LinearLayout) bindings[1],
                (TextView) bindings[4], (TextView) bindings[5]);
        // mapped but not exposed as a field
        LinearLayout nameLinear = (LinearLayout) bindings[3];

        ((LinearLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so the binding can be looked up again from the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    public ItemTeamBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}
