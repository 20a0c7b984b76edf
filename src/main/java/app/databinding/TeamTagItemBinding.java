/*
 * Binds an item layout with a CircleImageView, a name container and four text views, and passes
 * six of them to the base class. The public constructor maps seven ids into an eight-slot array.
 * The private one picks slots, clears the root tag and registers the binding. Rebinding only
 * resets the dirty flag.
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

public final class TeamTagItemBinding extends BaseTeamBinding {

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
        ids.put(R.id.tag, 6);
        ids.put(R.id.country, 7);
    }

    private TeamTagItemBinding(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings)
    {
        // Slot 7 (country) comes first, and slots 6 (tag) and 5 (type) follow in that order as
        // tagView then typeView, matching the base parameters rather than the id numbers.
        super(bindingComponent, root, (TextView) bindings[7],
                (CircleImageView) bindings[2], (LinearLayout) bindings[1],
                (TextView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[5]);
        // mapped but not exposed as a field
        LinearLayout nameLinear = (LinearLayout) bindings[3];

        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    public TeamTagItemBinding(DataBindingComponent bindingComponent, View root)
    {
        // 8 covers the root slot and ids 1 to 7.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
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
            // requestRebind sits outside the synchronized block, so the lock is not held while it
            // runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}
