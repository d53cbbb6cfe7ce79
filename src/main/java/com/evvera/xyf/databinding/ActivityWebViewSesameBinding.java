/*
 * Binds the activity_web_view_sesame layout, which uses the same tool bar, refresh layout, web
 * view and progress bar ids as the plain web view layout. Instances come from inflate or bind,
 * both of which run the constructor. The constructor pulls the views out of a 5-slot array and
 * marks the binding dirty. Because no variables or observable fields exist, executeBindings has
 * nothing to apply and only clears mDirtyFlags.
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

public class ActivityWebViewSesameBinding extends ViewDataBinding {

  private static final IncludedLayouts includedLayouts = null;

  /**
   * Each id is paired with the array slot its view lands in; slot 0 is kept for the root.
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
   * -1 means pending from the start; invalidateAll sets 1 and executeBindings sets 0.
   */
  private long mDirtyFlags = -1;

  public ActivityWebViewSesameBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    Object[] bindings =
        mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the layout tag the mapping step needed; setRootTag below replaces it with this
    // binding's link to the root.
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
    // Requests the rebind after leaving the lock; executeBindings later brings the flag back to 0.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout exposes no variables, so every id yields false.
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

  public static ActivityWebViewSesameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebViewSesameBinding inflate(
      LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflating with a null parent and attachToRoot false returns the layout's own root, which
    // bind then checks by its tag.
    return bind(inflater.inflate(R.layout.activity_web_view_sesame, null, false),
        bindingComponent);
  }

  public static ActivityWebViewSesameBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebViewSesameBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (ActivityWebViewSesameBinding) DataBindingUtil.inflate(
        inflater, R.layout.activity_web_view_sesame, root, attachToRoot, bindingComponent);
  }

  public static ActivityWebViewSesameBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebViewSesameBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // Only the activity_web_view_sesame marker tag passes. A view with a missing tag or a tag from
    // the similar web view layout throws.
    if (!"layout/activity_web_view_sesame_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityWebViewSesameBinding(bindingComponent, view);
  }
}
