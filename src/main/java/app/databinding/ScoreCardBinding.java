/*
 * Holds final references to the pitch-map views, so a subclass resolves them once and callers can
 * add player cards to the role rows directly. The constructor only stores what it is given; all
 * lookups happen in the subclass, as TeamSquadBinding2 does with mapBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ta.talive.ipl.score.view.IPLbar;

/**
 * Views of the pitch map: per role a title and the rows its player cards are added to (batsmen and
 * bowlers have two rows), plus the toolbar and the banner frame.
 */
public abstract class ScoreCardBinding extends ViewDataBinding {
    public final LinearLayout arAddView;
    public final TextView arText;
    public final FrameLayout frame;
    public final LinearLayout bat1AddView;
    public final LinearLayout bat2AddView;
    public final TextView batText;
    public final LinearLayout bowl1AddView;
    public final LinearLayout bowl2AddView;
    public final TextView bowlText;
    public final IPLbar toolbar;
    public final LinearLayout wkAddView;
    public final TextView wkText;

    /**
     * Parameter order is the contract with subclasses: TeamSquadBinding2 passes the twelve views
     * in exactly this order. Reordering here would silently swap views of the same type, because
     * LinearLayout and TextView arguments still compile in any order.
     */
    public ScoreCardBinding(Object bindingComponent, View root, LinearLayout arAddView
        , TextView arText
        , FrameLayout frame
        , LinearLayout bat1AddView
        , LinearLayout bat2AddView
        , TextView batText
        , LinearLayout bowl1AddView
        , LinearLayout bowl2AddView
        , TextView bowlText
        , IPLbar toolbar
        , LinearLayout wkAddView
        , TextView wkText) {
        // Passes 0 because no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.arAddView = arAddView;
        this.arText = arText;
        this.frame = frame;
        this.bat1AddView = bat1AddView;
        this.bat2AddView = bat2AddView;
        this.batText = batText;
        this.bowl1AddView = bowl1AddView;
        this.bowl2AddView = bowl2AddView;
        this.bowlText = bowlText;
        this.toolbar = toolbar;
        this.wkAddView = wkAddView;
        this.wkText = wkText;
    }
}
