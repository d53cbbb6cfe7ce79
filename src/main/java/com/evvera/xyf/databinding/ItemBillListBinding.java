/*
 * Binds one BillItemSummary to an item_bill_list card: an icon, a product name, an overdue-days
 * note and a group of amount views. It follows the same cycle as the other item bindings in this
 * package. setVm sets bit 1, and invalidateAll, called from the constructor, sets bit 2.
 * executeBindings snapshots and clears the bits, copies the model's fields, and updates text,
 * drawable and visibility. Only a bit-2 pass attaches the click callback, which reads vm at the
 * moment the card is tapped.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.BillItemSummary;

/**
 * Binds a BillItemSummary to item_bill_list. The root CardView sends clicks to openBillItem with
 * the summary's bill.
 */
public class ItemBillListBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final View divider;
    public final ImageView icForward;
    public final ImageView imageIcon;
    public final TextView textMoney;
    public final TextView textNote;
    public final TextView textSubtitle;
    /**
     * Created once with source id 1 and attached to the root card during the first full pass.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Bit 1 marks a new vm and bit 2 a full refresh. Starting at -1 keeps hasPendingBindings true
     * until the constructor's invalidateAll sets the value to 2.
     */
    private long mDirtyFlags = -1L;
    private final TextView mboundView10;
    private final CardView mboundView2;
    public final TextView mboundView8;
    public final TextView mboundView9;
    private BillItemSummary vm;

    static {
        sIncludes = null;
        // Only ic_forward is located by view ID, at slot 9. Every other view is found by its
        // binding tag, which is why icForward is the one field below not given setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_forward, 9);
    }

    public ItemBillListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root card at 0, tagged children at 1 to 8, and ic_forward at 9.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        // No binding expression targets icForward, so executeBindings never changes it and its
        // state comes from the layout alone.
        this.icForward = (ImageView) bindings[9];
        this.imageIcon = (ImageView) bindings[1];
        this.imageIcon.setTag(null);
        this.mboundView2 = (CardView) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView10 = (TextView) bindings[8];
        this.mboundView10.setTag(null);
        this.mboundView8 = (TextView) bindings[7];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[4];
        this.mboundView9.setTag(null);
        this.textMoney = (TextView) bindings[5];
        this.textMoney.setTag(null);
        this.textNote = (TextView) bindings[2];
        this.textNote.setTag(null);
        this.textSubtitle = (TextView) bindings[3];
        this.textSubtitle.setTag(null);
        setRootTag(root);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static ItemBillListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_bill_list, null, false), bindingComponent);
    }

    public static ItemBillListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBillListBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_bill_list_0".equals(view.getTag())) {
            return new ItemBillListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemBillListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBillListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBillListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemBillListBinding) DataBindingUtil.inflate(inflater, R.layout.item_bill_list, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 64 is handled, and its value is cast to BillItemSummary, so a value of another
        // type for that id throws ClassCastException. Any other id returns false.
        boolean z = true;
        switch (variableId) {
            case 64:
                setVm((BillItemSummary) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setVm(BillItemSummary vm) {
        // The model is stored before bit 1 is set so the scheduled pass reads it. Edits to the
        // model's fields afterward appear only after another setVm or invalidateAll, because no
        // field is observed.
        this.vm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public BillItemSummary getVm() {
        return this.vm;
    }

    @Override
    protected void executeBindings() {
        boolean vmUnpaid = false;
        CharSequence vmTotalAmountText = null;
        CharSequence vmProductName = null;
        CharSequence vmOverdueDaysText = null;
        CharSequence vmCurrentAmountText = null;
        int vmUnpaidViewVISIBLEViewGONE = 0;
        int vmOverdueDaysTextIsEmptyViewGONEViewVISIBLE = 0;
        Drawable vmIcon = null;
        long dirtyFlags;
        synchronized (this) {
            // Copy-and-clear under the lock lets a setVm arriving mid-pass set bit 1 again and
            // schedule a further pass, so no update is dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BillItemSummary billItemSummary = this.vm;
        boolean vmOverdueDaysTextIsEmpty = false;
        if ((dirtyFlags & 3) != 0) {
            // With a null vm, unpaid is false: divider, mboundView8, mboundView9, mboundView10 and
            // textMoney are GONE, textNote is GONE, and the icon and texts are cleared.
            if (billItemSummary != null) {
                vmUnpaid = billItemSummary.unpaid;
                vmTotalAmountText = billItemSummary.totalAmountText;
                vmProductName = billItemSummary.productName;
                vmOverdueDaysText = billItemSummary.overdueDaysText;
                vmCurrentAmountText = billItemSummary.currentAmountText;
                vmIcon = billItemSummary.icon;
            }
            if ((dirtyFlags & 3) != 0) {
                if (vmUnpaid) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Only a null overdueDaysText hides textNote. For example, unpaid true with
            // overdueDaysText set shows textNote and all five amount views. Unpaid false with the
            // same text shows textNote while the five amount views are GONE.
            vmOverdueDaysTextIsEmpty = vmOverdueDaysText == null;
            // 0 is View.VISIBLE, so the five amount-related views show only for an unpaid bill and
            // are removed from layout otherwise.
            vmUnpaidViewVISIBLEViewGONE = vmUnpaid ? 0 : View.GONE;
            if ((dirtyFlags & 3) != 0) {
                if (vmOverdueDaysTextIsEmpty) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            vmOverdueDaysTextIsEmptyViewGONEViewVISIBLE = vmOverdueDaysTextIsEmpty ? View.GONE : 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.divider.setVisibility(vmUnpaidViewVISIBLEViewGONE);
            // imageIcon gets the model's drawable as given, or null when there is no model.
            ImageViewBindingAdapter.setImageDrawable(this.imageIcon, vmIcon);
            this.mboundView10.setVisibility(vmUnpaidViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(vmUnpaidViewVISIBLEViewGONE);
            // mboundView8 shows the total amount and mboundView9 the current amount; both are
            // hidden unless unpaid.
            TextViewBindingAdapter.setText(this.mboundView8, vmTotalAmountText);
            this.mboundView9.setVisibility(vmUnpaidViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView9, vmCurrentAmountText);
            this.textMoney.setVisibility(vmUnpaidViewVISIBLEViewGONE);
            this.textNote.setVisibility(vmOverdueDaysTextIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textNote, vmOverdueDaysText);
            // textSubtitle shows the product name, and this binding never changes its visibility.
            TextViewBindingAdapter.setText(this.textSubtitle, vmProductName);
        }
        if ((dirtyFlags & 2) != 0) {
            // Attached only on bit-2 passes. Because the callback looks up vm when tapped, later
            // setVm calls need no new listener.
            this.mboundView2.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The local flag is true exactly when vm is non-null, so a tap with no model does nothing.
        // The bill is read at tap time, so the current model's bill is the one passed.
        BillItemSummary billItemSummary = this.vm;
        boolean vmPresenterNull = false;
        if (billItemSummary != null) {
            vmPresenterNull = true;
        }
        if (vmPresenterNull) {
            billItemSummary.presenter.openBillItem(billItemSummary.bill);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 and drops any pending bit 1. Bit 2 alone still passes the (dirtyFlags & 3)
            // checks, so every bound view is refreshed and the listener is attached.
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
        // No observable fields are registered, so no change inside the model triggers a rebind.
        return false;
    }
}
