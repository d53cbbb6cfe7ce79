/*
 * Binds the "me" screen layout. It maps the inflated views into fields, fills five included item
 * rows with an icon, a title, a click listener and sometimes a hidden underline, and sends every
 * click to a UserInfoPresenter set through setPresenter or setVariable. The static inflate and
 * bind methods check the root tag and then build the instance, and the constructor calls
 * invalidateAll, which sets bit 0x40 and asks for a rebind. executeBindings then takes and clears
 * mDirtyFlags under the object lock, writes the fixed row content only when bit 0x40 is set, and
 * lets each item binding run its own pending work. Clicks read the presenter when they happen, so
 * changing it needs no view update.
 */
package com.evvera.xyf.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.presenter.UserInfoPresenter;

/**
 * Implementing the Listener interface lets each OnClickListener built in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentMeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Thirteen slots: indices 0 to 4 are the tagged views, 5 to 9 are the included item rows, and
     * 10 to 12 are the views found by id.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds;
    public final PatchMeItemBinding meBill;
    public final PatchMeItemBinding meCashRecord;
    public final PatchMeItemBinding meCoupon;
    public final PatchMeItemBinding meHelpCenter;
    public final PatchMeItemBinding meSetting;
    public final ImageView imageView;
    private final View.OnClickListener imageClickListener;
    private final View.OnClickListener rootClickListener;
    private final View.OnClickListener settingClickListener;
    private final View.OnClickListener helpCenterClickListener;
    private final View.OnClickListener couponClickListener;
    private final View.OnClickListener billClickListener;
    private final View.OnClickListener cashRecordClickListener;
    private UserInfoPresenter presenter;
    /**
     * One bit per pending change: 0x1 to 0x10 for the setting, help center, coupon, bill and cash
     * record items, 0x20 for the presenter and 0x40 for a full refresh. It starts with all bits
     * set, and the constructor's invalidateAll replaces that with 0x40.
     */
    private long mDirtyFlags = -1L;
    private final ScrollView scrollView;
    private final LinearLayout linearLayout;
    private final RelativeLayout relativeLayout;

    public final Toolbar toolBar;
    public final TextView userHint;
    public final TextView flightLabel;
    public final TextView userName;

    public FragmentMeBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // The 5 is the number of watched local fields, which matches cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, view, 5);
        // Fills one array slot per index from the include and id tables, so every cast below
        // depends on those index numbers staying in step with the static block.
        Object[] os = mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds);
        scrollView = (ScrollView) os[0];
        // The tag is cleared once the view is mapped, so that only the root view carries the
        // binding tag, which setRootTag sets below.
        scrollView.setTag(null);
        linearLayout = (LinearLayout) os[1];
        linearLayout.setTag(null);
        relativeLayout = (RelativeLayout) os[2];
        relativeLayout.setTag(null);
        // Item rows are not in index order: bill is slot 6 while cash record is slot 5, matching
        // the order given to setIncludes.
        meBill = (PatchMeItemBinding) os[6];
        setContainedBinding(meBill);
        meCashRecord = (PatchMeItemBinding) os[5];
        setContainedBinding(meCashRecord);
        meCoupon = (PatchMeItemBinding) os[7];
        setContainedBinding(meCoupon);
        meHelpCenter = (PatchMeItemBinding) os[8];
        setContainedBinding(meHelpCenter);
        meSetting = (PatchMeItemBinding) os[9];
        setContainedBinding(meSetting);
        imageView = (ImageView) os[3];
        imageView.setTag(null);
        toolBar = (Toolbar) os[10];
        // toolBar, userHint and userName come from the id table, and their tags are left as they
        // are.
        userHint = (TextView) os[12];
        flightLabel = (TextView) os[4];
        flightLabel.setTag(null);
        userName = (TextView) os[11];
        setRootTag(view);
        // listeners
        imageClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        rootClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        settingClickListener = new android.databinding.generated.callback.OnClickListener(this, 7);
        helpCenterClickListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        couponClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        billClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        cashRecordClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Without this call the first binding pass would find no 0x40 bit and leave every row
        // empty.
        invalidateAll();
    }

    public static FragmentMeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // container before bind checks its tag.
        return bind(inflater.inflate(R.layout.fragment_me, null, false), bindingComponent);
    }

    public static FragmentMeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is missing or different, for example null, fails here with "view tag
        // isn't correct on view:null" instead of a bad cast later in mapBindings.
        if (!"layout/fragment_me_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeBinding(bindingComponent, view);
    }

    public static FragmentMeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMeBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToRoot) {
        return inflate(inflater, group, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMeBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMeBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_me, group, attachToRoot, bindingComponent);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The field is read once into a local, so the null check and the call below use the same
        // presenter even if setPresenter runs between them. A click made before any presenter is
        // set does nothing.
        UserInfoPresenter presenter = this.presenter;
        boolean callbackArg_01;
        callbackArg_01 = presenter != null;
        switch(sourceId) {
            case 1: {
                if (callbackArg_01) {
                    presenter.openUserInfo();
                }
                break;
            }
            case 2: {
                if (callbackArg_01) {
                    presenter.openPortrait();
                }
                break;
            }
            // The cash record row, id 3, calls showOrders.
            case 3: {
                if (callbackArg_01) {
                    presenter.showOrders();
                }
                break;
            }
            case 4: {
                if (callbackArg_01) {
                    presenter.openBillMonthly();
                }
                break;
            }
            case 5: {
                if (callbackArg_01) {
                    presenter.showCoupons();
                }
                break;
            }
            case 6: {
                if (callbackArg_01) {
                    presenter.openHelpCenter();
                }
                break;
            }
            case 7: {
                if (callbackArg_01) {
                    presenter.showSettings();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while this pass
        // runs sets its bit again and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit writes anything. A pass caused only by the presenter bit 0x20
        // or the item bits 0x1 to 0x10 clears those bits and writes nothing.
        if ((dirtyFlags & 0x40L) != 0) {

            {
                // Id 1 makes a tap on the header row call openUserInfo.
                relativeLayout.setOnClickListener(rootClickListener);
            }
            {
                meBill.setClick(billClickListener);
            }
            {
                android.graphics.drawable.Drawable meBillIconLogo = getDrawableFromResource(getRoot(), R.drawable.svg_bill);
                meBill.setIconLogo(meBillIconLogo);
            }
            {
                String meBillTitle = getRoot().getResources().getString(R.string.me_bill);
                meBill.setTitle(meBillTitle);
            }
            {
                // Bill, help center and setting hide their underline. Cash record and coupon never
                // call setUnderlineHide, so they keep whatever the item binding uses by default.
                boolean meBillUnderlineHide = true;
                meBill.setUnderlineHide(meBillUnderlineHide);
            }
            {
                meCashRecord.setClick(cashRecordClickListener);
            }
            {
                android.graphics.drawable.Drawable meCashRecordIconLogo = getDrawableFromResource(getRoot(), R.drawable.svg_cash_solid);
                meCashRecord.setIconLogo(meCashRecordIconLogo);
            }
            {
                String meCashRecordTitle = getRoot().getResources().getString(R.string.me_cash_record);
                meCashRecord.setTitle(meCashRecordTitle);
            }
            {
                meCoupon.setClick(couponClickListener);
            }
            {
                android.graphics.drawable.Drawable meCouponIconLogo = getDrawableFromResource(getRoot(), R.drawable.svg_coupon);
                meCoupon.setIconLogo(meCouponIconLogo);
            }
            {
                String meCouponTitle = getRoot().getResources().getString(R.string.me_coupon);
                meCoupon.setTitle(meCouponTitle);
            }
            {
                meHelpCenter.setClick(helpCenterClickListener);
            }
            {
                android.graphics.drawable.Drawable meHelpCenterIconLogo = getDrawableFromResource(getRoot(), R.drawable.svg_help_center);
                meHelpCenter.setIconLogo(meHelpCenterIconLogo);
            }
            {
                String meHelpCenterTitle = getRoot().getResources().getString(R.string.me_help_center);
                meHelpCenter.setTitle(meHelpCenterTitle);
            }
            {
                boolean meHelpCenterUnderlineHide = true;
                meHelpCenter.setUnderlineHide(meHelpCenterUnderlineHide);
            }
            {
                meSetting.setClick(settingClickListener);
            }
            {
                android.graphics.drawable.Drawable meSettingIconLogo = getDrawableFromResource(getRoot(), R.drawable.svg_setting);
                meSetting.setIconLogo(meSettingIconLogo);
            }
            {
                String meSettingTitle = getRoot().getResources().getString(R.string.me_setting);
                meSetting.setTitle(meSettingTitle);
            }
            {
                boolean meSettingUnderlineHide = true;
                meSetting.setUnderlineHide(meSettingUnderlineHide);
            }
            {
                imageView.setOnClickListener(imageClickListener);
            }
            {
                // The same flight drawable is set on the right slot and then on the end slot, with
                // a separate resource lookup for each.
                android.graphics.drawable.Drawable flightLabelDrawable = getDrawableFromResource(flightLabel, R.drawable.svg_flight);
                android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(flightLabel, flightLabelDrawable);
            }
            {
                android.graphics.drawable.Drawable flightLabelDrawable = getDrawableFromResource(flightLabel, R.drawable.svg_flight);
                android.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(flightLabel, flightLabelDrawable);
            }
        }
        // Called on every pass whatever the flags are, so each item's own pending values are
        // written after this binding has pushed its titles, icons and listeners into it.
        executeBindingsOn(meCashRecord);
        executeBindingsOn(meBill);
        executeBindingsOn(meCoupon);
        executeBindingsOn(meHelpCenter);
        executeBindingsOn(meSetting);
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because a full refresh covers every other bit. After
            // the assignment only 0x40 is pending.
            mDirtyFlags = 0x40L;
        }
        // Each item row is also fully invalidated before the rebind request, so its own views are
        // rewritten on the next pass.
        meCashRecord.invalidateAll();
        meBill.invalidateAll();
        meCoupon.invalidateAll();
        meHelpCenter.invalidateAll();
        meSetting.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True while this binding has any flag set or any of the five item rows still has work
        // pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (meCashRecord.hasPendingBindings()) {
            return true;
        }
        if (meBill.hasPendingBindings()) {
            return true;
        }
        if (meCoupon.hasPendingBindings()) {
            return true;
        }
        if (meHelpCenter.hasPendingBindings()) {
            return true;
        }
        if (meSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {

        switch(variableId) {
            // Id 35 is the only variable this layout accepts. Any other id returns false, so the
            // caller can tell the variable was not applied.
            case 35 : {
                setPresenter((UserInfoPresenter) variable);
                return true;
            }
        }
        return false;
    }
    public void setPresenter(UserInfoPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Sets the presenter bit and notifies property 35, then asks for a rebind, although
            // executeBindings writes no views for 0x20 alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public UserInfoPresenter getPresenter() {
        return presenter;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 map to setting, help center, coupon, bill and cash record, in
        // that order. Any other id is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeMeSetting((PatchMeItemBinding) object, fieldId);
            case 1 :
                return onChangeMeHelpCenter((PatchMeItemBinding) object, fieldId);
            case 2 :
                return onChangeMeCoupon((PatchMeItemBinding) object, fieldId);
            case 3 :
                return onChangeMeBill((PatchMeItemBinding) object, fieldId);
            case 4 :
                return onChangeMeCashRecord((PatchMeItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeSetting(PatchMeItemBinding MeSetting, int fieldId) {
        // Only fieldId 0 from an item row sets its dirty bit, here 0x1, and returns true. Any
        // other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMeHelpCenter(PatchMeItemBinding MeHelpCenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMeCoupon(PatchMeItemBinding MeCoupon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMeBill(PatchMeItemBinding MeBill, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMeCashRecord(PatchMeItemBinding MeCashRecord, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    static {
        // The five patch_me_item rows are included inside the view at index 1, the LinearLayout,
        // and land in slots 5 to 9.
        sIncludes.setIncludes(1, new String[] {"patch_me_item","patch_me_item","patch_me_item","patch_me_item","patch_me_item"},
                new int[] {5,6,7,8,9},
                new int[] {R.layout.patch_me_item,R.layout.patch_me_item,R.layout.patch_me_item,R.layout.patch_me_item,R.layout.patch_me_item});
        // These views are found by id only. Their slots 10 to 12 follow the tagged and included
        // ones.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 10);
        sViewsWithIds.put(R.id.user_name, 11);
        sViewsWithIds.put(R.id.user_hint, 12);
    }
}
