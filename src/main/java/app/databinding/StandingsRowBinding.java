/*
 * Binds one standings row. viewIds gives eleven views slots 1 to 11, mapBindings fills a
 * twelve-slot array with the root LinearLayout at slot 0, and the constructor passes the slots on
 * in StandingsRowBaseBinding's parameter order. A single dirty flag records a pending rebind:
 * invalidateAll sets it to 1, hasPendingBindings tests it and executeBindings resets it to 0, each
 * inside synchronized (this).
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

public final class StandingsRowBinding extends StandingsRowBaseBinding  {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.main_linear, 1);
        viewIds.put(R.id.top_linear, 2);
        viewIds.put(R.id.index, 3);
        viewIds.put(R.id.name, 4);
        viewIds.put(R.id.played, 5);
        viewIds.put(R.id.won, 6);
        viewIds.put(R.id.draw, 7);
        viewIds.put(R.id.lost, 8);
        viewIds.put(R.id.point, 9);
        viewIds.put(R.id.nrr, 10);
        viewIds.put(R.id.liti, 11);
    }

    public StandingsRowBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, viewIds));
    }

    private StandingsRowBinding(DataBindingComponent component, View root, Object[] bindings) {
        // For example, draw was given slot 7 and is the first parameter, so bindings[7] leads, and
        // won at slot 6 comes last. A slot whose view does not match its cast fails with
        // ClassCastException during construction.
        super(component, root, (TextView) bindings[7], (TextView) bindings[3], (ImageView) bindings[11], (TextView) bindings[8], (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[9], (LinearLayout) bindings[2], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
