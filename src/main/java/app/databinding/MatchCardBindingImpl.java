/*
 * Builds a MatchCardBinding from an inflated card view. A static table maps sixteen view ids to
 * slots 1 to 16, and mapBindings fills a 17-slot array from the root. The constructor casts each
 * slot to its type, hands the views to the parent, registers itself on the root and marks itself
 * dirty. No expressions are bound, so executeBindings only clears dirtyFlags, and
 * hasPendingBindings is true from invalidateAll until the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class MatchCardBindingImpl extends MatchCardBinding {
    
    /**
     * Keys are view ids and values are slot indexes into the array mapBindings returns. Slot 0 has
     * no entry and is read in the constructor as the top LinearLayout.
     */
    public static final SparseIntArray viewIds;
    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ta.talive.ipl.score.R.id.main_linear, 1);
        // Slot 2 is cast to TextView as titleText.
        viewIds.put(ta.talive.ipl.score.R.id.title, 2);
        viewIds.put(ta.talive.ipl.score.R.id.diwar1, 3);
        viewIds.put(ta.talive.ipl.score.R.id.date, 4);
        viewIds.put(ta.talive.ipl.score.R.id.country_linear, 5);
        viewIds.put(ta.talive.ipl.score.R.id.one_linear, 6);
        viewIds.put(ta.talive.ipl.score.R.id.one_icon, 7);
        viewIds.put(ta.talive.ipl.score.R.id.one_text, 8);
        viewIds.put(ta.talive.ipl.score.R.id.vs_text, 9);
        viewIds.put(ta.talive.ipl.score.R.id.two_linear, 10);
        viewIds.put(ta.talive.ipl.score.R.id.two_text, 11);
        viewIds.put(ta.talive.ipl.score.R.id.two_icon, 12);
        viewIds.put(ta.talive.ipl.score.R.id.score_linear, 13);
        viewIds.put(ta.talive.ipl.score.R.id.one_score, 14);
        viewIds.put(ta.talive.ipl.score.R.id.two_score, 15);
        viewIds.put(ta.talive.ipl.score.R.id.match_start, 16);
    }
    
    /**
     * Starts with all bits set. invalidateAll() at the end of the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;
    
    public MatchCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the slot count: slot 0 plus the sixteen ids in viewIds. A view that is not found
        // leaves its slot null, and the casts below pass that null on to the parent.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds);
        LinearLayout countryLinear = (LinearLayout)views[5];
        TextView dateText = (TextView)views[4];
        ImageView diwarImage = (ImageView)views[3];
        LinearLayout mainLinear = (LinearLayout)views[1];
        LinearLayout oneLinear = (LinearLayout)views[6];
        TextView titleText = (TextView)views[2];
        TextView matchStartText = (TextView)views[16];
        ImageView oneIcon = (ImageView)views[7];
        TextView oneScoreText = (TextView)views[14];
        TextView oneText = (TextView)views[8];
        LinearLayout scoreLinear = (LinearLayout)views[13];
        ImageView twoIcon = (ImageView)views[12];
        LinearLayout twoLinear = (LinearLayout)views[10];
        TextView twoScoreText = (TextView)views[15];
        TextView twoText = (TextView)views[11];
        TextView vsText = (TextView)views[9];
        // Argument order follows the parent constructor, not slot order. For example, slot 16 goes
        // in fourth, as matchStartText.
        super(bindingComponent, root, dateText, diwarImage, mainLinear, matchStartText, oneIcon, oneScoreText, oneText, scoreLinear, titleText, twoIcon, twoScoreText, twoText, vsText, countryLinear, oneLinear);
        ((LinearLayout)views[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can be found from the
        // view later.
        root.setTag(ta.talive.ipl.score.R.id.dataBinding, this);
        // Besides setting the flag, this requests a rebind, so a new binding reports pending work
        // until its first executeBindings.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        // Only the flag reset is locked, and there are no bound views to update afterwards.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the starting -1 and the 1 set by
            // invalidateAll.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1 is 1 shifted left by 0, the count this binding passes to its parent. The bindings
            // with counts 1 and 3 use 2 and 8.
            this.dirtyFlags = 1L;
        }
        // Called outside the lock; requestRebind asks the library to schedule the pass that ends
        // in executeBindings.
        this.requestRebind();
    }
}
