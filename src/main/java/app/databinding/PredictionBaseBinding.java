/*
 * Holds four TextViews of a prediction screen and the binding of its included ad layout, each
 * stored as passed. The constructor registers one local field slot with ViewDataBinding, like the
 * other bindings here that have an included ad layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PredictionBaseBinding extends ViewDataBinding {

    public final AdFrameBaseBinding listAd;
    public final TextView prediction;
    public final TextView rate;
    public final TextView selectMatch;
    public final TextView share;

    public PredictionBaseBinding(Object bindingComponent, View root, AdFrameBaseBinding listAd, TextView prediction, TextView rate, TextView selectMatch, TextView share) {
        super(bindingComponent, root, 1);
        this.listAd = listAd;
        this.prediction = prediction;
        this.rate = rate;
        this.selectMatch = selectMatch;
        this.share = share;
    }
}
