/*
 * Drives the small-loan withdrawal form as the view side of SmallWithdrawCashPresenter.
 * onCreateView wires the amount slider, submit button and view model, then asks the presenter for
 * the withdraw amount, and the presenter answers by calling the show and update methods here.
 * Order submission runs through the pay-password dialog, whose entered password goes to
 * createOrder. The verify-code step is pushed onto the back stack, while the finished screen
 * replaces the form in the same container. Web pages are opened for a result, so request codes 122
 * and 123 route back to the presenter in onActivityResult.
 */
package com.evvera.xyf.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.evvera.xyf.R;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.RequestManagerHolder;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.databinding.FragmentSmallWithdrawCashBinding;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.model.PayDayOrderInfo;
import com.evvera.xyf.model.PayDayPeriodInfo;
import com.evvera.xyf.presenter.SmallWithdrawCashPresenter;
import com.evvera.xyf.utils.android.FragmentUtils;
import com.evvera.xyf.utils.android.ViewUtils;
import com.evvera.xyf.utils.common.FormatUtils;
import com.evvera.xyf.view.WithdrawCashView;
import com.evvera.xyf.view.activity.WebViewActivity;
import com.evvera.xyf.view.fragment.dialog.PayPasswordDialogFragment;
import com.evvera.xyf.view.fragment.dialog.SmallRepayScheduleDialogFragment;
import com.evvera.xyf.view.widget.dialog.AuthorityDialogFragment;
import com.evvera.xyf.view.widget.dialog.BottomSheetStyledListDialogBuilder;
import com.evvera.xyf.viewmodel.WithdrawCashModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Withdrawal form screen. It renders order data pushed by SmallWithdrawCashPresenter and swaps the
 * verify-code and finished sub-fragments into the same container, all sharing this presenter.
 */
public class SmallWithdrawCashFragment extends LifeCycleFragment<SmallWithdrawCashPresenter> implements WithdrawCashView{

    /**
     * Inflated in onCreateView; every view method here dereferences it, so none of them may be
     * called before the view exists.
     */
    FragmentSmallWithdrawCashBinding binding;
    /**
     * Built in onCreateView around the same binding and presenter; several show methods write the
     * displayed text into its fields as well as into the views.
     */
    WithdrawCashModel viewModel;

    @Inject
    Router navigator;
    @Inject
    AppConfig appConfig;

    // set in onCreateView so that the first onResume does not reload the order
    private boolean skipNextResume;

    /**
     * Held so dismissPayPassword can close the dialog opened by showPayPassword; null before the
     * first show and after a dismissal.
     */
    private PayPasswordDialogFragment payPasswordDialog;

    @Override
    public final void showRepaySchedule() {
        // Each call creates a new dialog that is handed this fragment's presenter rather than
        // getting one of its own.
        new SmallRepayScheduleDialogFragment()
                .setPresenter(getPresenter())
                .show(getFragmentManager(), "small_repay_schedule");
    }

    @Override
    public final void showRepayAmount(final int amount) {
        // The integer amount is formatted by FormatUtils.formatCents and placed into the
        // yuan-amount string; the same text goes to the view model and to the first-month row.
        viewModel.cardNo = getString(R.string.small_repayment_yuan_amount, FormatUtils.formatCents(amount));
        binding.firstMonthLoanItem.connText.setText(getString(R.string.small_repayment_yuan_amount, FormatUtils.formatCents(amount)));
    }

    @Override
    public final void showLimitInfo(PayDayOrderInfo info) {
        // All three values use integer division by 100. For mAmountFloor 50000, mAvailableLine
        // 356700 and mAmountGradient 10000, the range becomes 500..3567 and the step 100. The
        // start value is 356700 / 10000 * 100 = 35 * 100 = 3500, which is the available line
        // rounded down to a whole multiple of 100 slider units.
        binding.seekBar.setRange(info.mAmountFloor / 100, info.mAvailableLine / 100);
        binding.seekBar.setCurrentValue(info.mAvailableLine / 10000 * 100);
        binding.seekBar.setPerValue(info.mAmountGradient / 100);
    }

    @Override
    public final void updateVerifyCodeCountdown(Integer second) {
        // Acts only when the verify-code sub-fragment is the one currently in the container;
        // otherwise the tick is dropped.
        Fragment fragment = getFragmentManager().findFragmentById(getContainerId());
        if (fragment instanceof SmallWithdrawCashVerifyCodeFragment) {
            SmallWithdrawCashVerifyCodeFragment smallWithdrawCashVerifyCodeFragment =
                    (SmallWithdrawCashVerifyCodeFragment) fragment;
            // Unboxing means a null second throws NullPointerException.
            int secondValue = second;
            // The button is disabled on the first tick and stays disabled on later ticks;
            // resetVerifyCode is what re-enables it.
            if (smallWithdrawCashVerifyCodeFragment.binding.btnVerificationCode.isEnabled()) {
                smallWithdrawCashVerifyCodeFragment.binding.btnVerificationCode.setEnabled(false);
            }
            smallWithdrawCashVerifyCodeFragment.binding.btnVerificationCode.setText(
                    smallWithdrawCashVerifyCodeFragment.getString(R.string.verify_mobile_verification_code_count_down,
                            String.valueOf(secondValue)));
        }
    }

    @Override
    public final void showAmountText(String text) {
        viewModel.bankName = text;
        binding.amountText.setText(text);
    }

    @Override
    public final void openWebView(String link, Map<String, String> cookieMap) {
        // Opened for a result under request code 122, which onActivityResult matches; the API host
        // from AppConfig is passed along with the cookies.
        startActivityForResult(WebViewActivity.newIntent(getContext(), link, cookieMap, appConfig.getApiHost()), 122);
    }

    @Override
    public final void openWebViewWithTitle(String link, Map<String, String> cookieMap, String title) {
        // Opened under request code 123 so onActivityResult can tell this page apart from the one
        // opened by openWebView.
        startActivityForResult(WebViewActivity.newIntent(getContext(), link, cookieMap, title, true), 123);
    }

    @Override
    public final void showPeriods(List<PayDayPeriodInfo.PeriodBean> periodBeans) {
        // The group must hold at least as many RadioButtons as there are periods, because
        // getChildAt returns null past its end and the result is used directly. Each default
        // period is checked, reported to the presenter by index through selectPeriod, and drawn
        // flat. Other buttons get elevation 2, but only on Lollipop and later, where setElevation
        // exists.
        for (int i = 0; i < periodBeans.size(); i++) {
            PayDayPeriodInfo.PeriodBean period = periodBeans.get(i);
            RadioButton radioButton = (RadioButton) binding.loanDateGroup.getChildAt(i);
            radioButton.setText(period.mName);
            radioButton.setEnabled(period.isEnable());
            radioButton.setChecked(period.isDefault());
            radioButton.setVisibility(View.VISIBLE);
            if (period.isDefault()) {
                getPresenter().selectPeriod(i);
            }
            if (period.isDefault() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                radioButton.setElevation(0);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                radioButton.setElevation(2f);
            }
        }

        // Leftover buttons are unchecked, disabled and removed from layout; for example, 3 periods
        // in a 4-button group hide only the button at index 3.
        if (periodBeans.size() < binding.loanDateGroup.getChildCount()) {
            for (int i = periodBeans.size();
                 i < binding.loanDateGroup.getChildCount(); i++) {
                RadioButton radioButton = ((RadioButton) binding.loanDateGroup.getChildAt(i));
                radioButton.setChecked(false);
                radioButton.setEnabled(false);
                radioButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void setSubmitEnabled(boolean agreed) {
        // Keeps the checkbox and the submit button in step, so the button is enabled exactly when
        // the agreement is checked.
        binding.agreementCheckBox.setChecked(agreed);
        binding.submitButton.setEnabled(agreed);
    }

    @Override
    public final void showOptionsDialog(CharSequence[] options) {
        // Item clicks are handled by the generated listener bound to this fragment.
        new BottomSheetStyledListDialogBuilder(getContext())
                .setItems(options, SmallWithdrawCashFragmentDialogClickListener.create(this))
                .show();
    }

    @Override
    public final void showPayPassword() {
        // A new dialog is created on every call, including password retries, and it replaces the
        // stored reference. The entered password goes straight to createOrder, and the presenter's
        // flag countdown starts right after show is requested.
        payPasswordDialog = new PayPasswordDialogFragment();
        payPasswordDialog.listener = pwd -> getPresenter().createOrder(pwd);
        payPasswordDialog.show(getFragmentManager(), "pay pwd");
        getPresenter().startFlagCountdown();
    }

    @Override
    public final void showBankCard(PayDayOrderInfo info) {
        // TextUtils.isEmpty treats null and empty card numbers alike, so both fall into the
        // bind-card branch; mBankCardInfo itself must not be null.
        if (TextUtils.isEmpty(info.mBankCardInfo.mCardNumber)) {
            viewModel.holderName = "去绑卡";
            binding.accountCreditedItem.connText.setText("去绑卡");
            // INVISIBLE rather than GONE keeps the image's space, so the row keeps the same layout
            // in both branches.
            binding.accountCreditedItem.leftImage.setVisibility(View.INVISIBLE);
            binding.accountCreditedItem.rightImage.setVisibility(View.VISIBLE);
        } else {
            // Joins the bank name and card number with a separator and a fixed prefix, then loads
            // the logo from mLogo, center-cropped, into the left image.
            viewModel.holderName = info.mBankCardInfo.mBankName + " | 尾号" + info.mBankCardInfo.mCardNumber;
            binding.accountCreditedItem.connText.setText((info.mBankCardInfo.mBankName + " | 尾号" + info.mBankCardInfo.mCardNumber));
            RequestManagerHolder.getFor(this)
                    .load(info.mBankCardInfo.mLogo)
                    .centerCrop()
                    .into(binding.accountCreditedItem.leftImage);
            binding.accountCreditedItem.leftImage.setVisibility(View.VISIBLE);
            binding.accountCreditedItem.rightImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void openLink(String url) {
        navigator.openWebPage(getContext(), url);
    }

    @Override
    public final void showBindBankDialog(boolean show) {
        // true shows a confirm dialog first, and its confirm button reaches the bind page through
        // a generated listener; false opens the bind-bank page directly.
        if (show) {
            new AuthorityDialogFragment.Builder(getContext())
                    .setLogo(R.drawable.svg_small_card)
                    .setTitle(R.string.small_withdraw_cash_bind_bank_hint)
                    .setCancelButton("取消", null)
                    .setConfirmButton("去绑卡", SmallWithdrawCashFragmentClickListener.create(this))
                    .create()
                    .show(getFragmentManager(), "bind_bank_dialog");
        } else {
            navigator.openSmallBindBank(getContext());
        }
    }

    @Override
    public final void dismissPayPassword() {
        // The reference is cleared only when the dialog was still added; a dialog that is not
        // attached stays referenced until the next showPayPassword replaces it.
        if (payPasswordDialog != null && payPasswordDialog.isAdded()) {
            payPasswordDialog.dismiss();
            payPasswordDialog = null;
        }
    }

    @Override
    public final void showSetPasswordDialog(boolean show) {
        // Follows the same pattern as showBindBankDialog: true asks first, while false opens the
        // set-pay-password page at once.
        if (show) {
            new AuthorityDialogFragment.Builder(getContext())
                    .setLogo(R.drawable.svg_small_password)
                    .setTitle(R.string.small_withdraw_cash_set_password_hint)
                    .setCancelButton("取消", null)
                    .setConfirmButton("去设置密码", SmallWithdrawCashFragmentSetPasswordClickListener.create(this))
                    .create()
                    .show(getFragmentManager(), "set_password_dialog");
        } else {
            navigator.openSetPayPassword(getContext());
        }
    }

    @Override
    public final void finishPage() {
        // Finishes the whole host activity, not only this fragment.
        getActivity().finish();
    }

    @Override
    public final void clearError() {
        binding.withdrawHintText.setText(null);
    }

    /**
     * The contract was cleared, so the agreement has to be accepted again.
     */
    @Override
    public final void resetContractView() {
        binding.agreementCheckBox.setChecked(false);
    }

    /**
     * The pay password dialog is closed before the authorization page opens.
     */
    @Override
    public final void showZmAuthLoading() {
        dismissPayPassword();
    }

    /**
     * Opens the loan result of the new order; the presenter then closes this page.
     */
    @Override
    public final void showOrderCreated(String orderNumber) {
        navigator.openSmallLoanResult(getContext(), orderNumber);
    }

    /**
     * The first month's payment row: its repayment plan.
     */
    @Override
    public final void showRepayPlan() {
        showRepaySchedule();
    }

    @Override
    public final void showPasswordRetry() {
        // A retry opens a fresh dialog and restarts the flag countdown through showPayPassword.
        showPayPassword();
    }

    @Override
    public final void showWithdrawOver() {
        // Replaces rather than pushes, so back does not return to the form; the finished screen's
        // own back handling closes the activity.
        FragmentUtils.replaceFragment(getFragmentManager(), getContainerId(), new SmallWithdrawOverFragment()
                .setPresenter(getPresenter()), false, "withdraw_over");
    }

    @Override
    public final void showVerifyCode() {
        // Passes the name verification_code, the same name that popVerifyCode pops by.
        FragmentUtils.pushFragment(getFragmentManager(),
                getContainerId(),
                new SmallWithdrawCashVerifyCodeFragment().setPresenter(getPresenter()),
                "verification_code");
    }

    @Override
    public final void popVerifyCode() {
        // The guard skips the pop when the back stack is empty; POP_BACK_STACK_INCLUSIVE also
        // removes the named entry itself, not only the entries above it.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack("verification_code", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public final void resetVerifyCode() {
        // Like updateVerifyCodeCountdown, this does nothing unless the verify-code sub-fragment is
        // current; it re-enables the resend button and restores its default label.
        Fragment fragment = getFragmentManager().findFragmentById(getContainerId());
        if (fragment instanceof SmallWithdrawCashVerifyCodeFragment) {
            SmallWithdrawCashVerifyCodeFragment smallWithdrawCashVerifyCodeFragment =
                    (SmallWithdrawCashVerifyCodeFragment) fragment;
            smallWithdrawCashVerifyCodeFragment.binding.btnVerificationCode.setEnabled(true);
            smallWithdrawCashVerifyCodeFragment.binding.btnVerificationCode.setText(R.string.verify_mobile_verification_code);
        }
    }

    @Override
    public final void showPayOverTimeDialog() {
        // Only a confirm button is set, and it has no click listener.
        new AuthorityDialogFragment.Builder(getContext())
                .setLogo(R.drawable.svg_time)
                .setTitle(R.string.small_withdraw_pay_over_time_hint)
                .setConfirmButton(R.string.small_withdraw_pay_over_time_btn, null)
                .create()
                .show(getFragmentManager(), "withdraw_re_pay");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Code 123 refreshes sesame info; code 122 re-checks the
        // contract and hides the soft keyboard.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 123) {
                getPresenter().refreshSesameInfo();
            }
            if (requestCode == 122) {
                getPresenter().checkContract(false);
                ViewUtils.hideSoftInput(getActivity(), 0);
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The verify-code sub-fragment changes this title and restores it when the user presses
        // back.
        getToolbar().setTitle(R.string.small_withdraw_cash_title1);
        getToolbar().setupToolbar();

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_small_withdraw_cash, container, false);
        // The view model takes the binding and the presenter, so it must be built after inflation.
        viewModel = new WithdrawCashModel(getContext(), binding, getPresenter());
        binding.setViewModel(viewModel);
        binding.accountCreditedItem.rightImage.setVisibility(View.VISIBLE);
        // Every slider change forwards both value and state to changeAmount.
        binding.seekBar.setOnChangeListener((value, state) -> getPresenter().changeAmount(value, state));
        binding.submitButton.setOnClickListener(SmallWithdrawCashFragmentVerifyOrderClickListener.create(this));

        // Starts the first data load; the presenter later answers through the show methods.
        getPresenter().requestWithdrawAmount();
        skipNextResume = true;
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes, such as returning from a page started here, reload the order through
        // loadOrder.
        if (!skipNextResume) {
            getPresenter().loadOrder();
        } else {
            skipNextResume = false;
        }
    }

    @Override
    protected final void injectDependencies() {
        // Builds the component from the activity component and this fragment's module, then fills
        // the navigator and appConfig fields.
        DaggerFragmentComponent.builder()
                .activityComponent(getActivityComponent())
                .fragmentModule(createFragmentModule())
                .build()
                .inject(this);
    }
}
