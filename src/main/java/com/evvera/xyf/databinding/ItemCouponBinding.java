/*
 * Binds one coupon row. It looks up seven views of the item_coupon layout once. On each binding
 * pass it copies text, colors, drawables and a click handler from the model held in vm onto them.
 * setVm stores the model, sets bit 1 of the dirty flags and requests a pass; invalidateAll sets
 * bit 2. executeBindings reads and clears the flags under the object's lock and pushes values when
 * either bit is set. Field changes inside the model are not observed, so an edited model shows
 * only after another setVm or invalidateAll.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.CouponViewModel;

public class ItemCouponBinding extends ViewDataBinding {

    /**
     * Both are null because every view here is found through its binding tag, with no included
     * layouts and no views located only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView icon;
    private final RelativeLayout couponRoot;
    private final View divider;
    private final TextView ruleText;
    private final ImageView statusIcon;
    public final TextView titleText;
    public final TextView amountText;
    private CouponViewModel vm;
    private ItemCouponBinding.ViewModelClickListener clickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * pass runs; bit 1 means a new vm and bit 2 means a full refresh.
     */
    private long dirtyFlags = -1L;

    public ItemCouponBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns seven slots indexed by each view's binding tag, with the root at 0;
        // each cast below must match the view type in that slot or it throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[2];
        // Each captured view's tag is cleared once the view is in its field, so the lookup marker
        // does not stay on the view.
        this.icon.setTag(null);
        this.couponRoot = (RelativeLayout) bindings[0];
        this.couponRoot.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.ruleText = (TextView) bindings[5];
        this.ruleText.setTag(null);
        this.statusIcon = (ImageView) bindings[6];
        this.statusIcon.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass so the views are filled even if setVm is never called; in that
        // case they get null texts and zero colors.
        this.invalidateAll();
    }

    public static ItemCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from item_coupon carries exactly this root tag; any other view,
        // including one with a null tag, makes bind throw instead of mis-mapping the slots.
        if (!"layout/item_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemCouponBinding(bindingComponent, view);
        }
    }

    public static ItemCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container before binding.
        return bind(inflater.inflate(R.layout.item_coupon, null, false), bindingComponent);
    }

    public static ItemCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding itself; the cast holds
        // because this layout is bound by this class.
        return (ItemCouponBinding) DataBindingUtil.inflate(inflater, R.layout.item_coupon, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setVm arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int vmSubtextColor = 0;
        String vmTitle = null;
        Drawable vmBadgeDrawable = null;
        Drawable vmIconDrawable1 = null;
        Drawable vmBackground = null;
        String vmCondition = null;
        String vmValidDate = null;
        ItemCouponBinding.ViewModelClickListener vmPresenterAndroidViewViewOnClickListener = null;
        int vmStatusIconVisibility = 0;
        int vmTintColor = 0;
        int vmPrimaryColor = 0;
        // The mask 3 covers both dirty bits. After invalidateAll the flags are 2 and 2 & 3 = 2, so
        // values are read; with no bits set, the views are left untouched.
        if ((3L & dirtyFlags) != 0L) {
            // With a null vm every local keeps its default: null texts and drawables, colors of 0,
            // and a null listener that removes any earlier one; the null badge also hides the
            // status icon.
            if (this.vm != null) {
                vmSubtextColor = this.vm.subtextColor;
                vmTitle = this.vm.title;
                vmBadgeDrawable = this.vm.badgeDrawable;
                vmIconDrawable1 = this.vm.iconDrawable;
                vmBackground = this.vm.background;
                vmCondition = this.vm.condition;
                vmValidDate = this.vm.validDate;
                // One listener is created on first use and then reused; each pass swaps only its
                // model reference.
                if (this.clickListener == null) {
                    this.clickListener = new ItemCouponBinding.ViewModelClickListener();
                }

                this.clickListener.vm = this.vm;
                vmPresenterAndroidViewViewOnClickListener = this.vm == null ? null : this.clickListener;
                vmTintColor = this.vm.tintColor;
                vmPrimaryColor = this.vm.primaryColor;
            }

            boolean vmBadgeDrawableNull = vmBadgeDrawable == null;
            if ((3L & dirtyFlags) != 0L) {
                if (vmBadgeDrawableNull) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // 8 and 0 are View.GONE and View.VISIBLE. With no badge drawable, the status icon is
            // hidden and takes no space; otherwise it shows the badge.
            vmStatusIconVisibility = vmBadgeDrawableNull ? 8 : 0;
        }

        if ((dirtyFlags & 3L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, vmIconDrawable1);
            this.couponRoot.setOnClickListener(vmPresenterAndroidViewViewOnClickListener);
            ViewBindingAdapter.setBackground(this.couponRoot, vmBackground);
            // The primary color becomes a color drawable for the divider's background; with no vm
            // that color is 0.
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(vmPrimaryColor));
            // The text views take fields that differ from their names: ruleText shows validDate,
            // titleText shows condition and amountText shows title, each with its own color.
            TextViewBindingAdapter.setText(this.ruleText, vmValidDate);
            this.statusIcon.setVisibility(vmStatusIconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, vmBadgeDrawable);
            TextViewBindingAdapter.setText(this.titleText, vmCondition);
            this.titleText.setTextColor(vmSubtextColor);
            TextViewBindingAdapter.setText(this.amountText, vmTitle);
            this.amountText.setTextColor(vmTintColor);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2 and drops any pending bit 1; either bit alone triggers the full
            // refresh in executeBindings.
            this.dirtyFlags = 2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // 64 is the only variable id this binding accepts; other ids return false, and a value
            // of the wrong type throws ClassCastException here.
            case 64:
                this.setVm((CouponViewModel) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing inside the model ever triggers a rebind.
        return false;
    }

    public CouponViewModel getVm() {
        return this.vm;
    }

    public void setVm(CouponViewModel vm) {
        // The field is written before the dirty bit is set, so the pass that follows reads the new
        // model.
        this.vm = vm;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Listeners of id 64 are notified first, then a pass is requested; the views change only
        // when executeBindings runs.
        this.notifyPropertyChanged(64);
        super.requestRebind();
    }

    public static final class ViewModelClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings before the listener is attached, so it holds the model from the
         * latest pass that had one.
         */
        CouponViewModel vm;

        @Override
        public final void onClick(View view) {
            // The tap is handed to the presenter held by the model; nothing else is checked here.
            this.vm.presenter.onCouponClick();
        }
    }
}
