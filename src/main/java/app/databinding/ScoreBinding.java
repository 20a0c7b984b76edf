/*
 * Binds a score layout of twenty-two identified views under a LinearLayout root into the
 * twenty-one base fields. The public constructor runs mapBindings over a twenty-three-slot array.
 * The private one casts the slots in the order the base constructor expects, and its last step
 * schedules a rebind. executeBindings sets no views; it only clears the dirty flag that
 * hasPendingBindings reads.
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

public final class ScoreBinding extends BaseScoreBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static
    {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;

        ids.put(R.id.main_linear, 1);
        ids.put(R.id.over_linear, 2);
        ids.put(R.id.over1_linear, 3);
        ids.put(R.id.over, 4);
        ids.put(R.id.score, 5);
        ids.put(R.id.run, 6);
        ids.put(R.id.over2_linear, 7);
        ids.put(R.id.batsmen1, 8);
        ids.put(R.id.bowler1, 9);
        ids.put(R.id.over3_linear, 10);
        ids.put(R.id.batsmen2, 11);
        ids.put(R.id.bowler2, 12);
        // ball_linear (13) and ball1_linear (14) are distinct ids, and only slot 13 reaches a base
        // field.
        ids.put(R.id.ball_linear, 13);
        ids.put(R.id.ball1_linear, 14);
        ids.put(R.id.liti_1, 15);
        ids.put(R.id.ball, 16);
        ids.put(R.id.liti_2, 17);
        ids.put(R.id.desc, 18);
        ids.put(R.id.liti_3, 19);
        ids.put(R.id.ball_run, 20);
        ids.put(R.id.liti_4, 21);
        ids.put(R.id.liti_bottom, 22);
    }

    private ScoreBinding(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings)
    {
        // Slots are not passed in id order: ball (16) goes first, run (6) comes before score (5)
        // near the end, and over_linear (2) comes last. Reordering these TextView or LinearLayout
        // casts would still compile, so check each against the base parameter names.
        super(bindingComponent, root, (TextView) bindings[16],
                (LinearLayout) bindings[13], (TextView) bindings[20],
                (TextView) bindings[8], (TextView) bindings[11],
                (TextView) bindings[9], (TextView) bindings[12],
                (TextView) bindings[18], (ImageView) bindings[15],
                (ImageView) bindings[17], (ImageView) bindings[19],
                (ImageView) bindings[21], (ImageView) bindings[22],
                (LinearLayout) bindings[1], (TextView) bindings[4],
                (LinearLayout) bindings[3], (LinearLayout) bindings[7],
                (LinearLayout) bindings[10], (TextView) bindings[6],
                (TextView) bindings[5], (LinearLayout) bindings[2]);
        // mapped but not exposed as fields
        LinearLayout ball1Linear = (LinearLayout) bindings[14];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    public ScoreBinding(DataBindingComponent bindingComponent, View root)
    {
        // 23 is the root plus ids 1 to 22; adding id 23 without raising the count would index past
        // the array.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIds));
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
            // Setting 1 marks the binding pending until executeBindings writes 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}
