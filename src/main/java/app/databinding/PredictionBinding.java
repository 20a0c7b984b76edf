/*
 * Binds the prediction layout with its included ad. The includes table places the include directly
 * in slot 0, the root, with its binding stored in slot 1, and viewIds gives the four TextViews
 * slots 2 to 5 of a six-slot array. The constructor hands the slots to the base class, links the
 * ad binding back to this one and calls invalidateAll. Each lifecycle method first handles this
 * binding's dirtyFlags and then makes the same call on listAd.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.R;

public final class PredictionBinding extends PredictionBaseBinding  {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        IncludedLayouts layouts = new IncludedLayouts(6);
        includes = layouts;
        // Index 0 here, where the other screens use 1, means the ad is included straight into the
        // root LinearLayout, so there is no separate container slot.
        layouts.setIncludes(0, new String[]{"list_ad"}, new int[]{1}, new int[]{R.layout.list_ad});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.prediction, 2);
        viewIds.put(R.id.select_match, 3);
        viewIds.put(R.id.share, 4);
        viewIds.put(R.id.rate, 5);
    }

    public PredictionBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, viewIds));
    }

    private PredictionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AdFrameBaseBinding) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Link the included ad layout back to this binding.
        ViewDataBinding binding = this.listAd;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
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
        // Checked after the synchronized block, so this object's lock is not held while listAd is
        // queried.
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
