/*
 * Binds a three-slot view array for a progress layout. Slot 0 is the outer FrameLayout, kept as
 * rootFrame, and slots 1 and 2 are found by id and passed to the parent. After construction a
 * single dirty flag is set, which executeBindings clears, with nothing else to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.R;

public final class ProgressFrameBindingImpl extends ProgressFrameBinding {
    
    public static final SparseIntArray viewIds;
    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.main_frame, 1);
        viewIds.put(R.id.progressBar, 2);
    }
    
    /**
     * Starts with all bits set. invalidateAll() in the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 0 of the mapped array, kept only here because the parent has no field for it.
     */
    public final FrameLayout rootFrame;
    
    public ProgressFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two ids in viewIds at 1 and 2.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds);
        super(bindingComponent, root, (FrameLayout)views[1], (ProgressBar)views[2]);
        this.rootFrame = (FrameLayout)views[0];
        this.rootFrame.setTag(null);
        // Comes after the super call and the field set-up, so the binding stored on the root under
        // the dataBinding key is complete.
        root.setTag(R.id.dataBinding, this);
        // Also requests a rebind, leaving hasPendingBindings true until executeBindings runs.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1 is 1 shifted left by 0, the count this binding passes to its parent.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
