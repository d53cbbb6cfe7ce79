/*
 * Gives typed access to the views of R.layout.fragment_active_limit: a StepView and a
 * StepViewPager located by id, plus the ScrollView root, which here is a public field. A binding
 * is made through inflate or bind, which check the root's layout tag. The constructor fills the
 * fields from slots and schedules a first rebind. No variables are bound, so rebinding only clears
 * the dirty flag.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.evvera.xyf.R;
import com.evvera.xyf.view.widget.StepView;
import com.evvera.xyf.view.widget.StepViewPager;

public class FragmentActiveLimitBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds;

  static {
    // step_view maps to slot 1 and view_pager to slot 2; the constructor's casts use those same
    // indexes.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.step_view, 1);
    viewIds.put(R.id.view_pager, 2);
  }

  /**
   * The root, filled from slot 0; declared public, so callers can reach it like the other views.
   */
  public final ScrollView scrollRoot;
  public final StepView stepView;
  public final StepViewPager viewPager;
  private long dirtyFlags = -1;

  public FragmentActiveLimitBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Three slots: 0 for the root, 1 and 2 for the ids in viewIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIds);
    this.scrollRoot = (ScrollView) bindings[0];
    // Drops the layout tag from the root once mapping has used it; bind would reject this view
    // afterwards.
    this.scrollRoot.setTag(null);
    this.stepView = (StepView) bindings[1];
    this.viewPager = (StepViewPager) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    default:
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
    default:
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resets to 0 without touching any view, since nothing else is bound here.
      dirtyFlags = 0;
    }
  }
  public static FragmentActiveLimitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActiveLimitBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_active_limit, null, false), bindingComponent);
  }

  public static FragmentActiveLimitBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActiveLimitBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragmentActiveLimitBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_active_limit, root, attachToRoot, bindingComponent);
  }

  public static FragmentActiveLimitBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActiveLimitBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects a view from another layout or one already bound; the message includes the tag found.
    if(!"layout/fragment_active_limit_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentActiveLimitBinding(bindingComponent, view);
  }
}
