/*
 * Binds the fragment_small_withdraw_cash layout to a WithdrawCashModel, set through setViewModel
 * or through setVariable with id 62. After a model change or a full invalidation with a non-null
 * model, each pass points five cached click listeners at the current model. It also pushes cardNo
 * and holderName into the two included items and bankName into amountText; a full invalidation
 * also sets the items' titles from string resources. The listeners forward taps to the model's
 * presenter, and the loan date and agreement listeners also change views through model.binding, so
 * that field must be set before those controls are tapped. Both included bindings are executed at
 * the end of every pass.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.viewmodel.WithdrawCashModel;
import com.evvera.xyf.view.widget.seekbar.SwipeSeekBar;

public class FragmentSmallWithdrawCashBinding extends ViewDataBinding {
    
    /**
     * Fifteen slots. The static block places both included items inside slot 6, the content
     * layout, at slots 9 and 10, matched by position with their names and layout ids.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Views without expressions are found by id at slots 11 to 14.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
  
    public final Button submitButton;
    public final LinearLayout loanDateGroup;  
    public final RadioButton loanDate1Button;
    public final RadioButton loanDate2Button;
    public final RadioButton loanDate3Button;
    public final RadioButton loanDate4Button;    
    public final TextView confirmText;  
    public final TextView amountText;
    public final CheckBox agreementCheckBox;
    /**
     * Included item bindings; executeBindings hands each one a title, an underline flag, a text
     * and a click listener.
     */
    public final PatchSelectTextRightWithLogoItemBinding firstMonthLoanItem;
    public final PatchSelectTextRightWithLogoItemBinding accountCreditedItem;
    private final ScrollView rootScroll; 
    public final TextView withdrawHintText;
    private final LinearLayout contentLayout;
    /**
     * Starts at -1 so the binding counts as pending before its first pass. 0x1 and 0x2 mark
     * changes from the two items, 0x4 a new model and 0x8 a full invalidation.
     */
    private long dirtyFlags = -1;    
    public final SwipeSeekBar seekBar;
    private WithdrawCashModel viewModel;
    /**
     * Each of these five listeners is created on the first pass with a non-null model, kept, and
     * pointed at the current model on later passes.
     */
    private FragmentSmallWithdrawCashBinding.ConfirmClickListener confirmClickListener;
    private FragmentSmallWithdrawCashBinding.LoanDateClickListener loanDateClickListener;
    private FragmentSmallWithdrawCashBinding.AccountClickListener accountClickListener;
    private FragmentSmallWithdrawCashBinding.SelectAccountClickListener selectAccountClickListener;
    private FragmentSmallWithdrawCashBinding.AgreementClickListener agreementClickListener;
    static {
        includes.setIncludes(6, new String[] {"patch_select_text_right_with_logo_item", "patch_select_text_right_with_logo_item"}, new int[] {9, 10}, new int[] {R.layout.patch_select_text_right_with_logo_item, R.layout.patch_select_text_right_with_logo_item});
        viewsWithIds.put(R.id.tv_withdraw_hint, 11);
        viewsWithIds.put(R.id.sw_seek_bar, 12);
        viewsWithIds.put(R.id.btn_loan_date, 13);
        viewsWithIds.put(R.id.btn_confirm, 14);
    }

    public FragmentSmallWithdrawCashBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two local field ids, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewsWithIds);
        this.submitButton = (Button) bindings[14];
        // LoanDateClickListener walks this group's children and casts each one to RadioButton, so
        // every child of the group must be one.
        this.loanDateGroup = (LinearLayout) bindings[13];
        this.loanDate1Button = (RadioButton) bindings[2];
        this.loanDate1Button.setTag(null);
        this.loanDate2Button = (RadioButton) bindings[3];
        this.loanDate2Button.setTag(null);
        this.loanDate3Button = (RadioButton) bindings[4];
        this.loanDate3Button.setTag(null);
        this.loanDate4Button = (RadioButton) bindings[5];
        this.loanDate4Button.setTag(null);
        this.agreementCheckBox = (CheckBox) bindings[7];
        this.agreementCheckBox.setTag(null);
        this.firstMonthLoanItem = (PatchSelectTextRightWithLogoItemBinding) bindings[9];
        setContainedBinding(this.firstMonthLoanItem);
        this.accountCreditedItem = (PatchSelectTextRightWithLogoItemBinding) bindings[10];
        setContainedBinding(this.accountCreditedItem);
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.contentLayout = (LinearLayout) bindings[6];
        this.contentLayout.setTag(null);
        // Found by id only; executeBindings sets nothing on it.
        this.seekBar = (SwipeSeekBar) bindings[12];
        this.confirmText = (TextView) bindings[8];
        this.confirmText.setTag(null);
        this.amountText = (TextView) bindings[1];
        this.amountText.setTag(null);
        this.withdrawHintText = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (firstMonthLoanItem.hasPendingBindings()) {
            return true;
        }
        if (accountCreditedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any earlier bits and satisfies both masks in executeBindings, so
                // the model values and the fixed titles are all reapplied; the items are
                // invalidated too.
                dirtyFlags = 8;
        }
        firstMonthLoanItem.invalidateAll();
        accountCreditedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 62 is the id this binding treats as its model; any other id returns false.
            if (62 == variableId) {
                setViewModel((WithdrawCashModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets 0x1 and field 1 sets 0x2. Neither bit is in the 0xc or 0x8 masks, so
        // such a change only reruns the item bindings at the end of executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeInWithdrawCashAccountToBeCredited((PatchSelectTextRightWithLogoItemBinding) object, fieldId);
            case 1 :
                return onChangeInEveryMonthLoanAlso((PatchSelectTextRightWithLogoItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInWithdrawCashAccountToBeCredited(PatchSelectTextRightWithLogoItemBinding WithdrawCashAccountToBeCredited, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the bit and returns true; other ids return false.
            case 0:
                synchronized(this) {
                        dirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInEveryMonthLoanAlso(PatchSelectTextRightWithLogoItemBinding EveryMonthLoanAlso, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        dirtyFlags |= 0x2;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a model set during this pass raise a new bit
        // and schedule another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WithdrawCashModel vm = this.viewModel;
        FragmentSmallWithdrawCashBinding.ConfirmClickListener confirmListener = null;
        FragmentSmallWithdrawCashBinding.LoanDateClickListener loanDateListener = null;
        FragmentSmallWithdrawCashBinding.AccountClickListener accountListener = null;
        FragmentSmallWithdrawCashBinding.SelectAccountClickListener selectAccountListener = null;
        FragmentSmallWithdrawCashBinding.AgreementClickListener agreementListener = null;
        java.lang.String cardNo = null;
        java.lang.String bankName = null;
        java.lang.String holderName = null;

        // Mask 0xc is 0x4 from setViewModel or 0x8 from invalidateAll. For example, after
        // setViewModel the flags are 0x4: 0x4 & 0xc is 4, so listeners and texts are rebound,
        // while 0x4 & 0x8 is 0, so the titles block below is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null model, every listener and string stays null, and the views below are
            // handed null listeners and null texts.
            if (vm != null) {
                if (accountClickListener == null) {
                    accountListener = new AccountClickListener();
                    accountClickListener = accountListener;
                } else {
                    accountListener = accountClickListener;
                }
                accountListener.value = vm;
                if (vm == null) {
                    accountListener = null;
                }

                // These strings are read from plain fields that this binding does not observe, so
                // changes to them show only after setViewModel or invalidateAll.
                cardNo = vm.cardNo;
                bankName = vm.bankName;
                holderName = vm.holderName;
                if (selectAccountClickListener == null) {
                    selectAccountListener = new SelectAccountClickListener();
                    selectAccountClickListener = selectAccountListener;
                } else {
                    selectAccountListener = selectAccountClickListener;
                }
                selectAccountListener.value = vm;
                if (vm == null) {
                    selectAccountListener = null;
                }

                if (loanDateClickListener == null) {
                    loanDateListener = new LoanDateClickListener();
                    loanDateClickListener = loanDateListener;
                } else {
                    loanDateListener = loanDateClickListener;
                }
                loanDateListener.value = vm;
                if (vm == null) {
                    loanDateListener = null;
                }

                if (agreementClickListener == null) {
                    agreementListener = new AgreementClickListener();
                    agreementClickListener = agreementListener;
                } else {
                    agreementListener = agreementClickListener;
                }
                agreementListener.value = vm;
                if (vm == null) {
                    agreementListener = null;
                }

                if (confirmClickListener == null) {
                    confirmListener = new ConfirmClickListener();
                    confirmClickListener = confirmListener;
                } else {
                    confirmListener = confirmClickListener;
                }
                confirmListener.value = vm;
                if (vm == null) {
                    confirmListener = null;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The four loan date buttons share one listener, which tells them apart by view id.
            this.loanDate1Button.setOnClickListener(loanDateListener);
            this.loanDate2Button.setOnClickListener(loanDateListener);
            this.loanDate3Button.setOnClickListener(loanDateListener);
            this.loanDate4Button.setOnClickListener(loanDateListener);
            this.agreementCheckBox.setOnClickListener(agreementListener);
            // firstMonthLoanItem shows cardNo and calls showRepayPlan. accountCreditedItem shows
            // holderName and calls onCardMissing.
            this.firstMonthLoanItem.setClick(selectAccountListener);
            this.firstMonthLoanItem.setConn(cardNo);
            this.accountCreditedItem.setClick(accountListener);
            this.accountCreditedItem.setConn(holderName);
            // A tap on the confirm text, not on submitButton, reaches presenter.loadContracts.
            this.confirmText.setOnClickListener(confirmListener);
            // amountText shows the model's bankName.
            TextViewBindingAdapter.setText(this.amountText, bankName);
        }
        // Only a full invalidation, such as the one from the constructor, sets 0x8. The resource
        // titles and underline flags are therefore applied once per invalidation and not on
        // setViewModel.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstMonthLoanItem.setTitle(getRoot().getResources().getString(R.string.small_withdraw_cash_first_month_loan_also));
            this.firstMonthLoanItem.setUnderlineHidden(false);
            this.accountCreditedItem.setTitle(getRoot().getResources().getString(R.string.small_withdraw_cash_account_to_be_credited));
            this.accountCreditedItem.setUnderlineHidden(true);
        }
        // These run on every pass whatever the flags; this is how item changes flagged by 0x1 or
        // 0x2 get applied.
        executeBindingsOn(firstMonthLoanItem);
        executeBindingsOn(accountCreditedItem);
    }

    public WithdrawCashModel getViewModel() {
        return viewModel;
    }
    /**
     * Stores the model and sets 0x4; the views change only when the scheduled executeBindings
     * runs.
     */
    public void setViewModel(WithdrawCashModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public static FragmentSmallWithdrawCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSmallWithdrawCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentSmallWithdrawCashBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_small_withdraw_cash, root, attachToRoot, bindingComponent);
    }
    public static FragmentSmallWithdrawCashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSmallWithdrawCashBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_small_withdraw_cash, null, false), bindingComponent);
    }
    public static FragmentSmallWithdrawCashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSmallWithdrawCashBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, including one with no tag, with a
        // RuntimeException.
        if (!"layout/fragment_small_withdraw_cash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmallWithdrawCashBinding(bindingComponent, view);
    }
    /**
     * Calls presenter.loadContracts on the model that executeBindings stored in value; value must
     * be set before a tap.
     */
    public final static class ConfirmClickListener implements View.OnClickListener {
        WithdrawCashModel value;
        @Override
        public final void onClick(android.view.View view) {
            this.value.presenter.loadContracts();
        }
    }
    /**
     * Unchecks every button in the group and raises each to elevation 2, then checks the tapped
     * one, drops it to elevation 0 and passes its index to presenter.selectPeriod. For example,
     * tapping btn_loan_date_3 leaves buttons 1, 2 and 4 unchecked at elevation 2, checks button 3
     * at elevation 0 and calls selectPeriod(2).
     */
    public final static class LoanDateClickListener implements View.OnClickListener {
        WithdrawCashModel value;
        @Override
        public final void onClick(android.view.View view) {
            WithdrawCashModel model = this.value;
            // Reset every loan date option before selecting the clicked one
            for (int i = 0; i < model.binding.loanDateGroup.getChildCount(); i++) {
                ((RadioButton) model.binding.loanDateGroup.getChildAt(i)).setChecked(false);
                // View.setElevation exists only from API level 21, so on older versions only the
                // checked states change.
                if (Build.VERSION.SDK_INT >= 21) {
                    model.binding.loanDateGroup.getChildAt(i).setElevation(2.0F);
                }
            }
            // The buttons map to indices 0 to 3 for selectPeriod. Any other id leaves every
            // button unchecked and does not call the presenter.
            switch (view.getId()) {
                case R.id.btn_loan_date_1:
                    if (Build.VERSION.SDK_INT >= 21) {
                        model.binding.loanDate1Button.setElevation(0.0F);
                    }
                    model.binding.loanDate1Button.setChecked(true);
                    model.presenter.selectPeriod(0);
                    break;
                case R.id.btn_loan_date_2:
                    if (Build.VERSION.SDK_INT >= 21) {
                        model.binding.loanDate2Button.setElevation(0.0F);
                    }
                    model.binding.loanDate2Button.setChecked(true);
                    model.presenter.selectPeriod(1);
                    break;
                case R.id.btn_loan_date_3:
                    if (Build.VERSION.SDK_INT >= 21) {
                        model.binding.loanDate3Button.setElevation(0.0F);
                    }
                    model.binding.loanDate3Button.setChecked(true);
                    model.presenter.selectPeriod(2);
                    break;
                case R.id.btn_loan_date_4:
                    if (Build.VERSION.SDK_INT >= 21) {
                        model.binding.loanDate4Button.setElevation(0.0F);
                    }
                    model.binding.loanDate4Button.setChecked(true);
                    model.presenter.selectPeriod(3);
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Attached to accountCreditedItem; a tap calls presenter.onCardMissing.
     */
    public final static class AccountClickListener implements View.OnClickListener {
        WithdrawCashModel value;
        @Override
        public final void onClick(android.view.View view) {
            this.value.presenter.onCardMissing();
        }
    }
    /**
     * Attached to firstMonthLoanItem; a tap calls presenter.showRepayPlan.
     */
    public final static class SelectAccountClickListener implements View.OnClickListener {
        WithdrawCashModel value;
        @Override
        public final void onClick(android.view.View view) {
            this.value.presenter.showRepayPlan();
        }
    }
    /**
     * A CheckBox toggles itself before its click listener runs, so isChecked below already gives
     * the state after the tap.
     */
    public final static class AgreementClickListener implements View.OnClickListener {
        WithdrawCashModel value;
        @Override
        public final void onClick(android.view.View view) {
            WithdrawCashModel model = this.value;
            // The event is logged on every tap, before either branch.
            Stats.onEvent("1000169");
            // Checking goes to presenter.checkContract(true). Unchecking disables submitButton
            // directly without calling the presenter.
            if (model.binding.agreementCheckBox.isChecked()) {
                model.presenter.checkContract(true);
            } else {
                model.binding.submitButton.setEnabled(model.binding.agreementCheckBox.isChecked());
            }
        }
    }
}
