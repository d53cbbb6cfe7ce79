/*
 * Gives typed access to the activity_web_view layout: a tool bar, a swipe refresh layout, a web
 * view and a progress bar. Callers inflate the layout or pass an already inflated view to bind.
 * Both routes run the constructor, which looks the views up by slot and schedules one rebind. With
 * no variables to apply, the binding's only state is mDirtyFlags: nonzero means a rebind is
 * pending, and executeBindings sets it back to 0.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.evvera.xyf.R;

public class ActivityWebViewBinding extends ViewDataBinding {

  private static final IncludedLayouts includedLayouts = null;

  /**
   * Slots 1 to 4 are fixed here; slot 0 is the root. mapBindings is therefore called with size 5,
   * the highest slot plus one.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.tool_bar, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.web_view, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
  }

  private final RelativeLayout rootLayout;
  public final ProgressBar progressBar;
  public final SwipeRefreshLayout refreshLayout;
  public final Toolbar toolBar;
  public final WebView webView;

  /**
   * Any nonzero value counts as pending, so -1 reports pending work before invalidateAll sets 1.
   */
  private long mDirtyFlags = -1;

  public ActivityWebViewBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    Object[] bindings =
        mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Mapping has already read the root's layout tag, so it is cleared; the following setRootTag
    // then ties this binding to the root.
    this.rootLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[4];
    this.refreshLayout = (SwipeRefreshLayout) bindings[2];
    this.toolBar = (Toolbar) bindings[1];
    this.webView = (WebView) bindings[3];
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    // Schedules the rebind outside the synchronized block; only the flag write is guarded.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist in this layout, so every call reports the id as unhandled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebViewBinding inflate(
      LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_web_view, null, false), bindingComponent);
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebViewBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (ActivityWebViewBinding) DataBindingUtil.inflate(
        inflater, R.layout.activity_web_view, root, attachToRoot, bindingComponent);
  }

  public static ActivityWebViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebViewBinding bind(View view, DataBindingComponent bindingComponent) {
    // Compares against the activity_web_view marker tag; a null or different tag ends in the
    // RuntimeException.
    if (!"layout/activity_web_view_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityWebViewBinding(bindingComponent, view);
  }
}
