/*
 * Holds the views of a search screen that also has a ProgressBar: an EditText and an ImageView for
 * input, a RecyclerView for results, a no-data TextView, their LinearLayouts, and the binding of
 * an included ad layout. The constructor stores each as passed and registers one local field slot
 * with ViewDataBinding. A subclass chooses which mapped view goes into each parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchFragmentBaseBinding extends ViewDataBinding {

    public final AdFrameBaseBinding listAd;
    public final LinearLayout container;
    public final TextView noDataText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ImageView searchIcon;
    public final EditText searchInput;
    public final LinearLayout searchBarLayout;

    public SearchFragmentBaseBinding(Object bindingComponent, View root, AdFrameBaseBinding listAd, LinearLayout container, TextView noDataText, ProgressBar progressBar, RecyclerView recyclerView, ImageView searchIcon, EditText searchInput, LinearLayout searchBarLayout) {
        super(bindingComponent, root, 1);
        this.listAd = listAd;
        this.container = container;
        this.noDataText = noDataText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.searchBarLayout = searchBarLayout;
    }
}
