/*
 * Wraps the dialog_update layout: an icon, a prompt, a hint line under it and a negative and a
 * positive button. Each inflate and bind overload reaches the constructor. The constructor maps
 * the view tree once into a 6-slot array laid out by sViewsWithIds and schedules one rebind. With
 * no variables bound, executeBindings only resets mDirtyFlags to 0.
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

public class DialogUpdateBinding extends ViewDataBinding {

  private static final IncludedLayouts includedLayouts = null;

  /**
   * Five ids take slots 1 to 5 here, with text_prompt_hint at 3 pushing the buttons to 4 and 5;
   * slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.text_prompt, 2);
    sViewsWithIds.put(R.id.text_prompt_hint, 3);
    sViewsWithIds.put(R.id.btn_negative, 4);
    sViewsWithIds.put(R.id.btn_positive, 5);
  }

  public final Button negativeButton;
  public final Button positiveButton;
  public final ImageView icon;
  private final LinearLayout rootLayout;
  public final TextView promptText;
  public final TextView promptHintText;

  /**
   * Starts nonzero so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public DialogUpdateBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    Object[] bindings =
        mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds);
    this.negativeButton = (Button) bindings[4];
    this.positiveButton = (Button) bindings[5];
    this.icon = (ImageView) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the layout tag used during mapping; setRootTag afterwards stores this binding on the
    // root.
    this.rootLayout.setTag(null);
    this.promptText = (TextView) bindings[2];
    this.promptHintText = (TextView) bindings[3];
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
    // Runs outside the synchronized block; the pending rebind ends in executeBindings clearing the
    // flag.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variables are declared, so every id is answered with false.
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

  public static DialogUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUpdateBinding inflate(
      LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.dialog_update, null, false), bindingComponent);
  }

  public static DialogUpdateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUpdateBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (DialogUpdateBinding) DataBindingUtil.inflate(
        inflater, R.layout.dialog_update, root, attachToRoot, bindingComponent);
  }

  public static DialogUpdateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUpdateBinding bind(View view, DataBindingComponent bindingComponent) {
    // A missing tag or any tag other than the dialog_update marker throws before the constructor
    // runs.
    if (!"layout/dialog_update_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DialogUpdateBinding(bindingComponent, view);
  }
}
