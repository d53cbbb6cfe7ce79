/*
 * Gives typed access to nine views of R.layout.fragment_auth_faceid_card under a ScrollView root:
 * an EditText et_card_name, seven TextViews and a Button btn_ok, each located by id. inflate and
 * bind check the root's layout tag. The constructor copies each view out of the slot viewIds gives
 * it, then schedules a first rebind. Nothing is bound to the views, so rebinding only clears the
 * dirty flag; callers read and write the widgets through the public fields.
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
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvera.xyf.R;

public class FragmentAuthFaceidCardBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds;

  static {
    // Slot numbers 1 to 9 follow the order of these puts, e.g. et_card_name 1 and btn_ok 9; the
    // constructor's indexes must stay in step with them.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.et_card_name, 1);
    viewIds.put(R.id.tv_card_number, 2);
    viewIds.put(R.id.tv_card_brithday, 3);
    viewIds.put(R.id.tv_card_sex, 4);
    viewIds.put(R.id.tv_card_nation, 5);
    viewIds.put(R.id.tv_card_visa, 6);
    viewIds.put(R.id.tv_card_limit, 7);
    viewIds.put(R.id.tv_tip, 8);
    viewIds.put(R.id.btn_ok, 9);
  }

  public final Button btnOk;
  public final EditText etCardName;
  private final ScrollView scrollRoot;
  public final TextView tvCardBrithday;
  public final TextView tvCardLimit;
  public final TextView tvCardNation;
  public final TextView tvCardNumber;
  public final TextView tvCardSex;
  public final TextView tvCardVisa;
  public final TextView tvTip;
  /**
   * Starts at -1, all bits set; invalidateAll sets 1 and executeBindings sets 0, all under the
   * instance lock.
   */
  private long dirtyFlags = -1;

  public FragmentAuthFaceidCardBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Ten slots: the root at 0 plus the nine ids; a slot for an id missing from the tree stays
    // null.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewIds);
    this.btnOk = (Button) bindings[9];
    // et_card_name is the only EditText; the cast fails if the layout uses another class at that
    // id.
    this.etCardName = (EditText) bindings[1];
    this.scrollRoot = (ScrollView) bindings[0];
    // Clears the root's layout tag after mapping, so bind will not accept this view again.
    this.scrollRoot.setTag(null);
    this.tvCardBrithday = (TextView) bindings[3];
    this.tvCardLimit = (TextView) bindings[7];
    this.tvCardNation = (TextView) bindings[5];
    this.tvCardNumber = (TextView) bindings[2];
    this.tvCardSex = (TextView) bindings[4];
    this.tvCardVisa = (TextView) bindings[6];
    this.tvTip = (TextView) bindings[8];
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
    // Every local field id returns false, so no field change ever requests a rebind.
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
      // Clearing the flags is the whole rebind; no view values are set.
      dirtyFlags = 0;
    }
  }
  public static FragmentAuthFaceidCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAuthFaceidCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_auth_faceid_card, null, false), bindingComponent);
  }

  public static FragmentAuthFaceidCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAuthFaceidCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragmentAuthFaceidCardBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_auth_faceid_card, root, attachToRoot, bindingComponent);
  }

  public static FragmentAuthFaceidCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAuthFaceidCardBinding bind(View view, DataBindingComponent bindingComponent) {
    if(!"layout/fragment_auth_faceid_card_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentAuthFaceidCardBinding(bindingComponent, view);
  }
}
