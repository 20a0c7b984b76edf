/*
 * Holds the views of a score layout: three ad sub-bindings with their LinearLayout containers,
 * paired team icons and names, two percentage texts, pitch and report views, a RecyclerView, an
 * IPLPager and empty-state texts. The constructor stores each argument as passed and reports 3 to
 * ViewDataBinding, one for each AdFrameBaseBinding field. Field order, parameter order and
 * assignment order all differ, and the pager parameter is stored as viewPager. Any change must
 * therefore be matched by position against the subclass's super call.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ta.talive.ipl.score.view.IPLPager;

public abstract class ScoreLayoutBinding extends ViewDataBinding {
    
    public final LinearLayout analysisLinear;
    
    public final LinearLayout countryLinear;
    
    public final LinearLayout f1Linear;
    
    /**
     * firstAd, secondAd and thirdAd are bindings of an included ad layout rather than views. The
     * subclass links each one back to the outer binding.
     */
    public final AdFrameBaseBinding firstAd;
    
    public final AdFrameBaseBinding thirdAd;
    
    public final AdFrameBaseBinding secondAd;
    
    public final LinearLayout thirdAdLinear;
    
    public final LinearLayout secondAdLinear;
    
    public final TextView noDataTeamText;
    
    public final TextView noDataTopText;
    
    public final ImageView oneIcon;
    
    public final TextView oneText;
    
    /**
     * Set from the constructor parameter named pager.
     */
    public final IPLPager viewPager;
    
    public final ImageView pitchImage;
    
    public final LinearLayout pitchLinear;
    
    public final TextView pitchText;
    
    public final ProgressBar progressBar;
    
    public final RecyclerView recyclerView;
    
    public final TextView reportText;
    
    public final LinearLayout tabLinear;
    
    public final TextView team1Per;
    
    public final TextView team2Per;
    
    public final LinearLayout teamLinear;
    
    public final FrameLayout topFrame;
    
    public final ImageView twoIcon;
    
    public final TextView twoText;
    
    public final TextView vsText;
    
    public final LinearLayout winningLinear;
    
    public final TextView winningText;
    
    public ScoreLayoutBinding(Object _bindingComponent, View _root, LinearLayout analysisLinear, LinearLayout f1Linear, AdFrameBaseBinding firstAd, AdFrameBaseBinding thirdAd, AdFrameBaseBinding secondAd, LinearLayout thirdAdLinear, LinearLayout secondAdLinear, TextView noDataTeamText, TextView noDataTopText, ImageView oneIcon, TextView oneText, IPLPager pager, ImageView pitchImage, LinearLayout pitchLinear, TextView pitchText, ProgressBar progressBar, RecyclerView recyclerView, TextView reportText, LinearLayout tabLinear, TextView team1Per, TextView team2Per, LinearLayout teamLinear, FrameLayout topFrame, ImageView twoIcon, TextView twoText, TextView vsText, LinearLayout winningLinear, TextView winningText, LinearLayout countryLinear) {
        // 3 equals the number of AdFrameBaseBinding fields. The subclass sets dirtyFlags to 8,
        // which is 1 shifted left by 3.
        super(_bindingComponent, _root, 3);
        this.analysisLinear = analysisLinear;
        this.f1Linear = f1Linear;
        // In the parameter list thirdAd comes before secondAd, and thirdAdLinear before
        // secondAdLinear. Because the types match, swapping them would still compile.
        this.firstAd = firstAd;
        this.thirdAd = thirdAd;
        this.secondAd = secondAd;
        this.thirdAdLinear = thirdAdLinear;
        this.secondAdLinear = secondAdLinear;
        this.noDataTeamText = noDataTeamText;
        this.noDataTopText = noDataTopText;
        this.oneIcon = oneIcon;
        this.oneText = oneText;
        this.viewPager = pager;
        this.pitchImage = pitchImage;
        this.pitchLinear = pitchLinear;
        this.pitchText = pitchText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.reportText = reportText;
        this.tabLinear = tabLinear;
        this.team1Per = team1Per;
        this.team2Per = team2Per;
        this.teamLinear = teamLinear;
        this.topFrame = topFrame;
        this.twoIcon = twoIcon;
        this.twoText = twoText;
        this.vsText = vsText;
        this.winningLinear = winningLinear;
        this.winningText = winningText;
        this.countryLinear = countryLinear;
    }
}
