/*
 * Holds the views of a list screen with a toolbar: an IPLbar, a match info TextView, a
 * RecyclerView with a ProgressBar and a no-data TextView, two LinearLayouts, and the binding of an
 * included ad layout. The constructor stores each as passed, keeps its topLinear parameter as
 * headerLayout, and registers one local field slot with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ta.talive.ipl.score.view.IPLbar;

public abstract class ToolbarRecyclerBaseBinding extends ViewDataBinding {

    public final TextView matchInfo;
    public final AdFrameBaseBinding listAd;
    public final LinearLayout container;
    public final TextView noDataText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final IPLbar toolbar;
    public final LinearLayout headerLayout;

    public ToolbarRecyclerBaseBinding(Object bindingComponent, View root, TextView matchInfo, AdFrameBaseBinding listAd, LinearLayout container, TextView noDataText, ProgressBar progressBar, RecyclerView recyclerView, IPLbar toolbar, LinearLayout topLinear) {
        super(bindingComponent, root, 1);
        this.matchInfo = matchInfo;
        this.listAd = listAd;
        this.container = container;
        this.noDataText = noDataText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.headerLayout = topLinear;
    }
}
