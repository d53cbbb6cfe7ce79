/*
 * Shows the repayment page for one order: a card for the current period and, when more periods
 * remain, a card to repay the whole order. The order number comes from the intent on first
 * creation and from saved state after that. onResume asks the API for repay info and hands the
 * answer to SmallRepayPresenter.onRepayInfoLoaded. The presenter then drives the page through
 * SmallRepayView: showRepayInfo fills the cards, and the dialog methods manage a bottom repay
 * dialog that shares the presenter. The buttons and detail links on both cards are wired to
 * listener classes created with this fragment.
 */
package com.evvera.xyf.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.R;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.databinding.FragmentSmallRepaymentBinding;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.model.PayDayRepayInfo;
import com.evvera.xyf.presenter.SmallRepayPresenter;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.utils.date.DateUtils;
import com.evvera.xyf.utils.common.FormatUtils;
import com.evvera.xyf.view.SmallRepayView;
import com.evvera.xyf.view.fragment.dialog.SmallRepayBottomDialogFragment;
import com.evvera.xyf.view.fragment.dialog.SubDialogFragment;

import javax.inject.Inject;

public class SmallRepayFragment extends LifeCycleFragment<SmallRepayPresenter> implements SmallRepayView {
    @Inject
    Router router;
    /**
     * Holds the bottom dialog from showRepayDialog until dismissRepayDialog clears it.
     */
    private SubDialogFragment repayDialog;
    /**
     * Read from the intent or from saved state, written back in onSaveInstanceState, and used as
     * the repay id in onResume.
     */
    private String orderNumber;
    private FragmentSmallRepaymentBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.small_repayment_title);
        getToolbar().setupToolbar();
        // On recreation the saved value is used instead of the intent's, so the number written by
        // onSaveInstanceState comes back.
        if (savedInstanceState == null) {
            orderNumber = getActivity().getIntent().getStringExtra("order_number");
        } else {
            orderNumber = savedInstanceState.getString("order_number");
        }
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_small_repayment, container, false);
        // Both cards use the same layout, and only the whole-order card gets the blue button and
        // the blue amount text.
        binding.repayAllCard.buttonNext.setBackgroundResource(R.drawable.selector_blue_btn);
        binding.repayAllCard.textRepaymentAmount.setTextColor(ContextCompat.getColor(getContext(), R.color.brightBlue));
        binding.repayAllCard.textRepaymentAmountHint.setTextColor(ContextCompat.getColor(getContext(), R.color.brightBlue));
        // The underline covers the whole detail string, and the same builder is set on the detail
        // link of both cards.
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.small_repayment_detail));
        builder.setSpan(new UnderlineSpan(), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.repayPerCard.textRepaymentDetail.setText(builder);
        binding.repayAllCard.textRepaymentDetail.setText(builder);
        if (orderNumber == null) {
            getActivity().finish();
        }
        binding.repayPerCard.buttonNext.setOnClickListener(SmallRepayFragmentCurrentRepayClickListener.create(this));
        binding.repayAllCard.buttonNext.setOnClickListener(SmallRepayFragmentOrderRepayClickListener.create(this));
        binding.repayPerCard.textRepaymentDetail.setOnClickListener(SmallRepayFragmentCurrentDetailClickListener.create(this));
        binding.repayAllCard.textRepaymentDetail.setOnClickListener(SmallRepayFragmentClickListener.create(this));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Runs on every resume, not only the first, so the repay info is fetched again each time
        // the page comes back to the foreground.
        super.onResume();
        SmallRepayPresenter presenter = getPresenter();
        // The order number is used as the repay id for the info request.
        presenter.repayId = orderNumber;
        presenter.apiService.paydayRepayInfo(presenter.repayId).compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(presenter.bindLoadingMessage("\u52a0\u8f7d\u4e2d...")).observeOn(presenter.mainScheduler)
                .subscribe(response -> SmallRepayPresenter.onRepayInfoLoaded(presenter, response),
                        ErrorHandlers.defaultHandler()::handle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A null number is not written, so on recreation the bundle lookup finds nothing.
        if (orderNumber != null) {
            outState.putString("order_number", orderNumber);
        }
    }

    @Override
    protected void injectDependencies() {
        DaggerFragmentComponent.builder()
                .activityComponent(getActivityComponent())
                .fragmentModule(createFragmentModule())
                .build()
                .inject(this);
    }

    @Override
    public void closeRepayPage() {
        getActivity().finish();
    }

    @Override
    public void showRepayInfo(PayDayRepayInfo payDayRepayInfo) {
        // Returns without touching any view when the info or its current period is missing.
        if (payDayRepayInfo == null || payDayRepayInfo.mCurrent == null) {
            return;
        }
        // The deadline is parsed as yyyy-MM-dd and then formatted with a month-and-day pattern for
        // the date line.
        binding.repayPerCard.textRepaymentDate.setText(getString(R.string.small_repayment_per_amount,
                DateUtils.format(DateUtils.parse(payDayRepayInfo.mCurrent.mDeadline, "yyyy-MM-dd"), "MM\u6708dd\u65e5")));
        // Every amount on both cards goes through FormatUtils.formatCents, with true as its second
        // argument.
        binding.repayPerCard.textRepaymentAmount.setText(FormatUtils.formatCents(payDayRepayInfo.mCurrent.mAmount, true));
        binding.repayPerCard.textRepayPrincipal.setText(getString(R.string.small_repayment_yuan_amount, FormatUtils.formatCents(payDayRepayInfo.mCurrent.mPrincipal, true)));
        binding.repayPerCard.textRepayInterest.setText(getString(R.string.small_repayment_yuan_amount, FormatUtils.formatCents(payDayRepayInfo.mCurrent.mInterest, true)));
        binding.repayPerCard.textRepayFee.setText(getString(R.string.small_repayment_yuan_amount, FormatUtils.formatCents(payDayRepayInfo.mCurrent.mPaymentFee, true)));
        // The button text takes the current period number and the total number of periods, for
        // example 2 and 6.
        binding.repayPerCard.buttonNext.setText(getString(R.string.small_repayment_repay_per_hint, payDayRepayInfo.mCurrent.mPeriodNumber, payDayRepayInfo.mCurrent.mPeriods));
        // Statuses are compared ignoring case. Each branch sets only the views it needs. Nothing
        // here hides layoutRepayOverdueFee or shows buttonNext again, so on a later reload those
        // views keep the state a previous status gave them.
        if ("bill-overdue".equalsIgnoreCase(payDayRepayInfo.mCurrent.mStatus)) {
            binding.repayPerCard.imageRepayStatus.setVisibility(View.VISIBLE);
            binding.repayPerCard.imageRepayStatus.setImageResource(R.drawable.svg_bill_overdue);
            binding.repayPerCard.layoutRepayOverdueFee.setVisibility(View.VISIBLE);
            binding.repayPerCard.textRepayOverdueFee.setText(getString(R.string.xx_yuan, FormatUtils.formatCents(payDayRepayInfo.mCurrent.mOverdueFee, true)));
        } else if ("repay-success".equalsIgnoreCase(payDayRepayInfo.mCurrent.mStatus)) {
            binding.repayPerCard.imageRepayStatus.setVisibility(View.VISIBLE);
            binding.repayPerCard.imageRepayStatus.setImageResource(R.drawable.svg_bill_pay_off_all);
            binding.repayPerCard.buttonNext.setVisibility(View.GONE);
        } else if ("repay-failed".equalsIgnoreCase(payDayRepayInfo.mCurrent.mStatus)) {
            binding.repayPerCard.imageRepayStatus.setVisibility(View.VISIBLE);
            binding.repayPerCard.imageRepayStatus.setImageResource(R.drawable.bill_pay_failure);
            binding.repayPerCard.buttonNext.setText(R.string.small_repayment_repay_hint);
        } else {
            binding.repayPerCard.imageRepayStatus.setVisibility(View.GONE);
        }
        // The whole-order card shows only when order totals exist and the current period is not
        // the last one. For example, period 3 of 6 shows it and period 6 of 6 hides it.
        if (payDayRepayInfo != null && payDayRepayInfo.mOrder != null && payDayRepayInfo.mCurrent.mPeriodNumber != payDayRepayInfo.mCurrent.mPeriods) {
            binding.repayAllCard.getRoot().setVisibility(View.VISIBLE);
            binding.repayAllCard.textRepaymentDate.setText(R.string.small_repayment_per_amount_all);
            binding.repayAllCard.textRepaymentAmount.setText(FormatUtils.formatCents(payDayRepayInfo.mOrder.mAmount, true));
            binding.repayAllCard.textRepayPrincipal.setText(getString(R.string.small_repayment_yuan_amount, FormatUtils.formatCents(payDayRepayInfo.mOrder.mPrincipal, true)));
            binding.repayAllCard.textRepayInterest.setText(getString(R.string.small_repayment_yuan_amount, FormatUtils.formatCents(payDayRepayInfo.mOrder.mInterest, true)));
            binding.repayAllCard.textRepayFee.setText(getString(R.string.small_repayment_yuan_amount, FormatUtils.formatCents(payDayRepayInfo.mOrder.mPaymentFee, true)));
            binding.repayAllCard.buttonNext.setText(R.string.small_repayment_all_repay_hint);
            // The overdue row appears only when the order's overdue fee is positive, but its text
            // is set in every case.
            binding.repayAllCard.layoutRepayOverdueFee.setVisibility(payDayRepayInfo.mOrder.mOverdueFee > 0 ? View.VISIBLE : View.GONE);
            binding.repayAllCard.textRepayOverdueFee.setText(getString(R.string.xx_yuan, FormatUtils.formatCents(payDayRepayInfo.mOrder.mOverdueFee, true)));
        } else {
            binding.repayAllCard.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void showDialogMessage(CharSequence message) {
        // The positive button has a null listener, so a tap on it only closes the dialog.
        new AlertDialog.Builder(getContext()).setMessage(message)
                .setPositiveButton(R.string.cash_particulars_could_not_pay_btn, null).show();
    }

    @Override
    public void openRepaySchedule(String repayId) {
        // The repay id is handed to router.openRepaySchedule.
        router.openRepaySchedule(getContext(), repayId);
    }

    @Override
    public void openPageWithParams(String version, String mask_version) {
        // Both values are passed unchanged to the repay result page.
        router.openSmallRepayResult(getContext(), version, mask_version);
    }

    @Override
    public void showRepayDialog() {
        // The dialog shares this page's presenter. The reference is kept so dismissRepayDialog can
        // dismiss it.
        repayDialog = new SmallRepayBottomDialogFragment().withPresenter(getPresenter());
        repayDialog.show(getFragmentManager(), "repay dialog");
    }

    @Override
    public void dismissRepayDialog() {
        // Only a dialog that is still added gets dismissed; otherwise the reference is kept.
        if (repayDialog != null && repayDialog.isAdded()) {
            repayDialog.dismiss();
            repayDialog = null;
        }
    }
}
