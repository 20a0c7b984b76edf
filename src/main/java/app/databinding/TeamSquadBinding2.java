/*
 * Binds the team squad pitch map. The constructor resolves 17 views by id, gives twelve of them to
 * ScoreCardBinding in its parameter order, registers itself on the root and requests a first
 * rebind. The per-role container rows are only type-checked, and the lifecycle overrides share one
 * flag word under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.view.IPLbar;

public final class TeamSquadBinding2 extends ScoreCardBinding {

    /**
     * Ids are grouped per role: the container row, its title, then its card rows, for example
     * wk_linear 3, wk_text 4 and wk_addview 5. banner_ad takes the last slot, 17.
     */
    public final static SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(ta.talive.ipl.score.R.id.toolbar, 1);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.main_linear, 2);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.wk_linear, 3);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.wk_text, 4);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.wk_addview, 5);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.bat_linear, 6);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.bat_text, 7);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.bat1_addview, 8);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.bat2_addview, 9);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.ar_linear, 10);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.ar_text, 11);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.ar_addview, 12);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.bowl_linear, 13);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.bowl_text, 14);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.bowl1_addview, 15);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.bowl2_addview, 16);
        VIEW_IDS.put(ta.talive.ipl.score.R.id.banner_ad, 17);
    }

    public long mDirtyFlags = -1L;

    public TeamSquadBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seventeen ids plus the root LinearLayout at slot 0 give the 18 slots requested. Besides
        // the slots noted below, super receives arText from slot 11, bat2AddView 9, batText 7,
        // bowl1AddView 15, bowl2AddView 16, bowlText 14, toolbar 1 and wkAddView 5.
        Object[] objects = ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_IDS);
        // Views with no field of their own; only their types are checked here.
        LinearLayout arLinearLayout = (LinearLayout) objects[10];
        LinearLayout batLinearLayout = (LinearLayout) objects[6];
        LinearLayout bowlLinearLayout = (LinearLayout) objects[13];
        LinearLayout mainLinearLayout = (LinearLayout) objects[2];
        LinearLayout wkLinearLayout = (LinearLayout) objects[3];
        // Positional, not matched by name: arAddView gets slot 12 (ar_addview), bat1AddView slot 8
        // (bat1_addview), frame slot 17 (banner_ad), and wkText slot 4 (wk_text).
        super(bindingComponent, root, ((LinearLayout)objects[12]), ((TextView)objects[11])
        , ((FrameLayout)objects[17])
        , ((LinearLayout)objects[8])
        , ((LinearLayout)objects[9])
        , ((TextView)objects[7])
        , ((LinearLayout)objects[15])
        , ((LinearLayout)objects[16])
        , ((TextView)objects[14])
        , ((IPLbar)objects[1])
        , ((LinearLayout)objects[5])
        , ((TextView)objects[4]));
        ((LinearLayout)objects[0]).setTag(null);
        // Registers this binding on the root under R.id.dataBinding for later lookup from the
        // view.
        root.setTag(ta.talive.ipl.score.R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Resetting the flags is the whole pass; no view is written here.
                mDirtyFlags = 0;
        }
    }

    /**
     * True while any flag bit is set. It is checked under the instance lock that executeBindings() and invalidateAll() also
     * take.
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
        // Called after the synchronized block, so the lock is not held while requestRebind runs.
        requestRebind();
    }
}
