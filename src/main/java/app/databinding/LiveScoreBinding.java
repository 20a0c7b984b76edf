/*
 * Binds a layout of seventeen identified views under a LinearLayout root. The public constructor
 * fills an eighteen-slot array with mapBindings. The private one casts sixteen of those slots into
 * the base fields, then invalidates so a rebind is scheduled. That rebind only zeroes the dirty
 * flag.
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
import ta.talive.ipl.score.view.CircleImageView;

public final class LiveScoreBinding extends BaseLiveScoreBinding {

    /**
     * Id-to-slot table shared by every instance; each slot number is an index into the array
     * mapBindings returns.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static
    {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;

        ids.put(R.id.main_linear, 1);
        ids.put(R.id.live_linear, 2);
        ids.put(R.id.score_linear, 3);
        ids.put(R.id.one_country_linear, 4);
        ids.put(R.id.one_country_name, 5);
        ids.put(R.id.one_country_over, 6);
        ids.put(R.id.diwar, 7);
        ids.put(R.id.two_country_linear, 8);
        ids.put(R.id.two_country_name, 9);
        ids.put(R.id.two_country_over, 10);
        ids.put(R.id.run_rate, 11);
        ids.put(R.id.description, 12);
        ids.put(R.id.mom_linear, 13);
        ids.put(R.id.mom_text, 14);
        ids.put(R.id.mom_image, 15);
        ids.put(R.id.mom_name, 16);
        ids.put(R.id.addview, 17);
    }

    private LiveScoreBinding(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings)
    {
        // Arguments follow the base constructor's order, not slot order: slot 17 (addview) comes
        // first, and slot 11 (run_rate) arrives as runRateView, which the base stores in crrView.
        super(bindingComponent, root, (LinearLayout) bindings[17],
                (TextView) bindings[12], (ImageView) bindings[7],
                (LinearLayout) bindings[2], (LinearLayout) bindings[1],
                (CircleImageView) bindings[15], (LinearLayout) bindings[13],
                (TextView) bindings[16], (TextView) bindings[14],
                (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[11], (LinearLayout) bindings[3],
                (LinearLayout) bindings[8], (TextView) bindings[9],
                (TextView) bindings[10]);
        // mapped but not exposed as a field
        LinearLayout oneCountryLinear = (LinearLayout) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Called last so the requested rebind sees every field and the root tag already set.
        invalidateAll();
    }

    public LiveScoreBinding(DataBindingComponent bindingComponent, View root)
    {
        // 18 is the root slot plus ids 1 to 17; a new id numbered 18 needs this count raised, or
        // its slot index falls outside the array.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIds));
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0;

            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}
