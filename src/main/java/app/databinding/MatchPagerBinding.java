/*
 * Binds a pager layout. The constructor resolves the toolbar, pager and tab row by id, hands them
 * to PagerBarBinding, registers itself on the root and marks itself dirty. After that, the three
 * overrides only set, clear and test one flag word under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.R;
import ta.talive.ipl.score.view.IPLPager;
import ta.talive.ipl.score.view.IPLbar;

public final class MatchPagerBinding extends PagerBarBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root view, so three ids need an array of 4.
     */
    public final static SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.pager, 2);
        VIEW_IDS.put(R.id.tab_linear, 3);
    }

    public long mDirtyFlags = -1L;

    public MatchPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        Object[] objects = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS);
        // Arguments go in parent order, not slot order: the pager (slot 2), then the tab row (slot
        // 3), then the toolbar (slot 1).
        super(bindingComponent, root, ((IPLPager)objects[2]), ((LinearLayout)objects[3]), ((IPLbar)objects[1]));
        ((LinearLayout)objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag under the lock, then calls requestRebind() outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
