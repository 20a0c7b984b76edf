// Stand-in for the androidx data-binding runtime (see ViewDataBinding): inflates a
// layout (or sets it as an activity's content) and binds the inflated views through the app's
// mapper, ta.talive.ipl.score.DataBinderMapperImpl, and the mappers it depends on.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates a layout or sets it as an activity's content, then hands the views the layout added to
 * each mapper in turn, the app's DataBinderMapperImpl first and then its dependencies, with any
 * mapper class already listed skipped; the first non-null binding wins. Every call passes a null
 * component, and this stub has no setDefaultComponent.
 */
public class DataBindingUtil {
  private static List<DataBinderMapper> sMappers;

  private DataBindingUtil() {
  }

  /** The app's mapper first, then every mapper it depends on, each once. */
  private static synchronized List<DataBinderMapper> mappers() {
    if (sMappers == null) {
      List<DataBinderMapper> list = new ArrayList<>();
      addMapper(list, new ta.talive.ipl.score.DataBinderMapperImpl());
      sMappers = list;
    }
    return sMappers;
  }

  private static void addMapper(List<DataBinderMapper> list, DataBinderMapper mapper) {
    for (DataBinderMapper known : list) {
      if (known.getClass() == mapper.getClass()) {
        return;
      }
    }
    list.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      addMapper(list, dependency);
    }
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
    boolean useChildren = parent != null && attachToParent;
    int startChildren = useChildren ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (useChildren) {
      // inflate returned the parent: bind the views the layout added to it
      return bindToAddedViews(null, parent, startChildren, layoutId);
    }
    return bind(null, view, layoutId);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    return bindToAddedViews(null, content, 0, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
    for (DataBinderMapper mapper : mappers()) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
      if (binding != null) {
        return (T) binding;
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
    for (DataBinderMapper mapper : mappers()) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, roots, layoutId);
      if (binding != null) {
        return (T) binding;
      }
    }
    return null;
  }

  private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent bindingComponent, ViewGroup parent, int startChildren, int layoutId) {
    int added = parent.getChildCount() - startChildren;
    if (added == 1) {
      return bind(bindingComponent, parent.getChildAt(startChildren), layoutId);
    }
    View[] roots = new View[added];
    for (int i = 0; i < added; i++) {
      roots[i] = parent.getChildAt(startChildren + i);
    }
    return bind(bindingComponent, roots, layoutId);
  }
}
