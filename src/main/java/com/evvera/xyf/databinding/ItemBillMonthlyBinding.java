/*
 * Binds one MonthlyBillItemViewModel to an item_bill_monthly row: an icon, three text views and an
 * overdue-days status that is hidden when absent. It follows the same cycle as the other item
 * bindings here. setVm marks bit 1 and invalidateAll marks bit 2. executeBindings snapshots and
 * clears the bits, copies the model's fields into the views, and attaches the root click callback
 * only on a bit-2 pass.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.MonthlyBillItemViewModel;

/**
 * Binds a MonthlyBillItemViewModel to item_bill_monthly. A click anywhere on the root row calls
 * openBillItem with the item's bill.
 */
public class ItemBillMonthlyBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView imageIcon;
    /**
     * Created once with source id 1 and attached to rootLayout during the first full pass.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Bit 1 marks a new vm and bit 2 a full refresh. The value -1 keeps a pass pending until the
     * constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;
    private final TextView textSubtitle;
    private final TextView textStatus;
    public final TextView textTitle;
    public final TextView textMoney;
    private MonthlyBillItemViewModel vm;

    public ItemBillMonthlyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and five tagged children at 1 to 5. Each is found through its
        // binding tag, which setTag(null) then clears.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageIcon = (ImageView) bindings[1];
        this.imageIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textSubtitle = (TextView) bindings[4];
        this.textSubtitle.setTag(null);
        this.textStatus = (TextView) bindings[5];
        this.textStatus.setTag(null);
        this.textTitle = (TextView) bindings[2];
        this.textTitle.setTag(null);
        this.textMoney = (TextView) bindings[3];
        this.textMoney.setTag(null);
        setRootTag(root);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static ItemBillMonthlyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_bill_monthly, null, false), bindingComponent);
    }

    public static ItemBillMonthlyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBillMonthlyBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_bill_monthly_0".equals(view.getTag())) {
            return new ItemBillMonthlyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemBillMonthlyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBillMonthlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBillMonthlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemBillMonthlyBinding) DataBindingUtil.inflate(inflater, R.layout.item_bill_monthly, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 64 is handled, cast to MonthlyBillItemViewModel, so a value of another type
        // throws ClassCastException. Any other id returns false.
        boolean z = true;
        switch (variableId) {
            case 64:
                setVm((MonthlyBillItemViewModel) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setVm(MonthlyBillItemViewModel vm) {
        // The model is stored before bit 1 is set so the scheduled pass reads it. Later edits
        // inside the model appear only after another setVm or invalidateAll, because no field is
        // observed.
        this.vm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public MonthlyBillItemViewModel getVm() {
        return this.vm;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        CharSequence vmProductName = null;
        CharSequence vmOverdueDaysText = null;
        CharSequence vmAmountText = null;
        CharSequence vmTitleText = null;
        int textStatusVISIBLEViewGONE = 0;
        Drawable vmIcon = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copy-and-clear under the lock lets a setVm arriving mid-pass set bit 1 again and
            // schedule a further pass.
            this.mDirtyFlags = 0;
        }
        MonthlyBillItemViewModel monthlyBillItemViewModel = this.vm;
        if ((dirtyFlags & 3) != 0) {
            // With a null vm every text and the icon are null, so textStatus is GONE and the other
            // views receive null content.
            if (monthlyBillItemViewModel != null) {
                vmProductName = monthlyBillItemViewModel.productName;
                vmOverdueDaysText = monthlyBillItemViewModel.overdueDaysText;
                vmAmountText = monthlyBillItemViewModel.amountText;
                vmTitleText = monthlyBillItemViewModel.titleText;
                vmIcon = monthlyBillItemViewModel.icon;
            }
            // Only null hides the status. For example, overdueDaysText set makes textStatus
            // VISIBLE (0) and shows that text, while null makes it GONE.
            boolean textStatusEmpty = vmOverdueDaysText == null;
            if ((dirtyFlags & 3) != 0) {
                if (textStatusEmpty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            textStatusVISIBLEViewGONE = textStatusEmpty ? View.GONE : 0;
        }
        if ((dirtyFlags & 3) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageIcon, vmIcon);
            // textSubtitle receives titleText. Below, textTitle receives amountText and textMoney
            // receives productName, so each view shows the model field named in its call, not the
            // one its name suggests.
            TextViewBindingAdapter.setText(this.textSubtitle, vmTitleText);
            TextViewBindingAdapter.setText(this.textStatus, vmOverdueDaysText);
            this.textStatus.setVisibility(textStatusVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textTitle, vmAmountText);
            TextViewBindingAdapter.setText(this.textMoney, vmProductName);
        }
        if ((dirtyFlags & 2) != 0) {
            // Attached only on bit-2 passes. The callback reads vm when tapped, so swapping the
            // model through setVm needs no new listener.
            this.rootLayout.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The local flag is true exactly when vm is non-null, so a tap with no model does nothing.
        // Otherwise the bill of the model current at tap time goes to openBillItem.
        MonthlyBillItemViewModel monthlyBillItemViewModel = this.vm;
        boolean vmPresenterNull = false;
        if (monthlyBillItemViewModel != null) {
            vmPresenterNull = true;
        }
        if (vmPresenterNull) {
            monthlyBillItemViewModel.presenter.openBillItem(monthlyBillItemViewModel.bill);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 and replaces any pending bit 1. Bit 2 alone still satisfies the
            // (dirtyFlags & 3) checks, so the next pass refreshes every view and attaches the
            // listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model fields are observed, so no field change ever requests a rebind.
        return false;
    }
}
