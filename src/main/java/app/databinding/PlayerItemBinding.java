/*
 * Binds a player list item. The constructor finds six views by id, passes five of them to
 * TextCardBinding, registers itself on the root view and schedules a first rebind. After that, the
 * three overrides keep a single dirty word under the instance lock.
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

public final class PlayerItemBinding extends TextCardBinding {
    /**
     * Six ids fill slots 1–6 and slot 0 is the root LinearLayout, which is why mapBindings is
     * asked for 7.
     */
    public final static SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.main_linear, 1);
        VIEW_IDS.put(R.id.frame, 2);
        VIEW_IDS.put(R.id.image, 3);
        VIEW_IDS.put(R.id.name, 4);
        VIEW_IDS.put(R.id.tag, 5);
        VIEW_IDS.put(R.id.credit, 6);
    }

    public long mDirtyFlags = -1L;

    public PlayerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        Object[] objects = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS);
        // View with no field of its own; only its type is checked here.
        LinearLayout mainLinearLayout = (LinearLayout) objects[1];
        // Arguments are positional: creditText is slot 6 (credit), frame is 2, image is 3,
        // nameText is 4 (name) and tagText is 5 (tag).
        super(bindingComponent, root, ((TextView)objects[6]), ((FrameLayout)objects[2]), ((ImageView)objects[3])
        , ((TextView)objects[4])
        , ((TextView)objects[5]));
        ((LinearLayout)objects[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be fetched back from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears all flags under the same lock that hasPendingBindings() reads them with.
     */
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
