/*
 * Wraps the inflated sub_fragment_ocr_face layout, whose root is a ScrollView, and exposes its two
 * hint TextViews, its ImageView and its start Button as public fields found by view ID. The layout
 * declares no variables, so no model reaches these views, and a rebind only clears the dirty flag.
 * The static inflate and bind methods are the ways to get an instance.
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
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvera.xyf.R;

public class SubFragmentOcrFaceBinding extends ViewDataBinding {

  /**
   * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is kept for the
   * root, so these IDs take slots 1 to 4.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_hint_1, 1);
    sViewsWithIds.put(R.id.iv_ocr_face, 2);
    sViewsWithIds.put(R.id.tv_hint_2, 3);
    sViewsWithIds.put(R.id.btn_start, 4);
  }

  public final Button btnStart;
  public final ImageView ivOcrFace;
  public final TextView tvHint1;
  public final TextView tvHint2;
  private final ScrollView rootScroll;
  /**
   * Starts as -1, with every bit set, so hasPendingBindings reports true until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public SubFragmentOcrFaceBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The size 5 covers the root plus the four ID-mapped views, and every slot in sViewsWithIds
    // must stay below it.
    final Object[] bindings =
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.btnStart = (Button) bindings[4];
    this.ivOcrFace = (ImageView) bindings[2];
    this.rootScroll = (ScrollView) bindings[0];
    // The root carried the layout tag that bind checks. That tag is cleared here, and setRootTag
    // then attaches this binding to the root.
    this.rootScroll.setTag(null);
    this.tvHint1 = (TextView) bindings[1];
    this.tvHint2 = (TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  private static final IncludedLayouts sIncludes = null;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // this layout declares no variables
    boolean variableSet = false;
    // Every variable id is refused with false, since the layout has nothing to receive.
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No view takes a bound value, so the pass only resets the flag that hasPendingBindings
      // reads.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  public static SubFragmentOcrFaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SubFragmentOcrFaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (SubFragmentOcrFaceBinding) DataBindingUtil.inflate(inflater, R.layout.sub_fragment_ocr_face, root, attachToRoot, bindingComponent);
  }

  public static SubFragmentOcrFaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SubFragmentOcrFaceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then runs the same tag check as bind.
    return bind(inflater.inflate(R.layout.sub_fragment_ocr_face, null, false), bindingComponent);
  }

  public static SubFragmentOcrFaceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SubFragmentOcrFaceBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view inflated from any other layout fails this check, and bind throws a RuntimeException
    // instead of returning a binding.
    if (!"layout/sub_fragment_ocr_face_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SubFragmentOcrFaceBinding(bindingComponent, view);
  }
}
