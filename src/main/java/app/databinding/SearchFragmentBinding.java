/*
 * Binds the search fragment layout. includes tells mapBindings that slot 1 holds an included
 * list_ad whose binding goes to slot 2, and viewIds puts six more views at slots 3 to 8 of a
 * nine-slot array. Slot 0 is the root FrameLayout, which this class keeps as rootFrame in addition
 * to the base fields. The constructor links the ad binding to this one and ends with
 * invalidateAll, and the lifecycle methods then keep this dirtyFlags and listAd's state in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ta.talive.ipl.score.R;

public final class SearchFragmentBinding extends SearchFragmentBaseBinding  {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    /**
     * Holds the root view from slot 0, kept here because the base class has no field for it.
     */
    public final FrameLayout rootFrame;

    static {
        IncludedLayouts layouts = new IncludedLayouts(9);
        includes = layouts;
        layouts.setIncludes(1, new String[]{"list_ad"}, new int[]{2}, new int[]{R.layout.list_ad});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.search_linear, 3);
        viewIds.put(R.id.search_bar, 4);
        viewIds.put(R.id.search, 5);
        viewIds.put(R.id.recyclerview, 6);
        viewIds.put(R.id.progressBar, 7);
        viewIds.put(R.id.no_data_text, 8);
    }

    public SearchFragmentBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, includes, viewIds));
    }

    private SearchFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Base fields are filled in parameter order: search_bar at slot 4 becomes searchInput and
        // search_linear at slot 3 becomes searchBarLayout. Renaming a layout id therefore means
        // updating both the table and this call.
        super(component, root, (AdFrameBaseBinding) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[8], (ProgressBar) bindings[7], (RecyclerView) bindings[6], (ImageView) bindings[5], (EditText) bindings[4], (LinearLayout) bindings[3]);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootFrame = frameLayout;
        frameLayout.setTag(null);
        // Link the included ad layout back to this binding.
        ViewDataBinding binding = this.listAd;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.listAd.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.listAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.listAd);
    }
}
