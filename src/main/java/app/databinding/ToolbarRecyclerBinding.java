/*
 * Binds the toolbar list layout. includes marks slot 1 as holding an included list_ad whose
 * binding goes to slot 2, and viewIds spreads six views over slots 3 to 8 of a nine-slot array,
 * with the root LinearLayout at slot 0. The constructor casts the slots into the base fields,
 * links the ad binding back to this one and calls invalidateAll. Each lifecycle method handles
 * this binding's dirtyFlags and then makes the same call on listAd, so neither is left stale.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ta.talive.ipl.score.R;
import ta.talive.ipl.score.view.IPLbar;

public final class ToolbarRecyclerBinding extends ToolbarRecyclerBaseBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        IncludedLayouts layouts = new IncludedLayouts(9);
        includes = layouts;
        layouts.setIncludes(1, new String[]{"list_ad"}, new int[]{2}, new int[]{R.layout.list_ad});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        viewIds.put(R.id.match_info, 4);
        viewIds.put(R.id.top_linear, 5);
        viewIds.put(R.id.recyclerview, 6);
        viewIds.put(R.id.progressbar, 7);
        viewIds.put(R.id.no_data_text, 8);
    }

    public ToolbarRecyclerBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, includes, viewIds));
    }

    private ToolbarRecyclerBinding(DataBindingComponent component, View root, Object[] bindings) {
        // top_linear at slot 5 is passed last and becomes headerLayout, while container is the
        // include's parent LinearLayout from slot 1.
        super(component, root, (TextView) bindings[4], (AdFrameBaseBinding) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[8], (ProgressBar) bindings[7], (RecyclerView) bindings[6], (IPLbar) bindings[3], (LinearLayout) bindings[5]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Runs the included layout's pending bindings after this one's flag is cleared, so a
        // single executeBindings call covers both bindings.
        executeBindingsOn(this.listAd);
    }
}
