/*
 * Holds typed references to the bottom navigation view and the NoScrollViewPager of the
 * activity_main layout. The static inflate and bind methods all lead to the constructor. The
 * constructor resolves the views by the slot numbers in sViewsWithIds and requests a first rebind.
 * The layout declares no variables, so executeBindings does nothing but reset the dirty flag that
 * invalidateAll set.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.BottomNavigationView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evvera.xyf.R;
import com.evvera.xyf.view.widget.NoScrollViewPager;

public class ActivityMainBinding extends ViewDataBinding {

  private static final IncludedLayouts includedLayouts = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
   * root layout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.bottom_navigation_view, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }

  public final BottomNavigationView bottomNavigationView;
  private final RelativeLayout rootLayout;
  public final NoScrollViewPager viewPager;

  /**
   * The -1 start value counts as pending until the first executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1;

  public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    Object[] bindings =
        mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds);
    this.bottomNavigationView = (BottomNavigationView) bindings[1];
    this.rootLayout = (RelativeLayout) bindings[0];
    // Drops the layout tag that mapping relied on before setRootTag attaches this binding to the
    // root view.
    this.rootLayout.setTag(null);
    this.viewPager = (NoScrollViewPager) bindings[2];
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
    // Rebinding is only requested here; the flag is cleared later in executeBindings.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id because activity_main has no layout variables to accept.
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

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding inflate(
      LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (ActivityMainBinding) DataBindingUtil.inflate(
        inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  public static ActivityMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
    // Throws unless the tag equals the activity_main marker, including when the view has no tag at
    // all.
    if (!"layout/activity_main_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMainBinding(bindingComponent, view);
  }
}
