/*
 * Holds the views of the coupon header layout: a card root plus a button, a code input and a
 * layout found by view id. No variables or expressions are bound. Binding passes therefore only
 * clear the dirty flag, and these views are reached through the public fields.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evvera.xyf.R;

public class ItemCouponHeaderBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views located by id rather than by binding
     * tag; slot 0 stays the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_convert, 1);
        sViewsWithIds.put(R.id.edit_coupon_code, 2);
        sViewsWithIds.put(R.id.btn_coupon_help, 3);
    }

    public final Button convertButton;
    public final LinearLayout contentLayout;
    public final CardView cardView;
    public final EditText couponCodeInput;
    private long dirtyFlags = -1L;

    public ItemCouponHeaderBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Four slots: the root card at 0 and the three id-mapped views at 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.convertButton = (Button) bindings[1];
        // Slot 3 comes from the btn_coupon_help id and is held here as a LinearLayout; a different
        // view type there throws ClassCastException.
        this.contentLayout = (LinearLayout) bindings[3];
        this.cardView = (CardView) bindings[0];
        // Only the root's tag is cleared; the three views found by id were not located through a
        // tag, so their tags are left alone.
        this.cardView.setTag(null);
        this.couponCodeInput = (EditText) bindings[2];
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static ItemCouponHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCouponHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from item_coupon_header carries this tag; any other view, or one
        // with a null tag, makes bind throw.
        if (!"layout/item_coupon_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemCouponHeaderBinding(bindingComponent, view);
        }
    }

    public static ItemCouponHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCouponHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_coupon_header, null, false), bindingComponent);
    }

    public static ItemCouponHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCouponHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCouponHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_coupon_header, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push to the views, so a pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough to report pending work until the next pass clears it.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
