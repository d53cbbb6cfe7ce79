/*
 * Gives typed access to sixteen views of R.layout.fragment_active_face_id_card, located by id
 * under a ScrollView root: two RelativeLayouts, three LinearLayouts, six ImageViews, three
 * TextViews and two Buttons. Callers get a binding from inflate or bind, which checks the root's
 * layout tag before the constructor runs. The constructor then copies each view out of the slot
 * viewIds assigned to its id. With no variables or observed fields, rebinding carries no data and
 * only clears the dirty flag.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvera.xyf.R;

public class FragmentActiveFaceIdCardBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds;

  static {
    // Slots 1 to 16 follow the order of these puts, e.g. btn_next to 14 and btn_re_link to 16. The
    // constructor below must read the same indexes, so adding or reordering an id means updating
    // both.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.rl_above, 1);
    viewIds.put(R.id.ll_add_above, 2);
    viewIds.put(R.id.iv_big_add_above, 3);
    viewIds.put(R.id.tv_above_text_tip, 4);
    viewIds.put(R.id.iv_side_above, 5);
    viewIds.put(R.id.iv_big_add_below, 6);
    viewIds.put(R.id.rl_below, 7);
    viewIds.put(R.id.ll_add_below, 8);
    viewIds.put(R.id.iv_small_add_above, 9);
    viewIds.put(R.id.tv_below_text_tip, 10);
    viewIds.put(R.id.iv_side_below, 11);
    viewIds.put(R.id.iv_samll_add_below, 12);
    viewIds.put(R.id.tv_tip, 13);
    viewIds.put(R.id.btn_next, 14);
    viewIds.put(R.id.ll_loading, 15);
    viewIds.put(R.id.btn_re_link, 16);
  }

  public final Button btnNext;
  public final Button btnReLink;
  public final ImageView ivBigAddAbove;
  public final ImageView ivBigAddBelow;
  public final ImageView ivSamllAddBelow;
  public final ImageView ivSideAbove;
  public final ImageView ivSideBelow;
  public final ImageView ivSmallAddAbove;
  public final LinearLayout llAddAbove;
  public final LinearLayout llAddBelow;
  public final LinearLayout llLoading;
  private final ScrollView scrollRoot;
  public final RelativeLayout rlAbove;
  public final RelativeLayout rlBelow;
  public final TextView tvAboveTextTip;
  public final TextView tvBelowTextTip;
  public final TextView tvTip;
  /**
   * Starts at -1 so every bit is set until invalidateAll narrows it to 1; zero means no rebind is
   * pending.
   */
  private long dirtyFlags = -1;

  public FragmentActiveFaceIdCardBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Seventeen slots: the root at 0 and the 16 mapped ids. If an id is not found in the inflated
    // tree, its slot stays null and so does the field.
    final Object[] bindings = mapBindings(bindingComponent, root, 17, includes, viewIds);
    // Each cast must match the widget class at that id, or construction fails with
    // ClassCastException.
    this.btnNext = (Button) bindings[14];
    this.btnReLink = (Button) bindings[16];
    this.ivBigAddAbove = (ImageView) bindings[3];
    this.ivBigAddBelow = (ImageView) bindings[6];
    this.ivSamllAddBelow = (ImageView) bindings[12];
    this.ivSideAbove = (ImageView) bindings[5];
    this.ivSideBelow = (ImageView) bindings[11];
    this.ivSmallAddAbove = (ImageView) bindings[9];
    this.llAddAbove = (LinearLayout) bindings[2];
    this.llAddBelow = (LinearLayout) bindings[8];
    this.llLoading = (LinearLayout) bindings[15];
    this.scrollRoot = (ScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    this.rlAbove = (RelativeLayout) bindings[1];
    this.rlBelow = (RelativeLayout) bindings[7];
    this.tvAboveTextTip = (TextView) bindings[4];
    this.tvBelowTextTip = (TextView) bindings[10];
    this.tvTip = (TextView) bindings[13];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write from interleaving with executeBindings resetting the flag.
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
    // Every local field id falls to the default branch and returns false, reporting no change that
    // needs a rebind.
    switch (localFieldId) {
    default:
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any variable id, telling the caller this binding accepts no variables.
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
  public static FragmentActiveFaceIdCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActiveFaceIdCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_active_face_id_card, null, false), bindingComponent);
  }

  public static FragmentActiveFaceIdCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActiveFaceIdCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragmentActiveFaceIdCardBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_active_face_id_card, root, attachToRoot, bindingComponent);
  }

  public static FragmentActiveFaceIdCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActiveFaceIdCardBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only the untouched root of this layout passes. A view already bound had its tag cleared in
    // the constructor and is rejected.
    if(!"layout/fragment_active_face_id_card_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentActiveFaceIdCardBinding(bindingComponent, view);
  }
}
