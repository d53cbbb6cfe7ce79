/*
 * Holds typed references to the cash-request screen's views: limit and rate labels, amount and
 * period inputs, interest and bank labels, an agreement checkbox and a confirm button, along with
 * one presenter variable. The tag table assigns each view a slot in the 13-entry array that
 * mapBindings fills, and the constructor casts each slot to its field. Nothing is bound onto the
 * views, so executeBindings only clears the pending flag. The presenter is stored by setPresenter
 * or by setVariable and read back through getPresenter. Instances come from the static inflate and
 * bind helpers.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.presenter.GetCashPresenter;

public class FragmentGetCashBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 here must agree with the indexes cast in the constructor, and index 0 is
        // read there as the root scroll view.
        sViewsWithIds.put(R.id.text_available_limit, 1);
        sViewsWithIds.put(R.id.text_daily_rate, 2);
        sViewsWithIds.put(R.id.edit_get_amount, 3);
        sViewsWithIds.put(R.id.edit_repay_periods, 4);
        sViewsWithIds.put(R.id.btn_periods_forward, 5);
        sViewsWithIds.put(R.id.text_check_repay_schedule, 6);
        sViewsWithIds.put(R.id.text_interest, 7);
        sViewsWithIds.put(R.id.ic_bank, 8);
        sViewsWithIds.put(R.id.text_bank_bio, 9);
        sViewsWithIds.put(R.id.cb_agreement_status, 10);
        sViewsWithIds.put(R.id.tv_agreement, 11);
        sViewsWithIds.put(R.id.btn_confirm, 12);
    }

    // views
    public final Button btnConfirm;
    public final ImageView btnPeriodsForward;
    public final CheckBox cbAgreementStatus;
    public final EditText editGetAmount;
    public final TextView textRepayPeriods;
    public final ImageView icBank;
    private final ScrollView scrollRoot;
    public final TextView textAvailableLimit;
    public final TextView textBankBio;
    public final TextView textCheckRepaySchedule;
    public final TextView textDailyRate;
    public final TextView textInterest;
    public final TextView tvAgreement;
    // variables
    private GetCashPresenter presenter;

    // runtime
    private long dirtyFlags = -1;

    public FragmentGetCashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 13 is the root plus the twelve listed views.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[12];
        this.btnPeriodsForward = (ImageView) bindings[5];
        this.cbAgreementStatus = (CheckBox) bindings[10];
        this.editGetAmount = (EditText) bindings[3];
        // Slot 4 is the view registered as edit_repay_periods, so this field refers to that view,
        // typed as a TextView.
        this.textRepayPeriods = (TextView) bindings[4];
        this.icBank = (ImageView) bindings[8];
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.textAvailableLimit = (TextView) bindings[1];
        this.textBankBio = (TextView) bindings[9];
        this.textCheckRepaySchedule = (TextView) bindings[6];
        this.textDailyRate = (TextView) bindings[2];
        this.textInterest = (TextView) bindings[7];
        this.tvAgreement = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; any non-zero value keeps hasPendingBindings true until
            // executeBindings runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 35 selects the presenter; an object of another type throws ClassCastException at
            // this cast, while null passes through and clears the presenter.
            case 35 :
                setPresenter((GetCashPresenter) variable);
                break;
            // Any other id is refused by returning false.
            default: variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view reads the presenter, so there is nothing to apply here besides clearing the
            // flags.
            this.dirtyFlags = 0;
        }
    }

    public GetCashPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(GetCashPresenter presenter) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.presenter = presenter;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor registered 0 observable fields, so every change is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public static FragmentGetCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGetCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding, attaching it to root only
        // when attachToRoot is true.
        return (FragmentGetCashBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_get_cash, root, attachToRoot, bindingComponent);
    }

    public static FragmentGetCashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGetCashBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the result through bind.
        return bind(inflater.inflate(R.layout.fragment_get_cash, null, false), bindingComponent);
    }

    public static FragmentGetCashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGetCashBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout, otherwise the casts in the constructor could not be
        // relied on.
        if (!"layout/fragment_get_cash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGetCashBinding(bindingComponent, view);
    }
}
