/*
 * Binds a LinearLayout root holding an IPLbar and a WebView; only the WebView slot goes to the
 * superclass constructor. The public constructor maps the two ids into a three-slot array and then
 * delegates to the private one. That constructor tags the root and schedules a rebind that only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.R;
import ta.talive.ipl.score.view.IPLbar;

public final class ToolbarWebBinding extends WebBaseBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static
    {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;

        ids.put(R.id.toolbar, 1);
        ids.put(R.id.webview, 2);
    }

    private ToolbarWebBinding(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings)
    {
        // Slot 2 holds webview; a view at that id that is not a WebView makes this cast throw.
        super(bindingComponent, root, (WebView) bindings[2]);
        // mapped but not exposed as a field
        IPLbar toolbar = (IPLbar) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets library code find this binding from the root view through the R.id.dataBinding key.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    public ToolbarWebBinding(DataBindingComponent bindingComponent, View root)
    {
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
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

}
