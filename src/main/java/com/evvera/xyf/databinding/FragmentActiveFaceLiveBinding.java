/*
 * Gives typed access to the Button btn_ok and the TextView tv_tip of
 * R.layout.fragment_active_face_live, located by id under a ScrollView root kept private. inflate
 * and bind check the root's layout tag before constructing. The constructor maps the views by slot
 * and schedules a first rebind. Since nothing is bound, a rebind only resets the dirty flag that
 * hasPendingBindings reads.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvera.xyf.R;

public class FragmentActiveFaceLiveBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // btn_ok gets slot 1 and tv_tip slot 2, matching the indexes the constructor reads; slot 0 is
    // reserved for the root.
    viewIds.put(R.id.btn_ok, 1);
    viewIds.put(R.id.tv_tip, 2);
  }

  public final Button btnOk;
  private final ScrollView scrollRoot;
  public final TextView tvTip;
  private long dirtyFlags = -1;

  public FragmentActiveFaceLiveBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Array length 3 covers the root and both mapped ids.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIds);
    this.btnOk = (Button) bindings[1];
    this.scrollRoot = (ScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    this.tvTip = (TextView) bindings[2];
    setRootTag(root);
    // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings is true until
    // executeBindings runs.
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
      // Any nonzero bit counts as pending; the lock pairs with the writes in invalidateAll and
      // executeBindings.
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
  public static FragmentActiveFaceLiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActiveFaceLiveBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, then bind validates the root tag and throws
    // RuntimeException on a mismatch.
    return bind(inflater.inflate(R.layout.fragment_active_face_live, null, false), bindingComponent);
  }

  public static FragmentActiveFaceLiveBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActiveFaceLiveBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil chooses the binding class for the layout id; the cast assumes it is this
    // one.
    return (FragmentActiveFaceLiveBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_active_face_live, root, attachToRoot, bindingComponent);
  }

  public static FragmentActiveFaceLiveBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActiveFaceLiveBinding bind(View view, DataBindingComponent bindingComponent) {
    if(!"layout/fragment_active_face_live_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentActiveFaceLiveBinding(bindingComponent, view);
  }
}
