/*
 * Binds a LinearLayout root with one text view. The public constructor maps it into a two-slot
 * array, and the private one passes slot 1 to the base class and registers itself on the root. No
 * data is bound, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.R;

public final class NameItemBinding extends BaseNameBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static
    {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;

        ids.put(R.id.name, 1);
    }

    private NameItemBinding(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings)
    {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Marks everything dirty and asks for a rebind; hasPendingBindings reports true until
        // executeBindings zeroes the flag.
        invalidateAll();
    }

    public NameItemBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Nothing is copied into views here; only the flag is reset.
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
