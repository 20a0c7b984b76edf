// Stand-in for the androidx data-binding runtime: the base of the app's binding classes. The one
// served (9.0.0) does not fit the app's bindings: it wants setVariable and onFieldChange in each,
// keeps mContainingBinding private and expects a generated DataBindingComponent. This one finds a
// layout's views for the binding's slots (by tag and by id, and the bindings of included layouts)
// and runs the bindings' pending work on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
  private static final String ROOT_TAG_PREFIX = "layout/";
  private static final String BINDING_TAG_PREFIX = "binding_";

  private final View mRoot;
  /** The binding of the layout that includes this one, or null for an outermost binding. */
  public ViewDataBinding mContainingBinding;
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      executePendingBindings();
    }
  };

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  public View getRoot() {
    return mRoot;
  }

  protected abstract void executeBindings();

  public abstract boolean hasPendingBindings();

  public abstract void invalidateAll();

  /** Runs this binding's pending work now (an included binding runs only its own part). */
  public void executePendingBindings() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  /** Runs an included binding's pending work from its containing binding's executeBindings. */
  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executePendingBindings();
  }

  /** Schedules the pending work on the main thread; an included binding asks its outermost one. */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    new Handler(Looper.getMainLooper()).post(mRebindRunnable);
  }

  /** One slot per view or included binding: 0 the root, then binding_N tags and viewsWithIds. */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    int indexInIncludes = -1;
    Object tag = view.getTag();
    String tagText = tag instanceof String ? (String) tag : null;
    if (isRoot && tagText != null && tagText.startsWith(ROOT_TAG_PREFIX)) {
      indexInIncludes = 0;
      putSlot(bindings, 0, view);
    } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
      indexInIncludes = Integer.parseInt(tagText.substring(BINDING_TAG_PREFIX.length()));
      putSlot(bindings, indexInIncludes, view);
    } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
      int index = viewsWithIds.get(view.getId(), -1);
      if (index >= 0) {
        putSlot(bindings, index, view);
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (indexInIncludes >= 0 && includes != null && bindIncluded(bindingComponent, child, bindings, includes, indexInIncludes)) {
        continue;
      }
      mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
    }
  }

  /** Binds child when it is the root of a layout included in the tagged view with that index. */
  private static boolean bindIncluded(DataBindingComponent bindingComponent, View child, Object[] bindings, IncludedLayouts includes, int indexInIncludes) {
    String[] layouts = includes.layouts[indexInIncludes];
    Object tag = child.getTag();
    if (layouts == null || !(tag instanceof String) || !((String) tag).startsWith(ROOT_TAG_PREFIX)) {
      return false;
    }
    String childTag = (String) tag;
    int end = childTag.lastIndexOf('_');
    if (end <= ROOT_TAG_PREFIX.length()) {
      return false;
    }
    String layoutName = childTag.substring(ROOT_TAG_PREFIX.length(), end);
    for (int k = 0; k < layouts.length; k++) {
      int slot = includes.indexes[indexInIncludes][k];
      if (layouts[k].equals(layoutName) && bindings[slot] == null) {
        bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[indexInIncludes][k]);
        return true;
      }
    }
    return false;
  }

  private static void putSlot(Object[] bindings, int index, View view) {
    if (bindings[index] == null) {
      bindings[index] = view;
    }
  }

  /** The layouts included in the views of a binding: per tagged view, names, slots and layout ids. */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
