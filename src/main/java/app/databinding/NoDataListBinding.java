/*
 * Binds a list screen with a RecyclerView, an empty-state text, a progress bar and an included
 * list_ad layout in its footer. The constructor maps the ids and the include into slots, passes
 * them to RecyclerListBinding, links the included binding to this one and marks both dirty. Each
 * of the three overrides handles this binding's own flag word first, then forwards to listAd.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ta.talive.ipl.score.R;

public final class NoDataListBinding extends RecyclerListBinding {

    /**
     * Declares that the view in slot 1 (the footer) contains an include tagged list_ad, inflated
     * from R.layout.list_ad, whose binding is stored in slot 2.
     */
    public final static ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    static {
        INCLUDES.setIncludes(1
            , new String[] {"list_ad"}
            , new int[] {2}
            , new int[] {R.layout.list_ad});
    }
    public final static SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.main_linear, 3);
        VIEW_IDS.put(R.id.liveview, 4);
        VIEW_IDS.put(R.id.liti, 5);
        VIEW_IDS.put(R.id.recyclerview, 6);
        VIEW_IDS.put(R.id.no_data_text, 7);
        VIEW_IDS.put(R.id.progressBar, 8);
    }

    public long mDirtyFlags = -1L;
    public final FrameLayout rootFrame;

    public NoDataListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses nine slots: the root frame at 0, the footer at 1, the included binding at 2 and the
        // six ids at 3–8.
        Object[] objects = ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS);
        // Views with no field of their own; only their types are checked here.
        LinearLayout mainLinearLayout = (LinearLayout) objects[3];
        super(bindingComponent, root, ((ImageView)objects[5])
        , ((LinearLayout)objects[4])
        , ((AdFrameBaseBinding) objects[2])
        , ((LinearLayout) objects[1])
        , ((TextView)objects[7])
        , ((ProgressBar)objects[8])
        , ((RecyclerView)objects[6]));
        this.rootFrame = ((FrameLayout)objects[0]);
        this.rootFrame.setTag(null);
        // Marks listAd as contained in this binding; the null check skips the link when slot 2
        // came back empty.
        ViewDataBinding mContainingBinding = this.listAd;
        if (mContainingBinding != null) {
            mContainingBinding.mContainingBinding = this;
        }
        this.footer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(listAd);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags are clear, so a dirty parent returns true
        // without asking the include.
        if (listAd.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // hasPendingBindings() only tests for nonzero. This class uses 2 where the single-layout bindings use
            // 1.
            mDirtyFlags = 2;
        }
        // listAd is invalidated before requestRebind, so the scheduled pass finds the include
        // dirty as well.
        listAd.invalidateAll();
        requestRebind();
    }
}
