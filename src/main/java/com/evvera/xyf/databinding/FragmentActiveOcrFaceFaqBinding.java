/*
 * Binds R.layout.fragment_active_ocr_face_faq, in which no child views are mapped by id. The
 * binding therefore holds only its private ScrollView root and exposes no view fields. inflate and
 * bind verify the root's layout tag before constructing. The constructor clears that tag, attaches
 * itself to the root and schedules a rebind that only resets the dirty flag.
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

public class FragmentActiveOcrFaceFaqBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Null because no view ids need slots; mapBindings then fills only slot 0, the root.
   */
  private static final SparseIntArray viewIds = null;


  private final ScrollView scrollRoot;
  private long dirtyFlags = -1;

  public FragmentActiveOcrFaceFaqBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // A single slot, for the root.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewIds);
    this.scrollRoot = (ScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    setRootTag(root);
    // Leaves dirtyFlags at 1 and requests a rebind, so the binding reports pending work until
    // executeBindings clears it.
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
      // True while any bit of dirtyFlags is set.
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
    // No variable id is handled; every call returns false.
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
  public static FragmentActiveOcrFaceFaqBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActiveOcrFaceFaqBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and hands the view to bind; a root without the expected tag causes a
    // RuntimeException.
    return bind(inflater.inflate(R.layout.fragment_active_ocr_face_faq, null, false), bindingComponent);
  }

  public static FragmentActiveOcrFaceFaqBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActiveOcrFaceFaqBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragmentActiveOcrFaceFaqBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_active_ocr_face_faq, root, attachToRoot, bindingComponent);
  }

  public static FragmentActiveOcrFaceFaqBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActiveOcrFaceFaqBinding bind(View view, DataBindingComponent bindingComponent) {
    // Accepts only a root still tagged for this layout.
    if(!"layout/fragment_active_ocr_face_faq_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentActiveOcrFaceFaqBinding(bindingComponent, view);
  }
}
