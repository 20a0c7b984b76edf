/*
 * Binds a squad card: role labels, captain and vice-captain photos, names and tags, and credit
 * text. The constructor resolves 21 views by id, passes all of them to PlayerCardBinding,
 * registers itself on the root and requests a first rebind. After that, the three overrides only
 * set, clear and test one flag word under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.view.CircleImageView;

public final class SquadCardBinding extends PlayerCardBinding {
    /**
     * Twenty-one ids take slots 1–21, and slot 0 is the root LinearLayout, which gives the 22
     * passed to mapBindings.
     */
    public final static SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ta.talive.ipl.score.R.id.main_linear, 1);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.top_linear, 2);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.wk_text, 3);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.bat_text, 4);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.all_text, 5);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.bowl_text, 6);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.diwar1, 7);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.photo_linear, 8);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.captain_frame, 9);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.captain_image, 10);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.captain_tag, 11);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.one_text, 12);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.splash, 13);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.two_text, 14);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.vice_captain_frame, 15);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.vice_captain_image, 16);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.vice_captain_tag, 17);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.cr_linear, 18);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.captain_name, 19);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.credit_text, 20);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.vice_captain_name, 21);
    }

    /**
     * Starts at -1, all bits set. The constructor's call to invalidateAll() replaces it with 1 before any
     * other method can run.
     */
    public long mDirtyFlags = -1L;

    public SquadCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        Object[] objects = ViewDataBinding.mapBindings(bindingComponent, root, 22, null, VIEW_IDS);
        // Arguments follow the alphabetical order of the view ids, not slot order: all_text (5),
        // bat_text (4), bowl_text (6), captain_frame (9), and so on down to wk_text (3). Each of
        // slots 1–21 is passed exactly once, so no mapped view is dropped. The captain and
        // vice-captain images are cast to CircleImageView, and the rest to stock widgets.
        super(bindingComponent, root, ((TextView)objects[5]), ((TextView)objects[4]), ((TextView)objects[6]), ((FrameLayout)objects[9]), ((CircleImageView)objects[10]), ((TextView)objects[19]), ((TextView)objects[11]), ((LinearLayout)objects[18]), ((TextView)objects[20]), ((ImageView)objects[7]), ((LinearLayout)objects[1]), ((TextView)objects[12]), ((LinearLayout)objects[8]), ((TextView)objects[13]), ((LinearLayout)objects[2]), ((TextView)objects[14]), ((FrameLayout)objects[15]), ((CircleImageView)objects[16]), ((TextView)objects[21]), ((TextView)objects[17]), ((TextView)objects[3]));
        ((LinearLayout)objects[0]).setTag(null);
        // Lets the binding be retrieved from the root view later through R.id.dataBinding.
        root.setTag(ta.talive.ipl.score.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * True while any flag bit is set. It reads under the same lock that executeBindings() and invalidateAll() write under.
     */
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
        // requestRebind is called after the synchronized block exits, so the lock is not held
        // while the rebind is scheduled.
        requestRebind();
    }
}
