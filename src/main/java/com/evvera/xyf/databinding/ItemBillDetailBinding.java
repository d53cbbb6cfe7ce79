/*
 * Binds one BillItemViewModel to an item_bill_detail row: a title and an amount with their
 * colours, one overdue-amount text shown in two views, and two status icons. setVm stores the
 * model, sets bit 1 and schedules a rebind. invalidateAll, called from the constructor, sets bit
 * 2. executeBindings snapshots and clears those bits under the lock, then copies the model's
 * fields. It pushes text, colour and visibility to the views, and it attaches the click callback
 * only on a bit-2 pass. Taps on mboundView6 reach _internalCallbackOnClick, which calls the
 * model's presenter.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.BillItemViewModel;

public class ItemBillDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no ID map, every view is located through the binding tags in the layout rather than by
     * view ID.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor with source id 1 and attached on the first full pass. It
     * forwards taps to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Bit 1 means a new vm. Bit 2 means a full refresh that also attaches the listener. The value
     * -1 keeps everything pending until the constructor's invalidateAll overwrites it with 2.
     */
    private long mDirtyFlags = -1;
    private final ImageView mboundView5;
    private final ImageView mboundView6;
    private final RelativeLayout rootLayout;
    public final TextView textAmount;
    public final TextView textRemark;
    public final TextView textTime;
    private final TextView textSubtitle;
    private BillItemViewModel vm;

    public ItemBillDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 and six tagged children at 1 to 6. Each setTag(null) below
        // clears a child's binding tag once the view is captured.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textSubtitle = (TextView) bindings[2];
        this.textSubtitle.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.textAmount = (TextView) bindings[3];
        this.textAmount.setTag(null);
        this.textRemark = (TextView) bindings[4];
        this.textRemark.setTag(null);
        this.textTime = (TextView) bindings[1];
        this.textTime.setTag(null);
        setRootTag(root);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static ItemBillDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_bill_detail, null, false), bindingComponent);
    }

    public static ItemBillDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBillDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_bill_detail_0".equals(view.getTag())) {
            return new ItemBillDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemBillDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBillDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBillDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemBillDetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_bill_detail, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 64 is handled, and its value is cast to BillItemViewModel, so a value of another
        // type for that id throws ClassCastException. Any other id returns false and changes
        // nothing.
        boolean z = true;
        switch (variableId) {
            case 64:
                setVm((BillItemViewModel) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setVm(BillItemViewModel vm) {
        // The field is written before bit 1 is set so that the scheduled pass reads the new model.
        // The model's own fields are read only during that pass, so later edits to them appear
        // only after another setVm or invalidateAll.
        this.vm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public BillItemViewModel getVm() {
        return this.vm;
    }

    @Override
    protected void executeBindings() {
        boolean vmOverdue = false;
        long dirtyFlags;
        CharSequence vmTitleText = null;
        CharSequence vmAmountText = null;
        int vmStatusColor = 0;
        int vmAmountColor = 0;
        int overdueAmountViewVISIBLEViewGONE = 0;
        int vmPaidViewINVISIBLEViewGONE = 0;
        CharSequence vmOverdueAmountText = null;
        int vmOverdueViewVISIBLEViewGONE = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setVm arriving while views update sets
            // bit 1 afresh and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BillItemViewModel billItemViewModel = this.vm;
        boolean vmPaid = false;
        boolean overdueAmountEmpty = false;
        if ((dirtyFlags & 3) != 0) {
            // With a null vm the defaults stand: paid and overdue are false, texts are null and
            // colours are 0. So mboundView5 is INVISIBLE, mboundView6 and both overdue-amount
            // views are GONE, and both text colours are fully transparent.
            if (billItemViewModel != null) {
                vmPaid = billItemViewModel.paid;
                vmOverdue = billItemViewModel.overdue;
                vmTitleText = billItemViewModel.titleText;
                vmAmountText = billItemViewModel.amountText;
                vmStatusColor = billItemViewModel.statusColor;
                vmOverdueAmountText = billItemViewModel.overdueAmountText;
                vmAmountColor = billItemViewModel.amountColor;
            }
            if ((dirtyFlags & 3) != 0) {
                if (vmPaid) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (vmOverdue) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // When unpaid, INVISIBLE keeps mboundView5's space in the layout, while mboundView6
            // uses GONE and gives its space up. In both cases 0 is View.VISIBLE.
            vmPaidViewINVISIBLEViewGONE = vmPaid ? 0 : View.INVISIBLE;
            vmOverdueViewVISIBLEViewGONE = vmOverdue ? 0 : View.GONE;
            // Only null hides the overdue amount. For example, with overdueAmountText set and paid
            // false, textSubtitle and textRemark are visible with that text and mboundView5 is
            // invisible.
            overdueAmountEmpty = vmOverdueAmountText == null;
            if ((dirtyFlags & 3) != 0) {
                if (overdueAmountEmpty) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            overdueAmountViewVISIBLEViewGONE = overdueAmountEmpty ? View.GONE : 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // textSubtitle and textRemark receive the same text and the same visibility in this
            // block, so they show or hide together.
            TextViewBindingAdapter.setText(this.textSubtitle, vmOverdueAmountText);
            this.textSubtitle.setVisibility(overdueAmountViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(vmPaidViewINVISIBLEViewGONE);
            this.mboundView6.setVisibility(vmOverdueViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textAmount, vmAmountText);
            this.textAmount.setTextColor(vmAmountColor);
            TextViewBindingAdapter.setText(this.textRemark, vmOverdueAmountText);
            this.textRemark.setVisibility(overdueAmountViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textTime, vmTitleText);
            this.textTime.setTextColor(vmStatusColor);
        }
        if ((dirtyFlags & 2) != 0) {
            // Attached only on a bit-2 pass. The callback reads vm at tap time, so it keeps
            // working after setVm swaps the model without being attached again.
            this.mboundView6.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The local flag is true exactly when vm is non-null. A tap with no model does nothing;
        // otherwise it calls showInfoDialog on that model's presenter.
        BillItemViewModel billItemViewModel = this.vm;
        boolean vmPresenterNull = false;
        if (billItemViewModel != null) {
            vmPresenterNull = true;
        }
        if (vmPresenterNull) {
            billItemViewModel.presenter.showInfoDialog();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces any pending bit 1. Bit 2 alone still passes
            // the (dirtyFlags & 3) checks, so the next pass refreshes every view and also attaches
            // the listener.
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
        // No model fields are observed, so a change inside the model never triggers a rebind by
        // itself.
        return false;
    }
}
