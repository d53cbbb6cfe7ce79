/*
 * Runs the cash-withdrawal screen for GetCashPresenter, turning its GetCashView calls into
 * fragment and dialog changes. The setters and getters find a fragment in R.id.container_fragment,
 * by tag ("get_cash", "get_cash_verify_mobile") or by container id. They do nothing, or return 0,
 * when that lookup gives null or another type. prepareViews adds the GetCashFragment that the
 * amount, limit, period and bank-card setters edit. showFragment hides whatever the container
 * shows and adds the progress, failed or verify-mobile fragment over it, and showCurrentFragment
 * shows a hidden one again. The pay-password dialog lives in a field between showPayPassword and
 * dismissPayPassword, and showPayPassword also starts a one-second countdown whose Disposable is
 * stored on the presenter.
 */
package com.evvera.xyf.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.evvera.xyf.R;
import com.evvera.xyf.component.DaggerActivityComponent;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.RequestManagerHolder;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.presenter.FiveMinuteRemainFunction;
import com.evvera.xyf.presenter.GetCashPresenter;
import com.evvera.xyf.presenter.ZeroCodeFlagConsumer;
import com.evvera.xyf.utils.android.FragmentUtils;
import com.evvera.xyf.utils.android.ViewUtils;
import com.evvera.xyf.utils.common.FormatUtils;
import com.evvera.xyf.view.GetCashView;
import com.evvera.xyf.view.fragment.GetCashFailedFragment;
import com.evvera.xyf.view.fragment.GetCashFragment;
import com.evvera.xyf.view.fragment.GetCashFragmentDialogClickListener;
import com.evvera.xyf.view.fragment.GetCashProgressFragment;
import com.evvera.xyf.view.fragment.GetCashVerifyMobileFragment;
import com.evvera.xyf.view.fragment.dialog.PayPasswordDialogFragment;
import com.evvera.xyf.view.fragment.dialog.RepayScheduleDialogFragment;
import com.evvera.xyf.view.widget.dialog.AuthorityDialogFragment;
import com.evvera.xyf.view.widget.dialog.BottomSheetStyledListDialogBuilder;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class GetCashActivity extends LifeCycleFragmentActivity<GetCashPresenter>
        implements GetCashView {
    /**
     * Filled by injectDependencies, which the base class calls in onCreate, so both are null until
     * then.
     */
    @Inject Router router;
    @Inject AppConfig appConfig;

    /**
     * The dialog opened by showPayPassword, kept so dismissPayPassword can close it; null after a
     * dismissal.
     */
    private PayPasswordDialogFragment payPasswordDialog;

    /**
     * Logs a stats event, then stacks the progress fragment over the current one; showFailed does
     * the same with the failed fragment but logs nothing.
     */
    @Override public final void showProgress() {
        Stats.event("1000054");
        showFragment(new GetCashProgressFragment(), "get_cash_progress");
    }

    @Override public final void showFailed() {
        showFragment(new GetCashFailedFragment(), "get_cash_failed");
    }

    @Override public final void trackEvent(String event, Map<String, String> args) {
        // Logs nothing itself: the event, its arguments and the configured API host all go to
        // router.openWebPageWithParamsAndTitle.
        router.openWebPageWithParamsAndTitle(this, event, args, appConfig.getApiHost());
    }

    @Override public final void showRepaySchedule() {
        new RepayScheduleDialogFragment()
                .show(getSupportFragmentManager(), "repay schedule");
    }

    /**
     * Undoes showCountDown by re-enabling the verification-code button and restoring its plain
     * label; nothing happens if the verify-mobile fragment is not in the manager.
     */
    @Override public final void onCountDownFinished() {
        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag("get_cash_verify_mobile");
        if (fragment instanceof GetCashVerifyMobileFragment) {
            GetCashVerifyMobileFragment verifyMobileFragment = (GetCashVerifyMobileFragment) fragment;
            verifyMobileFragment.binding.btnVerificationCode.setEnabled(true);
            verifyMobileFragment.binding.btnVerificationCode.setText(R.string.verify_mobile_verification_code);
        }
    }

    @Override public final void showPayPassword() {
        // Each call builds a new dialog and overwrites the field; the password entered there goes
        // straight to presenter.createCashOrder.
        payPasswordDialog = new PayPasswordDialogFragment();
        payPasswordDialog.listener = password -> getPresenter().createCashOrder(password);
        payPasswordDialog.show(getSupportFragmentManager(), "pay pwd");
        //打开输入密码的页面的就开始倒计时
        GetCashPresenter getCashPresenter = getPresenter();
        // interval(0, 1 s) emits 0 at once and then one value per second, and take(301) keeps
        // values 0 through 300. The stream therefore completes about 300 seconds after the dialog
        // opens, or earlier at ActivityEvent.DESTROY through bindUntilEvent. Values pass through
        // FiveMinuteRemainFunction and reach ZeroCodeFlagConsumer on the presenter's main
        // scheduler. doFinally runs resetCashOrder on completion, error or disposal alike.
        getCashPresenter.countDownDisposable = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .compose(getCashPresenter.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .map(FiveMinuteRemainFunction.getInstance())
                .take(301L)
                .observeOn(getCashPresenter.mainScheduler)
                .doFinally(() -> GetCashPresenter.resetCashOrder(getCashPresenter))
                .subscribe(new ZeroCodeFlagConsumer(getCashPresenter));
    }

    @Override public final void dismissPayPassword() {
        // Only a dialog that is still added gets dismissed; otherwise the field keeps its
        // reference.
        if (payPasswordDialog != null && payPasswordDialog.isAdded()) {
            payPasswordDialog.dismiss();
            payPasswordDialog = null;
        }
    }

    @Override public final void prepareViews() {
        Stats.event("1000020");
        FragmentUtils.addFragment(getSupportFragmentManager(), R.id.container_fragment,
                new GetCashFragment(), "get_cash", false, null);
        try {
            // Runs the add now instead of on a later main-loop pass, so
            // findFragmentByTag("get_cash") in the setters sees the fragment as soon as this
            // returns; a failure is only printed.
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public final void setAmount(int amountInCents) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("get_cash");
        if (fragment instanceof GetCashFragment) {
            GetCashFragment getCashFragment = (GetCashFragment) fragment;
            // -1 is the clear value that resetInputs passes; any other value is cents, formatted
            // by FormatUtils.formatCents and placed in the xx_yuan string.
            if (amountInCents == -1) {
                getCashFragment.binding.textInterest.setText("");
            } else {
                getCashFragment.binding.textInterest.setText(getCashFragment.getString(R.string.xx_yuan,
                        FormatUtils.formatCents(amountInCents, true)));
            }
        }
    }

    @Override public final void setMaxAmount(int maxAmountInCents, double interestRate) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("get_cash");
        if (fragment instanceof GetCashFragment) {
            GetCashFragment getCashFragment = (GetCashFragment) fragment;
            // A positive limit enables the amount field; zero or less leaves its enabled state as
            // it was.
            if (maxAmountInCents > 0) {
                getCashFragment.binding.editGetAmount.setEnabled(true);
            }
            // Stored in yuan: 150000 cents becomes 1500.0.
            getCashFragment.maxAmount = maxAmountInCents / 100.0;
            getCashFragment.binding.textAvailableLimit.setText(FormatUtils.formatCents(maxAmountInCents, true));
            try {
                // BigDecimal built from the double's string keeps the product exact: 0.07 gives
                // "0.7", not 0.7000000000000001. Any exception goes to Timber.w, and the prompt
                // is then left unset.
                String tenfoldRate = Double.toString(new BigDecimal(Double.toString(interestRate))
                        .multiply(new BigDecimal("10")).doubleValue());
                // The prompt gets the rate as passed plus its tenfold value, for example "0.05"
                // and "0.5".
                getCashFragment.binding.textDailyRate.setText(getCashFragment.getString(
                        R.string.get_cash_interest_prompt, String.valueOf(interestRate), tenfoldRate));
            } catch (Exception e) {
                timber.log.Timber.w(e);
            }
        }
    }

    @Override public final void setAgreementChecked(boolean checked) {
        // Unlike the tag lookups, this takes the fragment found for the container id, which can be
        // one added over GetCashFragment; the call is then skipped. The next two setters and the
        // two getters below work the same way.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        if (fragment instanceof GetCashFragment) {
            ((GetCashFragment) fragment).binding.cbAgreementStatus.setChecked(checked);
        }
    }

    @Override public final void setNextButtonEnabled(boolean enabled) {
        // Sets the enabled state of the agreement checkbox; the confirm button is set by
        // setSubmitEnabled.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        if (fragment instanceof GetCashFragment) {
            ((GetCashFragment) fragment).binding.cbAgreementStatus.setEnabled(enabled);
        }
    }

    @Override public final void setSubmitEnabled(boolean enabled) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        if (fragment instanceof GetCashFragment) {
            ((GetCashFragment) fragment).binding.btnConfirm.setEnabled(enabled);
        }
    }

    @Override public final void showRepayDialog() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("get_cash");
        if (fragment instanceof GetCashFragment) {
            GetCashFragment getCashFragment = (GetCashFragment) fragment;
            // Built with the fragment's context and shown through the fragment's own
            // FragmentManager; the confirm button gets no click listener here.
            new AuthorityDialogFragment.Builder(getCashFragment.getContext()).setLogo(R.drawable.svg_time)
                    .setTitle(R.string.small_withdraw_pay_over_time_hint)
                    .setConfirmButton(R.string.small_withdraw_pay_over_time_btn, null)
                    .create()
                    .show(getCashFragment.getFragmentManager(), "withdraw_re_pay");
        }
    }

    @Override public final void hideSoftInput() {
        ViewUtils.hideSoftInput(this, 0);
    }

    /**
     * Clears the amount and the interest shown for it.
     */
    @Override public final void resetInputs() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("get_cash");
        if (fragment instanceof GetCashFragment) {
            ((GetCashFragment) fragment).binding.editGetAmount.setText("");
        }
        // -1 is the value setAmount treats as clear rather than as cents.
        setAmount(-1);
    }

    @Override public final void showVerifyMobile() {
        showFragment(new GetCashVerifyMobileFragment(), "get_cash_verify_mobile");
    }

    @Override public final void popVerifyMobile() {
        // Pops the entry named "get_cash_verify_mobile" and, with POP_BACK_STACK_INCLUSIVE, every
        // entry above it; if no entry has that name, nothing is popped. The count check skips the
        // call on an empty back stack.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack("get_cash_verify_mobile",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override public final void showOptionsDialog(CharSequence[] options) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("get_cash");
        if (fragment instanceof GetCashFragment) {
            GetCashFragment getCashFragment = (GetCashFragment) fragment;
            new BottomSheetStyledListDialogBuilder(getCashFragment.getContext()).setItems(options,
                    GetCashFragmentDialogClickListener.create(getCashFragment))
                    .show();
        }
    }

    @Override public final int getSelectedAmount() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        if (fragment instanceof GetCashFragment) {
            // Returns 0 whenever the container's fragment is not a GetCashFragment.
            return ((GetCashFragment) fragment).getAmountCents();
        }
        return 0;
    }

    @Override public final int getSelectedPeriod() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        if (fragment instanceof GetCashFragment) {
            return ((GetCashFragment) fragment).getSelectedPeriod();
        }
        return 0;
    }

    @Override public final void setLimitHint(int limitAmount) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("get_cash");
        if (fragment instanceof GetCashFragment) {
            GetCashFragment getCashFragment = (GetCashFragment) fragment;
            // limitAmount is in cents and is formatted like the other amounts before it becomes
            // the hint.
            String strAmount = getCashFragment.getString(R.string.get_cash_limit_amount_hint,
                    FormatUtils.formatCents(limitAmount, true));
            getCashFragment.binding.editGetAmount.setHint(strAmount);
        }
    }

    @Override public final void showCountDown(int countDownInSeconds) {
        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag("get_cash_verify_mobile");
        if (fragment instanceof GetCashVerifyMobileFragment) {
            GetCashVerifyMobileFragment verifyMobileFragment = (GetCashVerifyMobileFragment) fragment;
            // Only the first tick disables the button; later ticks just rewrite the label with the
            // remaining seconds.
            if (verifyMobileFragment.binding.btnVerificationCode.isEnabled()) {
                verifyMobileFragment.binding.btnVerificationCode.setEnabled(false);
            }
            verifyMobileFragment.binding.btnVerificationCode.setText(verifyMobileFragment.getString(
                    R.string.verify_mobile_verification_code_count_down,
                    String.valueOf(countDownInSeconds)));
        }
    }

    @Override public final void setBankCard(String url, String bankNo, String bankName) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("get_cash");
        if (fragment instanceof GetCashFragment) {
            GetCashFragment getCashFragment = ((GetCashFragment) fragment);
            // The bank logo is loaded from url through RequestManagerHolder, and the card number
            // and bank name fill the get_cash_bank_card_bio string.
            RequestManagerHolder.getFor(getCashFragment).load(url).into(getCashFragment.binding.icBank);
            getCashFragment.binding.textBankBio.setText(
                    getCashFragment.getString(R.string.get_cash_bank_card_bio, bankNo, bankName));
        }
    }

    @Override public final void setRepayPeriods(int[] repayMonths, int monthIndex) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("get_cash");
        if (fragment instanceof GetCashFragment) {
            GetCashFragment getCashFragment = (GetCashFragment) fragment;
            getCashFragment.periodMonths = repayMonths;
            getCashFragment.periodIndex = monthIndex;
            // Labels are rebuilt on each call, one per month count: {3, 6, 12} yields
            // get_cash_xx_month with "3", "6" and "12". monthIndex must index repayMonths, or the
            // line below throws ArrayIndexOutOfBoundsException, as it does for an empty array.
            getCashFragment.periodLabels = new String[getCashFragment.periodMonths.length];
            for (int i = 0; i < getCashFragment.periodMonths.length; i++) {
                getCashFragment.periodLabels[i] = getCashFragment.getString(R.string.get_cash_xx_month,
                        String.valueOf(getCashFragment.periodMonths[i]));
            }
            getCashFragment.binding.textRepayPeriods.setText(getCashFragment.periodLabels[monthIndex]);
        }
    }

    @Override protected final void injectDependencies() {
        // Called from LifeCycleFragmentActivity.onCreate before the presenter is attached; fills
        // router, appConfig and the inherited presenter field.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 7 triggers a refresh; other results are
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 7) {
            ((GetCashPresenter) getPresenter()).refreshRemainContract(false);
        }
    }

    @Override public void onBackPressed() {
        // super.onBackPressed is not called, so the back key neither pops the fragment back stack
        // nor finishes this activity here.
        router.openMain(this);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By now super.onCreate has already injected dependencies and attached the presenter.
        getSupportFragmentManager()
                .addOnBackStackChangedListener(GetCashBackStackListener.create(this));
    }

    // Shows the fragment in the container again if it was hidden.
    void showCurrentFragment() {
        Fragment current = getSupportFragmentManager()
                .findFragmentById(R.id.container_fragment);
        if (current != null && current.isHidden()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (current != null) {
                fragmentManager
                        .beginTransaction()
                        .show(current)
                        .commit();
            }
        }
    }

    private void showFragment(Fragment frag, String tag) {
        Fragment current = getSupportFragmentManager()
                .findFragmentById(R.id.container_fragment);
        // The hide is its own commit with no back-stack entry, so popping the added fragment later
        // does not undo it; showCurrentFragment is what shows the hidden fragment again.
        if (current != null && !current.isHidden()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (current != null) {
                fragmentManager
                        .beginTransaction()
                        .hide(current)
                        .commit();
            }
        }
        FragmentUtils.addFragment(getSupportFragmentManager(), R.id.container_fragment, frag, tag, true,
                null);
    }
}
