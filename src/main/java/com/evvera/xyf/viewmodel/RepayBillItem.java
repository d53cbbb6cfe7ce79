/*
 * Turns one RepaySchedule bill entry into display fields for a repayment schedule row. These are
 * the period text, the due date, the formatted capital, interest, overdue and poundage amounts,
 * the overdue and poundage flags, and a status icon. Every amount goes through
 * FormatUtils.formatCents. The presenter is only stored, for the bound view.
 */
package com.evvera.xyf.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.evvera.xyf.R;
import com.evvera.xyf.model.RepaySchedule;
import com.evvera.xyf.presenter.RepaySchedulePresenter;
import com.evvera.xyf.utils.common.FormatUtils;

public final class RepayBillItem {

    public RepaySchedulePresenter presenter;

    public CharSequence periodText;
    public boolean overdue;
    public boolean hasPoundage;
    public CharSequence repayDateText;
    public CharSequence capitalText;
    public CharSequence interestText;
    public CharSequence overdueText;
    public CharSequence poundageText;
    public Drawable statusIcon;

    public RepayBillItem(Context context,
                         @NonNull RepaySchedulePresenter presenter,
                         RepaySchedule.BillListBean billListBean) {
        this.presenter = presenter;

        // Formats the bill's period number and total periods into one string resource, for example
        // 3 and 12.
        periodText = context.getString(R.string.repay_schedule_bill_periods,
                billListBean.getPeriodNumber(), billListBean.getPeriods());
        // Both flags use a strict greater-than-zero test, so zero overdue days or zero poundage
        // count as none.
        overdue = billListBean.getOverdueDays() > 0;
        hasPoundage = billListBean.getPoundage() > 0;
        repayDateText = context.getString(R.string.repay_schedule_bill_repay_date,
                billListBean.getPaymentDeadline());
        capitalText = context.getString(R.string.repay_schedule_bill_repay_capital,
                FormatUtils.formatCents(billListBean.getAmount(), true));
        interestText = context.getString(R.string.repay_schedule_bill_interest,
                FormatUtils.formatCents(billListBean.getInterest(), true));
        overdueText = context.getString(R.string.repay_schedule_bill_overdue,
                FormatUtils.formatCents(billListBean.getOverdueFee(), true));
        poundageText = context.getString(R.string.repay_schedule_bill_poundage,
                FormatUtils.formatCents(billListBean.getPoundage(), true));
        // Paid status takes precedence over overdue, so a paid bill with overdue days still shows
        // the pay-off icon. An unpaid bill that is not overdue gets no icon, and statusIcon stays
        // null.
        if ("paid".equals(billListBean.getPayStatus())) {
            statusIcon = ContextCompat.getDrawable(context, R.drawable.svg_bill_pay_off);
        } else if (overdue) {
            statusIcon = ContextCompat.getDrawable(context, R.drawable.svg_bill_overdue);
        }
    }


}
