/*
 * Fills a repayment-record row from a RepayRecordViewModel: amount, pay channel and paid time go
 * into three text views, and an icon is set and hidden when the model is dimmed. setViewModel sets
 * bit 0x1 and invalidateAll sets 0x2; executeBindings reads the model's fields only when either
 * bit is set and writes all five view properties together. Views found by id are exposed as public
 * fields and are not written by the bind.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.RepayRecordViewModel;

public class ItemRepayRecordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 9 are views reached only by id: the yuan label, money prompt, divider, channel
     * label and date label.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_money_yuan, 5);
        sViewsWithIds.put(R.id.text_money_prompt, 6);
        sViewsWithIds.put(R.id.division, 7);
        sViewsWithIds.put(R.id.text_repay_channel, 8);
        sViewsWithIds.put(R.id.text_repay_date, 9);
    }

    public final View division;
    public final ImageView icon;
    private final TextView mboundView1;
    private final TextView mboundView2;
    public final TextView mboundView3;
    private final RelativeLayout rootLayout;
    public final TextView textChannel;
    public final TextView textPrompt;
    public final TextView textRepayDate;
    public final TextView textYuan;
    private RepayRecordViewModel viewModel;
    private long mDirtyFlags;

    public ItemRepayRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Ten slots: 0 is the root, 1 to 4 are the tagged views written by the bind, and 5 to 9
        // come from the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.division = (View) bindings[7];
        this.icon = (ImageView) bindings[4];
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Field numbers differ from slot numbers: mboundView1 is slot 2 and shows the pay channel,
        // mboundView2 is slot 3 for the paid time, and mboundView3 is slot 1 for the amount.
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[1];
        this.mboundView3.setTag(null);
        this.textPrompt = (TextView) bindings[6];
        this.textYuan = (TextView) bindings[5];
        this.textChannel = (TextView) bindings[8];
        this.textRepayDate = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit; it alone still passes the 0x3 mask, so the first bind
            // runs even before a model is set.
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
            // 62 is the viewModel id also sent by setViewModel; a null model is accepted and binds
            // empty values.
            case 62:
                setViewModel((RepayRecordViewModel) variable);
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
        // These defaults are what the views get when viewModel is null: null texts, a null
        // drawable and, since the dimmed flag stays false, a visible icon.
        Drawable viewModelIcon = null;
        RepayRecordViewModel viewModel = this.viewModel;
        CharSequence viewModelAmount = null;
        CharSequence viewModelTradeChannel = null;
        boolean viewModelIsCancel = false;
        CharSequence viewModelTradeDate = null;
        int viewModelIsCancelViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelIcon = viewModel.icon;
                viewModelAmount = viewModel.amountText;
                viewModelTradeChannel = viewModel.payChannel;
                viewModelIsCancel = viewModel.dimmed;
                viewModelTradeDate = viewModel.paidTime;
            }

        if((dirtyFlags & 0x3l) != 0) {
                if(viewModelIsCancel) {
                    dirtyFlags |= 0x8l;
                }
                else {
                    dirtyFlags |= 0x4l;
                }
            }
            // Example: dimmed true gives GONE for the icon, dimmed false gives VISIBLE.
            viewModelIsCancelViewGONEViewVISIBLE = ((viewModelIsCancel) ? View.GONE : View.VISIBLE);
        }
        // Every model-driven view is written together, so a new model never leaves stale text from
        // the previous one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setVisibility(viewModelIsCancelViewGONEViewVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelIcon);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTradeChannel);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTradeDate);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelAmount);
        }
    }

    public RepayRecordViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Sets the model before flagging bit 0x1, so the requested rebind reads the new model.
     */
    public void setViewModel(RepayRecordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public static ItemRepayRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRepayRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRepayRecordBinding)DataBindingUtil.inflate(inflater, R.layout.item_repay_record, root, attachToRoot, bindingComponent);
    }

    public static ItemRepayRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRepayRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_repay_record, null, false), bindingComponent);
    }

    public static ItemRepayRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRepayRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this layout tag, including one with no tag, throws RuntimeException.
        if (!"layout/item_repay_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRepayRecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): viewModel.isCancel ? View.GONE : View.VISIBLE
        flag 3 (0x8L): viewModel.isCancel ? View.GONE : View.VISIBLE
    flag mapping end*/
}
