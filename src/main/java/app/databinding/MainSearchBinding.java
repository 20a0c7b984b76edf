/*
 * Binds the search screen and its included ad layout. The static includes table tells mapBindings
 * to bind the list_ad layout included in slot 1 and store that binding at slot 2, while viewIds
 * places six more views at slots 3 to 8. The constructor casts the nine slots to the base class's
 * fields, links the ad binding to this one and requests a full rebind. Each lifecycle method acts
 * on this binding's dirtyFlags and then on listAd, so pending work in the ad layout counts as
 * pending here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ta.talive.ipl.score.R;

public final class MainSearchBinding extends MainSearchBaseBinding  {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        IncludedLayouts layouts = new IncludedLayouts(9);
        includes = layouts;
        // Slot 1 is the LinearLayout holding the include, later exposed as searchBarContainer. The
        // include's binding goes to slot 2, so both numbers must match the casts in the
        // constructor.
        layouts.setIncludes(1, new String[]{"list_ad"}, new int[]{2}, new int[]{R.layout.list_ad});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.main_linear, 3);
        viewIds.put(R.id.search_linear, 4);
        viewIds.put(R.id.search_bar, 5);
        viewIds.put(R.id.search, 6);
        viewIds.put(R.id.recyclerview, 7);
        viewIds.put(R.id.no_data_text, 8);
    }

    public MainSearchBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, includes, viewIds));
    }

    private MainSearchBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (LinearLayout) bindings[3], (AdFrameBaseBinding) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[8], (RecyclerView) bindings[7], (ImageView) bindings[6], (EditText) bindings[5], (LinearLayout) bindings[4]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Link the included ad layout back to this binding.
        ViewDataBinding binding = this.listAd;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        this.searchBarContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidates listAd as well, so the included layout rebinds together with this one.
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
