/*
 * Holds the views of a search screen: a search row with an EditText and an ImageView, a
 * RecyclerView for results, a no-data TextView, their LinearLayouts, and the binding of an
 * included ad layout. The constructor stores each as passed. It registers one local field slot
 * with ViewDataBinding, while the bindings in this package without an include pass 0. Subclasses
 * decide which mapped view fills each slot.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainSearchBaseBinding extends ViewDataBinding {

    public final LinearLayout mainLinear;
    public final AdFrameBaseBinding listAd;
    public final LinearLayout searchBarContainer;
    public final TextView noDataText;
    public final RecyclerView recyclerView;
    public final ImageView searchButton;
    public final EditText searchInput;
    public final LinearLayout searchLinear;

    public MainSearchBaseBinding(Object bindingComponent, View root, LinearLayout mainLinear, AdFrameBaseBinding listAd, LinearLayout searchBarContainer, TextView noDataText, RecyclerView recyclerView, ImageView searchButton, EditText searchInput, LinearLayout searchLinear) {
        super(bindingComponent, root, 1);
        this.mainLinear = mainLinear;
        this.listAd = listAd;
        this.searchBarContainer = searchBarContainer;
        this.noDataText = noDataText;
        this.recyclerView = recyclerView;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
        this.searchLinear = searchLinear;
    }
}
