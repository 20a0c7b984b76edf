/*
 * Binds the match-start image card. The constructor looks up five views by id, passes them to
 * ImageCardBinding, tags the root with itself and requests a first rebind. executeBindings,
 * hasPendingBindings and invalidateAll share one flag word, guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.R;

public final class MatchStartBinding extends ImageCardBinding {
    /**
     * Five ids take slots 1–5 and the root LinearLayout takes slot 0, so mapBindings is asked for
     * 6 slots.
     */
    public final static SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.main_linear, 1);
        VIEW_IDS.put(R.id.image_frame, 2);
        VIEW_IDS.put(R.id.loading, 3);
        VIEW_IDS.put(R.id.image, 4);
        VIEW_IDS.put(R.id.match_start, 5);
    }

    public long mDirtyFlags = -1L;

    public MatchStartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        Object[] objects = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS);
        // Slot order differs from parameter order: image is slot 4, imageFrame is 2, loadingText
        // is 3 (R.id.loading), mainLinear is 1 and matchStartText is 5.
        super(bindingComponent, root, ((ImageView)objects[4]), ((FrameLayout)objects[2]), ((TextView)objects[3])
        , ((LinearLayout)objects[1])
        , ((TextView)objects[5]));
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
