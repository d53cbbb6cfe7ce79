/*
 * Gives typed access to the dialog_authority layout's icon, prompt text and negative and positive
 * buttons. The inflate and bind overloads all end in the constructor. The constructor reads the
 * views from a 5-slot array and marks the binding dirty. Having no variables or observed fields,
 * the binding does no view updates itself; a rebind only moves mDirtyFlags back to 0.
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

public class DialogAuthorityBinding extends ViewDataBinding {

  private static final IncludedLayouts includedLayouts = null;

  /**
   * Slot numbers for the four named views; index 0 of the array is the root layout.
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
   * -1 counts as dirty, so a rebind is reported as pending even before invalidateAll.
   */
  private long mDirtyFlags = -1;

  public DialogAuthorityBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    Object[] bindings =
        mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds);
    this.negativeButton = (Button) bindings[3];
    this.positiveButton = (Button) bindings[4];
    this.icon = (ImageView) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout's tag after it has served the mapping step; setRootTag then links the root
    // back to this binding.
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
    // Queues the rebind after releasing the lock; executeBindings later sets the flag to 0.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // dialog_authority declares no variables, so no id is ever accepted.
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

  public static DialogAuthorityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAuthorityBinding inflate(
      LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.dialog_authority, null, false), bindingComponent);
  }

  public static DialogAuthorityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAuthorityBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (DialogAuthorityBinding) DataBindingUtil.inflate(
        inflater, R.layout.dialog_authority, root, attachToRoot, bindingComponent);
  }

  public static DialogAuthorityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAuthorityBinding bind(View view, DataBindingComponent bindingComponent) {
    // Throws for any view whose tag is not the dialog_authority marker, including an untagged one.
    if (!"layout/dialog_authority_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DialogAuthorityBinding(bindingComponent, view);
  }
}
