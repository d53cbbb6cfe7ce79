/*
 * Binds a repayment summary layout to a RepayInfoViewModel. A title shows the amount, and four
 * rows each show one text from the view model; a row is hidden when its text is null. A caller
 * gets the binding from inflate or bind, then passes a view model through setViewModel or
 * setVariable. Each setter sets a dirty bit and asks for a rebind, and executeBindings later
 * copies the texts into the views. The bits in mDirtyFlags are the only state shared between the
 * setters and the binding pass, and they are read and cleared under the object's lock.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.RepayInfoViewModel;

public class FragmentRepayBottomDialogBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots in the array from mapBindings for views that have an id but no bound
     * expression: the recycler view goes to slot 10 and the button to slot 11.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnRepay;
    private final LinearLayout layoutTop;
    private final LinearLayout layoutBottomFee;
    private final TextView textBottomFee;
    private final LinearLayout layoutRowFour;
    private final TextView textRowFour;
    private final LinearLayout layoutRowOne;
    private final TextView textRowOne;
    private final LinearLayout layoutRowTwo;
    private final TextView textRowTwo;
    public final RecyclerView recyclerView;
    public final TextView textTitle;
    private RepayInfoViewModel viewModel;
    /**
     * Bit 1 means the view model was replaced and bit 2 means invalidateAll ran; starting at -1
     * sets every bit, so the first pass writes all views.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.btn_repay, 11);
    }

    public FragmentRepayBottomDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree into a 12-slot array: slot 0 is the root, and slots 1 to 9 hold
        // the views that the expressions write to, matching the casts below.
        Object[] views = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnRepay = (Button) views[11];
        this.layoutTop = (LinearLayout) views[0];
        this.layoutTop.setTag(null);
        this.layoutBottomFee = (LinearLayout) views[2];
        this.layoutBottomFee.setTag(null);
        this.textBottomFee = (TextView) views[3];
        this.textBottomFee.setTag(null);
        this.layoutRowFour = (LinearLayout) views[4];
        this.layoutRowFour.setTag(null);
        this.textRowFour = (TextView) views[5];
        this.textRowFour.setTag(null);
        this.layoutRowOne = (LinearLayout) views[6];
        this.layoutRowOne.setTag(null);
        this.textRowOne = (TextView) views[7];
        this.textRowOne.setTag(null);
        this.layoutRowTwo = (LinearLayout) views[8];
        this.layoutRowTwo.setTag(null);
        this.textRowTwo = (TextView) views[9];
        this.textRowTwo.setTag(null);
        this.recyclerView = (RecyclerView) views[10];
        this.textTitle = (TextView) views[1];
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentRepayBottomDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRepayBottomDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals this layout's marker string; any other view throws
        // a RuntimeException that reports the tag it found.
        if ("layout/fragment_repay_bottom_dialog_0".equals(view.getTag())) {
            return new FragmentRepayBottomDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static FragmentRepayBottomDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRepayBottomDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container before the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_repay_bottom_dialog, null, false), bindingComponent);
    }

    public static FragmentRepayBottomDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRepayBottomDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentRepayBottomDialogBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_repay_bottom_dialog, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is set, so a new binding, or one after a
        // setter call, returns true until executeBindings clears the flags.
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int visibleRowOne = 0;
        CharSequence prepaymentFeeText = null;
        CharSequence overdueFeeText = null;
        int visibleBottomFee = 0;
        CharSequence interestText = null;
        CharSequence amount = null;
        CharSequence principalText = null;
        int visibleRowTwo = 0;
        int visibleRowFour = 0;
        RepayInfoViewModel viewmodel = this.viewModel;
        // Bit 1 or bit 2 triggers the whole refresh; with neither set, no view is touched.
        if ((dirtyFlags & 3) != 0) {
            // A null view model leaves all five texts null, which hides all four rows and gives
            // the title a null text.
            if (viewmodel != null) {
                prepaymentFeeText = viewmodel.prepaymentFeeText;
                overdueFeeText = viewmodel.overdueFeeText;
                interestText = viewmodel.interestText;
                amount = viewmodel.amount;
                principalText = viewmodel.principalText;
            }
            boolean prepaymentFeeTextNull = prepaymentFeeText == null;
            boolean overdueFeeTextNull = overdueFeeText == null;
            boolean interestTextNull = interestText == null;
            boolean principalTextNull = principalText == null;
            if ((dirtyFlags & 3) != 0) {
                if (prepaymentFeeTextNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (overdueFeeTextNull) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (interestTextNull) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (principalTextNull) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // rows without text are hidden (GONE)
            visibleRowOne = prepaymentFeeTextNull ? 8 : 0;
            visibleRowFour = interestTextNull ? 8 : 0;
            visibleRowTwo = overdueFeeTextNull ? 8 : 0;
            // The bottom fee row follows principalText, row two follows overdueFeeText and row
            // four follows interestText. Example: with only interestText non-null, row four gets 0
            // (visible) and the other three rows get 8.
            visibleBottomFee = principalTextNull ? 8 : 0;
        }
        // Each row's visibility and text are written together, so a hidden row also receives its
        // null text; the title is never hidden and only its text changes.
        if ((dirtyFlags & 3) != 0) {
            this.layoutBottomFee.setVisibility(visibleBottomFee);
            TextViewBindingAdapter.setText(this.textBottomFee, principalText);
            this.layoutRowFour.setVisibility(visibleRowFour);
            TextViewBindingAdapter.setText(this.textRowFour, interestText);
            this.layoutRowOne.setVisibility(visibleRowOne);
            TextViewBindingAdapter.setText(this.textRowOne, prepaymentFeeText);
            this.layoutRowTwo.setVisibility(visibleRowTwo);
            TextViewBindingAdapter.setText(this.textRowTwo, overdueFeeText);
            TextViewBindingAdapter.setText(this.textTitle, amount);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone and drops a pending bit 1, since a full pass refreshes everything
            // anyway.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 62 is the id setViewModel announces through notifyPropertyChanged. Any other id
            // returns false, and a value of the wrong type throws ClassCastException at the cast.
            case 62:
                setViewModel((RepayInfoViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(RepayInfoViewModel viewModel) {
        // No listener is registered on the view model, so later changes to its fields reach the
        // views only after another setter call or invalidateAll.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public RepayInfoViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
