/*
 * Renders one instalment of a repayment schedule from a RepayBillItem. It fills texts for repay
 * date, interest, capital, overdue note, period and poundage, and shows the overdue text, the
 * poundage row and the status icon only when the item calls for them. A nested RepayClickHandler
 * is created once per binding and reused; each bind points it at the current item, and the action
 * button's clicks go to that item's presenter. setViewModel sets bit 0x1 and invalidateAll sets
 * 0x2, and executeBindings recomputes every view whenever either bit is set.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.RepayBillItem;

public class ItemRepayScheduleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The divider takes slot 10 and the detail container slot 11; both are reached by id and
        // are not written by the bind.
        sViewsWithIds.put(R.id.division, 10);
        sViewsWithIds.put(R.id.container_detail, 11);
    }

    public final LinearLayout containerDetail;
    public final View division;
    public final TextView textNumber;
    // views
    private final CardView root;
    private final TextView textTitle;
    private final TextView textStatus;
    private final TextView textAmount;
    private final TextView textDate;
    private final LinearLayout layoutExtra;
    private final TextView textNote;
    private final ImageView buttonAction;
    private final ImageView iconStatus;

    // variables
    private RepayBillItem viewModel;
    /**
     * Created lazily in executeBindings and then reused for every later item bound to this row.
     */
    private RepayClickHandler clickHandler;
    private long mDirtyFlags;

    public ItemRepayScheduleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Twelve slots: 0 is the card root, 1 to 9 are the tagged views written by the bind, and
        // 10 and 11 come from the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        containerDetail = (LinearLayout) bindings[11];
        division = (View) bindings[10];
        // In this constructor the bare name root means the View parameter, so the CardView field
        // has to be reached through this.root.
        this.root = (CardView) bindings[0];
        this.root.setTag(null);
        textTitle = (TextView) bindings[2];
        textTitle.setTag(null);
        textStatus = (TextView) bindings[3];
        textStatus.setTag(null);
        textAmount = (TextView) bindings[4];
        textAmount.setTag(null);
        textDate = (TextView) bindings[5];
        textDate.setTag(null);
        layoutExtra = (LinearLayout) bindings[6];
        layoutExtra.setTag(null);
        textNote = (TextView) bindings[7];
        textNote.setTag(null);
        buttonAction = (ImageView) bindings[8];
        buttonAction.setTag(null);
        iconStatus = (ImageView) bindings[9];
        iconStatus.setTag(null);
        textNumber = (TextView) bindings[1];
        textNumber.setTag(null);
        // Passes the constructor's View parameter, not the CardView field.
        setRootTag(root);
        invalidateAll();
    }

    public static ItemRepayScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRepayScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRepayScheduleBinding) DataBindingUtil.inflate(inflater, R.layout.item_repay_schedule, root, attachToRoot, bindingComponent);
    }

    public static ItemRepayScheduleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRepayScheduleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_repay_schedule, null, false), bindingComponent);
    }

    public static ItemRepayScheduleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRepayScheduleBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_repay_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRepayScheduleBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            case 62:
                // A null item is accepted, but an object of another type throws
                // ClassCastException.
                setViewModel((RepayBillItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence viewModelTitle = null;
        CharSequence viewModelStatus = null;
        CharSequence viewModelPeriod = null;
        Drawable viewModelIcon = null;
        RepayClickHandler viewModelPresenterOKAndroidViewViewOnClickListener = null;
        RepayBillItem viewModel = this.viewModel;
        CharSequence viewModelExpand = null;
        CharSequence viewModelAmount = null;
        CharSequence viewModelDate = null;
        boolean viewModelIsNormal = false;
        int viewModelIsNormalViewVISIBLEViewGONE = 0;
        boolean viewModelIsExpand = false;
        int viewModelIsExpandViewVISIBLEViewGONE = 0;
        boolean viewModelIconNull = false;
        int viewModelIconNullViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every text is null, the overdue text, poundage row and icon go
            // GONE, and the action button gets a null listener.
            if (viewModel != null) {
                viewModelTitle = viewModel.repayDateText;
                viewModelStatus = viewModel.interestText;
                viewModelPeriod = viewModel.periodText;
                viewModelIcon = viewModel.statusIcon;
                // the click listener instance is cached and reused across rebinds
                if (clickHandler == null) {
                    viewModelPresenterOKAndroidViewViewOnClickListener = new RepayClickHandler();
                    clickHandler = viewModelPresenterOKAndroidViewViewOnClickListener;
                } else {
                    viewModelPresenterOKAndroidViewViewOnClickListener = clickHandler;
                }
                // Because the handler is shared across rebinds, replacing value here makes clicks
                // on a recycled row act on the item it now shows.
                viewModelPresenterOKAndroidViewViewOnClickListener.value = viewModel;
                viewModelExpand = viewModel.poundageText;
                viewModelAmount = viewModel.capitalText;
                viewModelDate = viewModel.overdueText;
                // The item's overdue flag is held in viewModelIsNormal and drives the overdue
                // text's visibility.
                viewModelIsNormal = viewModel.overdue;
                viewModelIsExpand = viewModel.hasPoundage;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsNormal) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsExpand) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The icon's visibility is derived from the drawable itself: no drawable means no icon
            // view.
            viewModelIconNull = viewModelIcon == null;
            // Example: overdue true gives VISIBLE for the overdue text, false gives GONE;
            // hasPoundage drives the extra row the same way.
            viewModelIsNormalViewVISIBLEViewGONE = ((viewModelIsNormal) ? View.VISIBLE : View.GONE);
            viewModelIsExpandViewVISIBLEViewGONE = ((viewModelIsExpand) ? View.VISIBLE : View.GONE);
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIconNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Example: a null statusIcon gives GONE, any drawable gives VISIBLE.
            viewModelIconNullViewGONEViewVISIBLE = ((viewModelIconNull) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, viewModelTitle);
            TextViewBindingAdapter.setText(this.textStatus, viewModelStatus);
            TextViewBindingAdapter.setText(this.textAmount, viewModelAmount);
            TextViewBindingAdapter.setText(this.textDate, viewModelDate);
            this.textDate.setVisibility(viewModelIsNormalViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textNote, viewModelExpand);
            this.layoutExtra.setVisibility(viewModelIsExpandViewVISIBLEViewGONE);
            // The listener is null exactly when the item is null, so a row with no item does not
            // respond to clicks.
            this.buttonAction.setOnClickListener(viewModelPresenterOKAndroidViewViewOnClickListener);
            ImageViewBindingAdapter.setImageDrawable(this.iconStatus, viewModelIcon);
            this.iconStatus.setVisibility(viewModelIconNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textNumber, viewModelPeriod);
        }
    }

    public RepayBillItem getViewModel() {
        return this.viewModel;
    }

    public void setViewModel(RepayBillItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): viewModel.isNormal ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isNormal ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isExpand ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isExpand ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.icon == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.icon == null ? View.GONE : View.VISIBLE
    flag mapping end*/
    public static final class RepayClickHandler implements View.OnClickListener {
        /**
         * Set only in executeBindings, and the listener is attached only after a non-null item was
         * stored here, so value is filled whenever onClick can run.
         */
        RepayBillItem value;

        @Override
        public final void onClick(View arg0) {
            // Forwards the click to the presenter of the item bound most recently; the clicked
            // view is not used.
            this.value.presenter.onActionClick();
        }
    }
}
