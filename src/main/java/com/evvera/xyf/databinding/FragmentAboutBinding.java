/*
 * Gives typed access to the views of R.layout.fragment_about: its FrameLayout root, an ImageView
 * and a TextView located by id. The static inflate and bind methods verify the root's layout tag
 * and then construct the binding. The constructor fills the fields from slots chosen by viewIds
 * and marks itself dirty. No variables are bound, so a rebind just clears the dirty flag.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvera.xyf.R;

public class FragmentAboutBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Id-to-slot table for mapBindings. Slot 0 belongs to the root, so img_icon goes to slot 1 and
   * text_version to slot 2.
   */
  private static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.img_icon, 1);
    viewIds.put(R.id.text_version, 2);
  }

  public final ImageView imgIcon;
  private final FrameLayout rootLayout;
  public final TextView textVersion;
  /**
   * Pending-rebind bits, read and written under this instance's lock. The value starts at -1
   * (every bit set), invalidateAll sets it to 1 and executeBindings resets it to 0.
   */
  private long dirtyFlags = -1;

  public FragmentAboutBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Three slots: the root plus the two ids from viewIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIds);
    this.imgIcon = (ImageView) bindings[1];
    this.rootLayout = (FrameLayout) bindings[0];
    // The root's layout tag has served the check in bind and is cleared once the views are mapped.
    this.rootLayout.setTag(null);
    this.textVersion = (TextView) bindings[2];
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
      dirtyFlags = 0;
    }
  }
  public static FragmentAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAboutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent and goes through bind, which throws if the inflated root does not
    // carry this layout's tag.
    return bind(inflater.inflate(R.layout.fragment_about, null, false), bindingComponent);
  }

  public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAboutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragmentAboutBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_about, root, attachToRoot, bindingComponent);
  }

  public static FragmentAboutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAboutBinding bind(View view, DataBindingComponent bindingComponent) {
    if(!"layout/fragment_about_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentAboutBinding(bindingComponent, view);
  }
}
