/*
 * Binds a cash record detail screen to a CashRecordDetailViewModel. setViewModel registers the
 * model, marks it dirty and asks for a rebind, and executeBindings later copies the model's texts,
 * colors, icon and visibility flags onto the root views and onto three included layouts: a
 * progress block and two key/value cards. One long bit set, mDirtyFlags, is shared by the setters
 * and the change callbacks under the binding's lock, and executeBindings takes and clears it in
 * one step before reading the model. Four small click listener classes are kept per binding,
 * re-pointed at the current model on each rebind, and forward clicks to the model's presenter.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.CashRecordDetailViewModel;

public class FragmentCashRecordParticularsBinding extends ViewDataBinding {

    /**
     * There are thirteen binding slots; slot 1 (the inner LinearLayout) includes the progress
     * layout at slot 10 and the same particulars card layout twice, at slots 11 and 12, which
     * become borrowInfo and repayInfo.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(13);
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = null;
    static {
        INCLUDES.setIncludes(1, new String[]{"patch_verify_progress", "patch_get_cash_particulars", "patch_get_cash_particulars"},
                new int[]{10, 11, 12},
                new int[]{R.layout.patch_verify_progress, R.layout.patch_get_cash_particulars,
                R.layout.patch_get_cash_particulars});
    }
    public final android.widget.Button borrowButton;
    public final android.widget.Button repayButton;
    public final PatchGetCashParticularsBinding borrowInfo;
    public final PatchGetCashParticularsBinding repayInfo;
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final PatchVerifyProgressBinding mboundView10;
    private final android.widget.TextView mboundView100;
    private final android.widget.ImageView mboundView2;
    private final android.widget.LinearLayout mboundView6;
    private final android.view.View mboundView9;
    public final android.widget.TextView view;
    public final android.widget.TextView viewModelDateText;
    private CashRecordDetailViewModel mViewModel;
    private CashRecordDetailViewModelDetailClickListenerAndroidViewViewOnClickListener mViewModelDetailClickListenerAndroidViewViewOnClickListener;
    private CashRecordDetailViewModelHelpClickListenerAndroidViewViewOnClickListener mViewModelHelpClickListenerAndroidViewViewOnClickListener;
    private CashRecordDetailViewModelContactClickListenerAndroidViewViewOnClickListener mViewModelContactClickListenerAndroidViewViewOnClickListener;
    private CashRecordDetailViewModelFirstItemClickListenerAndroidViewViewOnClickListener mViewModelFirstItemClickListenerAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means repayInfo changed, 0x2 the other card changed, 0x4 the view model changed and
     * 0x8 a full rebind including static labels; starting at -1 makes the binding pending from
     * construction, and the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1;

    public FragmentCashRecordParticularsBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots: 0 and 1 for the two cards and 2 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings returns one entry per slot, so each cast below must match that slot's view
        // type in the layout; included layouts come back as their own binding objects.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS);
        this.borrowButton = (android.widget.Button) bindings[8];
        // Clears the tag that mapBindings used to find this view.
        this.borrowButton.setTag(null);
        this.repayButton = (android.widget.Button) bindings[7];
        this.repayButton.setTag(null);
        this.borrowInfo = (com.evvera.xyf.databinding.PatchGetCashParticularsBinding) bindings[11];
        // Registers the card as contained in this binding so that its rebind requests are routed
        // through this one.
        setContainedBinding(this.borrowInfo);
        this.repayInfo = (com.evvera.xyf.databinding.PatchGetCashParticularsBinding) bindings[12];
        setContainedBinding(this.repayInfo);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.evvera.xyf.databinding.PatchVerifyProgressBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView100 = (android.widget.TextView) bindings[4];
        this.mboundView100.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.view = (android.widget.TextView) bindings[2];
        this.view.setTag(null);
        this.viewModelDateText = (android.widget.TextView) bindings[3];
        this.viewModelDateText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the resource labels
        // are shown even before a view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (borrowInfo.hasPendingBindings()) {
            return true;
        }
        if (repayInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 rather than OR-ing replaces any partial bits; 0x8 alone passes both
            // the 0xc test and the 0x8 test in executeBindings, so the next pass redoes every
            // view.
            mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so their own content is redone in the same
        // pass.
        mboundView10.invalidateAll();
        borrowInfo.invalidateAll();
        repayInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRepayInfo((com.evvera.xyf.databinding.PatchGetCashParticularsBinding) object, fieldId);
            case 1:
                return onChangeLoanInfo((com.evvera.xyf.databinding.PatchGetCashParticularsBinding) object, fieldId);
            case 2:
                return onChangeViewModel((CashRecordDetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRepayInfo(com.evvera.xyf.databinding.PatchGetCashParticularsBinding RepayInfo, int fieldId) {
        // Only fieldId 0 is handled; any other id returns false and leaves the flags untouched.
        // Bits 0x1 and 0x2 are not among the masks executeBindings tests, so these changes make
        // hasPendingBindings true without rewriting any view in this class.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLoanInfo(com.evvera.xyf.databinding.PatchGetCashParticularsBinding LoanInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModel(CashRecordDetailViewModel ViewModel, int fieldId) {
        // fieldId 0 sets 0x4, the same bit setViewModel sets, so a change reported by the model
        // reruns the whole 0xc block.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a setter running during this
        // pass sets fresh bits that lead to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model is null: null texts, drawable and listeners, and
        // color 0.
        java.lang.CharSequence viewModelStatusDesc = null;
        android.graphics.drawable.Drawable viewModelIcon = null;
        CashRecordDetailViewModelHelpClickListenerAndroidViewViewOnClickListener viewModelHelpClickListenerAndroidViewViewOnClickListener = null;
        int viewModelShowEmptyVisibility = 0;
        java.lang.CharSequence viewModelPrincipalText = null;
        CashRecordDetailViewModelDetailClickListenerAndroidViewViewOnClickListener viewModelDetailClickListenerAndroidViewViewOnClickListener = null;
        java.lang.CharSequence viewModelFee = null;
        int viewModelShowLoadingVisibility = 0;
        java.lang.CharSequence viewModelPeriods = null;
        java.lang.CharSequence viewModelAmountText = null;
        java.lang.CharSequence viewModelLoanAmountText = null;
        java.lang.CharSequence viewModelDateText = null;
        int viewModelShowDetailVisibility = 0;
        int viewModelShowContractsVisibility = 0;
        int viewModelDateColor = 0;
        CashRecordDetailViewModelContactClickListenerAndroidViewViewOnClickListener viewModelContactClickListenerAndroidViewViewOnClickListener = null;
        java.lang.CharSequence viewModelStatusText = null;
        int viewModelStatusColor = 0;
        CashRecordDetailViewModelFirstItemClickListenerAndroidViewViewOnClickListener viewModelFirstItemClickListenerAndroidViewViewOnClickListener = null;
        int viewModelAmountColor = 0;
        java.lang.CharSequence viewModelTotalText = null;
        int viewModelShowErrorVisibility = 0;
        java.lang.CharSequence viewModelInterestText = null;
        // The field is read once so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        CashRecordDetailViewModel viewModel = mViewModel;

        // 0xc covers a model change (0x4) and a full rebind (0x8); a pass flagged only with 0x1 or
        // 0x2 skips every model read and view update below.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean viewModelShowLoading = false;
            boolean viewModelShowError = false;
            boolean viewModelShowContracts = false;
            boolean viewModelShowDetail = false;
            boolean viewModelShowEmpty = false;
            if (viewModel != null) {
                viewModelStatusDesc = viewModel.statusDesc;
                viewModelIcon = viewModel.icon;

                // Each listener object is created once per binding and reused; only its value is
                // moved to the current model, so the views keep the same listener instance across
                // rebinds.
                if (mViewModelHelpClickListenerAndroidViewViewOnClickListener == null) {
                    mViewModelHelpClickListenerAndroidViewViewOnClickListener = new CashRecordDetailViewModelHelpClickListenerAndroidViewViewOnClickListener();
                }
                viewModelHelpClickListenerAndroidViewViewOnClickListener = mViewModelHelpClickListenerAndroidViewViewOnClickListener;
                viewModelHelpClickListenerAndroidViewViewOnClickListener.value = viewModel;

                viewModelShowLoading = viewModel.showLoading;
                viewModelPrincipalText = viewModel.principalText;

                if (mViewModelDetailClickListenerAndroidViewViewOnClickListener == null) {
                    mViewModelDetailClickListenerAndroidViewViewOnClickListener = new CashRecordDetailViewModelDetailClickListenerAndroidViewViewOnClickListener();
                }
                viewModelDetailClickListenerAndroidViewViewOnClickListener = mViewModelDetailClickListenerAndroidViewViewOnClickListener;
                viewModelDetailClickListenerAndroidViewViewOnClickListener.value = viewModel;

                viewModelShowError = viewModel.showError;
                viewModelFee = viewModel.feeText;
                viewModelPeriods = viewModel.periodText;
                viewModelAmountText = viewModel.amountText;
                viewModelLoanAmountText = viewModel.loanAmountText;
                viewModelShowContracts = viewModel.showContracts;
                viewModelDateText = viewModel.dateText;
                viewModelDateColor = viewModel.dateColor;

                if (mViewModelContactClickListenerAndroidViewViewOnClickListener == null) {
                    mViewModelContactClickListenerAndroidViewViewOnClickListener = new CashRecordDetailViewModelContactClickListenerAndroidViewViewOnClickListener();
                }
                viewModelContactClickListenerAndroidViewViewOnClickListener = mViewModelContactClickListenerAndroidViewViewOnClickListener;
                viewModelContactClickListenerAndroidViewViewOnClickListener.value = viewModel;

                viewModelStatusText = viewModel.statusText;
                viewModelStatusColor = viewModel.statusColor;

                if (mViewModelFirstItemClickListenerAndroidViewViewOnClickListener == null) {
                    mViewModelFirstItemClickListenerAndroidViewViewOnClickListener = new CashRecordDetailViewModelFirstItemClickListenerAndroidViewViewOnClickListener();
                }
                viewModelFirstItemClickListenerAndroidViewViewOnClickListener = mViewModelFirstItemClickListenerAndroidViewViewOnClickListener;
                viewModelFirstItemClickListenerAndroidViewViewOnClickListener.value = viewModel;

                viewModelShowDetail = viewModel.showDetail;
                viewModelShowEmpty = viewModel.showEmpty;
                viewModelAmountColor = viewModel.amountColor;
                viewModelTotalText = viewModel.totalText;
                viewModelInterestText = viewModel.interestText;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModelShowLoading) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModelShowError) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModelShowContracts) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModelShowDetail) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModelShowEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Each flag turns into View.VISIBLE when true and View.GONE otherwise; with a null
            // model all five stay false, so the detail card, contracts card, progress block, empty
            // icon and error area are all hidden.
            viewModelShowLoadingVisibility = (viewModelShowLoading) ? View.VISIBLE : View.GONE;
            viewModelShowEmptyVisibility = (viewModelShowEmpty) ? View.VISIBLE : View.GONE;
            viewModelShowErrorVisibility = (viewModelShowError) ? View.VISIBLE : View.GONE;
            viewModelShowContractsVisibility = (viewModelShowContracts) ? View.VISIBLE : View.GONE;
            viewModelShowDetailVisibility = (viewModelShowDetail) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // With a null model these listener variables are still null, so both buttons lose
            // their click handlers, which keeps the onClick methods below from running with a null
            // value.
            this.borrowButton.setOnClickListener(viewModelDetailClickListenerAndroidViewViewOnClickListener);
            this.repayButton.setOnClickListener(viewModelContactClickListenerAndroidViewViewOnClickListener);
            // Visibility is applied to each included card's root view; a hidden card still
            // receives its values.
            this.borrowInfo.getRoot().setVisibility(viewModelShowDetailVisibility);
            // borrowInfo gets the first-item listener and the principal, interest and fee texts,
            // while repayInfo below gets the help listener and the period, total and amount texts.
            this.borrowInfo.setListener(viewModelFirstItemClickListenerAndroidViewViewOnClickListener);
            this.borrowInfo.setValue1(viewModelPrincipalText);
            this.borrowInfo.setValue2(viewModelInterestText);
            this.borrowInfo.setValue3(viewModelFee);
            this.repayInfo.getRoot().setVisibility(viewModelShowContractsVisibility);
            this.repayInfo.setListener(viewModelHelpClickListenerAndroidViewViewOnClickListener);
            this.repayInfo.setValue1(viewModelPeriods);
            this.repayInfo.setValue2(viewModelTotalText);
            this.repayInfo.setValue3(viewModelAmountText);
            // The progress block and the separate view in slot 9 both follow showLoading, so they
            // appear and disappear together.
            this.mboundView10.getRoot().setVisibility(viewModelShowLoadingVisibility);
            this.mboundView10.setStep1Value(viewModelStatusDesc);
            this.mboundView10.setStep2Value(viewModelStatusText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView100, viewModelDateText);
            this.mboundView100.setTextColor(viewModelDateColor);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIcon);
            this.mboundView2.setVisibility(viewModelShowEmptyVisibility);
            this.mboundView6.setVisibility(viewModelShowErrorVisibility);
            this.mboundView9.setVisibility(viewModelShowLoadingVisibility);
            // The view field only gets the status color; its text is not set from the model here.
            this.view.setTextColor(viewModelStatusColor);
            // The field named viewModelDateText holds the slot 3 TextView and shows loanAmountText
            // in amountColor, while the date text itself goes to the slot 4 view above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.viewModelDateText, viewModelLoanAmountText);
            this.viewModelDateText.setTextColor(viewModelAmountColor);
        }
        // static labels, bound only on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            // The labels are read from string resources only on a full rebind (0x8); a model
            // change alone does not reload them.
            this.borrowInfo.setKey1(getRoot().getResources().getString(R.string.cash_particulars_borrow_capital));
            this.borrowInfo.setKey2(getRoot().getResources().getString(R.string.cash_particulars_borrow_limit));
            this.borrowInfo.setKey3(getRoot().getResources().getString(R.string.cash_particulars_repay_way));
            this.borrowInfo.setKey4(getRoot().getResources().getString(R.string.cash_particulars_borrow_contract));
            this.borrowInfo.setTitle(getRoot().getResources().getString(R.string.cash_particulars_borrow_title));
            // value4 on both cards is the same resource string passed through Html.fromHtml, so
            // any markup in it is rendered rather than shown literally.
            this.borrowInfo.setValue4(android.text.Html.fromHtml(getRoot().getResources().getString(R.string.cash_particulars_click_to_check)));
            this.repayInfo.setKey1(getRoot().getResources().getString(R.string.cash_particulars_refunded_periods));
            this.repayInfo.setKey2(getRoot().getResources().getString(R.string.cash_particulars_refunded_capital));
            this.repayInfo.setKey3(getRoot().getResources().getString(R.string.cash_particulars_refunded_interest));
            this.repayInfo.setKey4(getRoot().getResources().getString(R.string.cash_particulars_refunded_record));
            this.repayInfo.setTitle(getRoot().getResources().getString(R.string.cash_particulars_refund_title));
            this.repayInfo.setValue4(android.text.Html.fromHtml(getRoot().getResources().getString(R.string.cash_particulars_click_to_check)));
            // The three step labels are fixed text; only steps 1 and 2 also get model values,
            // through setStep1Value and setStep2Value above.
            this.mboundView10.setStep1(getRoot().getResources().getString(R.string.get_cash_progress_success_commit));
            this.mboundView10.setStep2(getRoot().getResources().getString(R.string.get_cash_progress_verifying));
            this.mboundView10.setStep3(getRoot().getResources().getString(R.string.get_cash_progress_success_received));
        }
        // Runs the included bindings' pending work in this same pass, after their setters above,
        // so the cards and progress block show the new values at once.
        executeBindingsOn(mboundView10);
        executeBindingsOn(borrowInfo);
        executeBindingsOn(repayInfo);
    }

    /**
     * The overloads that take a parent go through DataBindingUtil.inflate; the ones without a
     * parent inflate the layout detached and then call bind.
     */
    public static FragmentCashRecordParticularsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCashRecordParticularsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentCashRecordParticularsBinding)DataBindingUtil.inflate(inflater, com.evvera.xyf.R.layout.fragment_cash_record_particulars, root, attachToRoot, bindingComponent);
    }
    public static FragmentCashRecordParticularsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCashRecordParticularsBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evvera.xyf.R.layout.fragment_cash_record_particulars, null, false), bindingComponent);
    }
    public static FragmentCashRecordParticularsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCashRecordParticularsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root carries this tag; a view from another layout, or one whose tag was
        // replaced, is rejected with a RuntimeException before any binding is built.
        if (!"layout/fragment_cash_record_particulars_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCashRecordParticularsBinding(bindingComponent, view);
    }
    public CashRecordDetailViewModel getViewModel() {
        return mViewModel;
    }
    public void setViewModel(CashRecordDetailViewModel ViewModel) {
        // Registering in slot 2 observes the new model and stops observing the previous one, so
        // later change events from the model reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies with the same id that setVariable accepts for the model.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 62 is recognised; an object of the wrong type for it throws ClassCastException,
        // and any other id returns false.
        switch(variableId) {
            case 62 :
                setViewModel((CashRecordDetailViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Attached to borrowButton; value is set in executeBindings before the listener is attached.
     */
    public static final class CashRecordDetailViewModelDetailClickListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        CashRecordDetailViewModel value;
        @Override
        public final void onClick(android.view.View arg0) {
            CashRecordDetailViewModel viewModel = this.value;
            // products of type P or C are repaid by order number
            if (!"P".equalsIgnoreCase(viewModel.particulars.getBaseInfo().getProductType())
                    && !"C".equalsIgnoreCase(viewModel.particulars.getBaseInfo().getProductType())) {
                // The first argument is true only when enableRepay equals "yes" in any case: "YES"
                // gives true, while null or "no" gives false.
                viewModel.presenter.fetchRepayInfo("yes".equalsIgnoreCase(viewModel.particulars.getBaseInfo().getEnableRepay()), viewModel.particulars.getBaseInfo().getRepayNotify());
            } else {
                viewModel.presenter.openLoanRepay(viewModel.particulars.getBaseInfo().getOrderNumber());
            }
        }
    }
    /**
     * Set as repayInfo's listener; the click opens the repayment history through the presenter.
     */
    public static final class CashRecordDetailViewModelHelpClickListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        CashRecordDetailViewModel value;
        @Override
        public final void onClick(android.view.View arg0) {
            this.value.presenter.openRecordRepayHistory();
        }
    }
    /**
     * Attached to repayButton; the click opens the repayment schedule through the presenter.
     */
    public static final class CashRecordDetailViewModelContactClickListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        CashRecordDetailViewModel value;
        @Override
        public final void onClick(android.view.View arg0) {
            this.value.presenter.openRecordRepaySchedule();
        }
    }
    /**
     * Set as borrowInfo's listener.
     */
    public static final class CashRecordDetailViewModelFirstItemClickListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        CashRecordDetailViewModel value;
        @Override
        public final void onClick(android.view.View arg0) {
            CashRecordDetailViewModel viewModel = this.value;
            // Only the first contract is opened; a null or empty list makes the click do nothing.
            if (viewModel.contracts != null && viewModel.contracts.size() > 0) {
                viewModel.presenter.openUrl(viewModel.contracts.get(0).getTarget(), viewModel.contracts.get(0).buildExtras());
            }
        }
    }
}
