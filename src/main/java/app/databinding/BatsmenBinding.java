/*
 * Binds the batting row layout. A static table gives each view id a slot, mapBindings fills an
 * 18-slot array from the inflated root, and the private constructor hands those slots to
 * BatsmenBaseBinding. dirtyFlags tracks whether a rebind is pending: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the object's own lock. No
 * values are bound, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.R;

public final class BatsmenBinding extends BatsmenBaseBinding {

    /**
     * Slots run from 1 to 17 and slot 0 is the root LinearLayout, so the array size of 18 passed
     * to mapBindings must be larger than the highest slot.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.main_linear, 1);
        viewIds.put(R.id.batsmen_linear, 2);
        viewIds.put(R.id.batsmen_text, 3);
        viewIds.put(R.id.icon, 4);
        viewIds.put(R.id.space, 5);
        viewIds.put(R.id.batsmen_r_text, 6);
        viewIds.put(R.id.batsmen_b_text, 7);
        viewIds.put(R.id.batsmen_4_text, 8);
        viewIds.put(R.id.batsmen_6_text, 9);
        viewIds.put(R.id.batsmen_sr_text, 10);
        viewIds.put(R.id.other_linear, 11);
        viewIds.put(R.id.text1, 12);
        viewIds.put(R.id.text2, 13);
        viewIds.put(R.id.text3, 14);
        viewIds.put(R.id.text4, 15);
        viewIds.put(R.id.out_by, 16);
        viewIds.put(R.id.liti, 17);
    }

    public BatsmenBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, null, viewIds));
    }

    private BatsmenBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are read in the base constructor's parameter order. For example, batsmen_4_text
        // was put at 8, so bindings[8] is the first view argument.
        super(component, root, (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7], (LinearLayout) bindings[2], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[17], (LinearLayout) bindings[1], (LinearLayout) bindings[11], (TextView) bindings[16], (ImageView) bindings[5], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the -1 set above is replaced by 1 and the first rebind is requested only
        // after every view field is stored.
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
