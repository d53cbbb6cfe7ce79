/*
 * Exposes the views of the dialog_auth_img_bg layout: an icon, a prompt text and a negative and a
 * positive button. Whichever static factory is used, the constructor maps the view tree once into
 * a 5-slot array keyed by sViewsWithIds and then invalidates the binding. The layout has no
 * variables, so executeBindings simply resets the dirty flag to 0.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.xyf.R;

public class DialogAuthImgBgBinding extends ViewDataBinding {

  private static final IncludedLayouts includedLayouts = null;

  /**
   * Registers slots 1 to 4 in visual order: icon, prompt, then the two buttons. Slot 0 stays
   * reserved for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.text_prompt, 2);
    sViewsWithIds.put(R.id.btn_negative, 3);
    sViewsWithIds.put(R.id.btn_positive, 4);
  }

  public final Button negativeButton;
  public final Button positiveButton;
  public final ImageView icon;
  private final LinearLayout rootLayout;
  public final TextView promptText;

  /**
   * Nonzero means a rebind is pending; -1 makes that true from construction onward.
   */
  private long mDirtyFlags = -1;

  public DialogAuthImgBgBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    Object[] bindings =
        mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds);
    this.negativeButton = (Button) bindings[3];
    this.positiveButton = (Button) bindings[4];
    this.icon = (ImageView) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    // The tag that identified the layout is no longer needed once mapped, so it is cleared before
    // setRootTag stores this binding.
    this.rootLayout.setTag(null);
    this.promptText = (TextView) bindings[2];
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
    // The lock covers only the flag write; the rebind request runs after it is released.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variables exist, so any variable id is rejected with false.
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

  public static DialogAuthImgBgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAuthImgBgBinding inflate(
      LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.dialog_auth_img_bg, null, false), bindingComponent);
  }

  public static DialogAuthImgBgBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAuthImgBgBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (DialogAuthImgBgBinding) DataBindingUtil.inflate(
        inflater, R.layout.dialog_auth_img_bg, root, attachToRoot, bindingComponent);
  }

  public static DialogAuthImgBgBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAuthImgBgBinding bind(View view, DataBindingComponent bindingComponent) {
    // The view's tag must equal the dialog_auth_img_bg marker exactly, or the RuntimeException
    // reports the tag found, which may be null.
    if (!"layout/dialog_auth_img_bg_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DialogAuthImgBgBinding(bindingComponent, view);
  }
}
