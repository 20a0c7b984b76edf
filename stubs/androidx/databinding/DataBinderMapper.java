// Stand-in for the androidx data-binding runtime (see ViewDataBinding): maps a layout
// id and its inflated root to the binding class made for that layout.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
  /** Returns the binding for a layout with one root, or null when this mapper does not know it. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

  /** Returns the binding for a layout with several roots, or null when this mapper does not know it. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

  /** Other mappers asked when this one does not know a layout. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
