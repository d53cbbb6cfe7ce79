/*
 * Holds the bound state of the cash record detail screen. It is built with a context, a presenter
 * and a binding, and update fills it from a record, setting status texts, colors and section flags
 * before calling notifyChange so the binding re-reads every field. ContractClickListener reaches
 * the presenter through this model's presenter field. Fields set only inside conditional blocks
 * keep the values of an earlier update when a later record skips that block.
 */
package com.evvera.xyf.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.view.LayoutInflater;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.FragmentCashRecordParticularsBinding;
import com.evvera.xyf.model.GetCashRecordParticulars;
import com.evvera.xyf.presenter.GetCashRecordParticularsPresenter;
import com.evvera.xyf.utils.common.FormatUtils;

import java.util.List;

/**
 * State of the cash record detail screen. The constructor sets only context, presenter, binding
 * and inflater. Every other field keeps its default (false, 0 or null) until update fills it.
 */
public final class CashRecordDetailViewModel extends BaseObservable {
    public Context context;
    public boolean showLoading;
    public boolean showError;
    public boolean showEmpty;
    public boolean showDetail;
    public boolean showProgress;
    /**
     * The record last passed to update.
     */
    public GetCashRecordParticulars particulars;
    public CharSequence statusText;
    public CharSequence statusDesc;
    public int statusColor;
    public CharSequence amountText;
    public CharSequence loanAmountText;
    public int amountColor;
    public CharSequence dateText;
    public int dateColor;
    public Drawable icon;
    public CharSequence principalText;
    public CharSequence interestText;
    public CharSequence feeText;
    public CharSequence overdueText;
    public CharSequence totalText;
    public CharSequence periodText;
    public CharSequence remarkText;
    public List<GetCashRecordParticulars.LoanInfoBean.ContractBean> contracts;
    public boolean showContracts;
    public GetCashRecordParticularsPresenter presenter;
    public LayoutInflater inflater;
    public FragmentCashRecordParticularsBinding binding;

    /**
     * Keeps the presenter and binding, and creates one LayoutInflater from the context.
     */
    public CashRecordDetailViewModel(Context context, GetCashRecordParticularsPresenter presenter, FragmentCashRecordParticularsBinding binding) {
        this.context = context;
        this.presenter = presenter;
        this.binding = binding;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Fills the screen from one record and rebinds. Amounts are cents. The status picks the
     * sections: review shows the progress steps, failed the empty mark, unpaid and overdue the
     * repay buttons, and a granted loan its loan and repay info. The base info must be present.
     */
    public void update(GetCashRecordParticulars particulars) {
        this.particulars = particulars;
        GetCashRecordParticulars.BaseInfoBean baseInfo = particulars.getBaseInfo();
        GetCashRecordParticulars.LoanInfoBean loanInfo = particulars.getLoanInfo();
        GetCashRecordParticulars.RepayInfoBean repayInfo = particulars.getRepayInfo();
        String status = baseInfo.getStatus();
        // the period now due: the first one not yet paid
        int currentPeriod = baseInfo.getPeriod() - baseInfo.getUnpaidPeriods() + 1;
        // A status outside these five leaves statusText and statusColor unchanged (null and 0 on a
        // first call). Example for unpaid: 12 periods with 9 unpaid gives current period 12 - 9 +
        // 1 = 4, passed to the status string.
        if (GetCashRecordParticulars.STATE_REVIEW.equals(status)) {
            statusText = context.getString(R.string.cash_record_state_reviewing);
            statusColor = ContextCompat.getColor(context, R.color.textColorSecondary);
        } else if (GetCashRecordParticulars.STATE_FAILED.equals(status)) {
            statusText = context.getString(R.string.cash_record_state_reject);
            statusColor = ContextCompat.getColor(context, R.color.brightRed);
        } else if (GetCashRecordParticulars.STATE_UNPAID.equals(status)) {
            statusText = context.getString(R.string.cash_record_state_normal, currentPeriod);
            statusColor = ContextCompat.getColor(context, R.color.brightBlue);
        } else if (GetCashRecordParticulars.STATE_OVERDUE.equals(status)) {
            statusText = context.getString(R.string.cash_record_state_overdue, currentPeriod);
            statusColor = ContextCompat.getColor(context, R.color.brightRed);
        } else if (GetCashRecordParticulars.STATE_PAY_OFF.equals(status)) {
            statusText = context.getString(R.string.cash_record_state_paid);
            statusColor = ContextCompat.getColor(context, R.color.textColorSecondary);
        }
        // The header amount always comes from the base info amount, whatever the status.
        loanAmountText = context.getString(R.string.cash_record_get_cash, FormatUtils.formatCents(baseInfo.getAmount(), true));
        amountColor = ContextCompat.getColor(context, R.color.textColorPrimary);
        // The date line reuses the status text and color.
        dateText = statusText;
        dateColor = statusColor;
        // the review progress: its first step's description, then the status
        List<GetCashRecordParticulars.ScheduleBean> schedule = particulars.getSchedule();
        // Null when the schedule is missing or empty.
        statusDesc = schedule != null && !schedule.isEmpty() ? schedule.get(0).getDesc() : null;
        showLoading = GetCashRecordParticulars.STATE_REVIEW.equals(status);
        showEmpty = GetCashRecordParticulars.STATE_FAILED.equals(status);
        icon = showEmpty ? AppCompatResources.getDrawable(context, R.drawable.svg_get_cash_record_empty) : null;
        // True only for unpaid and overdue records.
        showError = GetCashRecordParticulars.STATE_UNPAID.equals(status)
                || GetCashRecordParticulars.STATE_OVERDUE.equals(status);
        // Granted covers unpaid, overdue and paid off; review and failed records show neither the
        // loan section nor the repay section.
        boolean granted = showError || GetCashRecordParticulars.STATE_PAY_OFF.equals(status);
        showDetail = granted && loanInfo != null;
        // In the loan section interestText carries the period count with its suffix, and feeText
        // carries the payment method.
        if (showDetail) {
            principalText = FormatUtils.formatCents(loanInfo.getAmount(), true);
            interestText = baseInfo.getPeriod() + "期";
            feeText = loanInfo.getPaymentMethod();
            contracts = loanInfo.getContractList();
        }
        showContracts = granted && repayInfo != null;
        if (showContracts) {
            // Example: 3 of 12 periods paid shows "3/12". amountText is set only here, from the
            // paid interest.
            periodText = repayInfo.getPaidPeriods() + "/" + baseInfo.getPeriod();
            totalText = FormatUtils.formatCents(repayInfo.getPaidAmount(), true);
            amountText = FormatUtils.formatCents(repayInfo.getPaidInterest(), true);
        }
        // notifyChange marks every property as changed, so the whole layout rebinds after all the
        // fields above are set.
        notifyChange();
    }
}
