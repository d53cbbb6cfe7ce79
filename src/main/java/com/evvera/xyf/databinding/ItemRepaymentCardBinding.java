/*
 * Looks up the views of a repayment card and exposes them as public fields for callers to fill:
 * date, amount, amount hint and detail texts, four rows for principal, interest, fee and overdue
 * fee with their value texts, a next button and a status image. No variables are bound:
 * setVariable rejects every id, and executeBindings only clears the invalidate bit, so rebinding
 * leaves every view as callers set it. The inflate and bind factories check the root's layout tag
 * before constructing.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;

public class ItemRepaymentCardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the fourteen child ids to slots 1 to 14; slot 0 is the root, which mapBindings finds
     * through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_repayment_date, 1);
        sViewsWithIds.put(R.id.tv_repayment_amount, 2);
        sViewsWithIds.put(R.id.tv_repayment_amount_hint, 3);
        sViewsWithIds.put(R.id.tv_repayment_detail, 4);
        sViewsWithIds.put(R.id.rl_repay_principal, 5);
        sViewsWithIds.put(R.id.tv_repay_principal, 6);
        sViewsWithIds.put(R.id.rl_repay_interest, 7);
        sViewsWithIds.put(R.id.tv_repay_interest, 8);
        sViewsWithIds.put(R.id.rl_repay_fee, 9);
        sViewsWithIds.put(R.id.tv_repay_fee, 10);
        sViewsWithIds.put(R.id.rl_repay_overdue_fee, 11);
        sViewsWithIds.put(R.id.tv_repay_overdue_fee, 12);
        sViewsWithIds.put(R.id.btn_next, 13);
        sViewsWithIds.put(R.id.iv_repay_status, 14);
    }

    private long mDirtyFlags;
    public final Button buttonNext;
    public final ImageView imageRepayStatus;
    public final RelativeLayout layoutRepayFee;
    public final RelativeLayout layoutRepayInterest;
    public final RelativeLayout layoutRepayOverdueFee;
    public final RelativeLayout layoutRepayPrincipal;
    public final TextView textRepayFee;
    public final TextView textRepayInterest;
    public final TextView textRepayOverdueFee;
    public final TextView textRepayPrincipal;
    public final TextView textRepaymentAmount;
    public final TextView textRepaymentAmountHint;
    public final TextView textRepaymentDate;
    public final TextView textRepaymentDetail;
    private final RelativeLayout rootLayout;

    public ItemRepaymentCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Fifteen slots: the root at 0 and the fourteen id-mapped views after it, each cast to its
        // widget type below.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.buttonNext = (Button) bindings[13];
        this.imageRepayStatus = (ImageView) bindings[14];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the children were found by id and keep their tags.
        this.rootLayout.setTag(null);
        this.layoutRepayFee = (RelativeLayout) bindings[9];
        this.layoutRepayInterest = (RelativeLayout) bindings[7];
        this.layoutRepayOverdueFee = (RelativeLayout) bindings[11];
        this.layoutRepayPrincipal = (RelativeLayout) bindings[5];
        this.textRepayFee = (TextView) bindings[10];
        this.textRepayInterest = (TextView) bindings[8];
        this.textRepayOverdueFee = (TextView) bindings[12];
        this.textRepayPrincipal = (TextView) bindings[6];
        this.textRepaymentAmount = (TextView) bindings[2];
        this.textRepaymentAmountHint = (TextView) bindings[3];
        this.textRepaymentDate = (TextView) bindings[1];
        this.textRepaymentDetail = (TextView) bindings[4];
        // Stores this binding on the root view, so the view can be mapped back to its binding.
        setRootTag(root);
        invalidateAll();
    }

    public static ItemRepaymentCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRepaymentCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the inflated root,
        // optionally attaching it to root.
        return (ItemRepaymentCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_repayment_card, root, attachToRoot, bindingComponent);
    }

    public static ItemRepaymentCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRepaymentCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.item_repayment_card, null, false), bindingComponent);
    }

    public static ItemRepaymentCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRepaymentCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException naming the found tag when the root is not this layout.
        if (!"layout/item_repayment_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRepaymentCardBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and stands for a full invalidate.
            mDirtyFlags = 0x1L;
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
        // This layout declares no variables, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole bind; hasPendingBindings then reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
