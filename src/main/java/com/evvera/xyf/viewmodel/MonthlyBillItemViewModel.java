/*
 * Turns one monthly bill entry into a row with a period title, amount due, product name, icon and
 * optional overdue text, keeping the entry and presenter for the row's actions.
 */
package com.evvera.xyf.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.evvera.xyf.R;
import com.evvera.xyf.model.BillMonthly;
import com.evvera.xyf.presenter.MonthlyBillPresenter;
import com.evvera.xyf.utils.common.FormatUtils;

public final class MonthlyBillItemViewModel {

    public final MonthlyBillPresenter presenter;
    public final BillMonthly.BillListBean bill;
    public CharSequence titleText;
    public CharSequence amountText;
    public CharSequence overdueDaysText;
    public CharSequence productName;
    public Drawable icon;

    public MonthlyBillItemViewModel(Context context, BillMonthly.BillListBean bill, MonthlyBillPresenter presenter) {
        this.bill = bill;
        this.presenter = presenter;
        // Overdue text is set only for a positive day count and stays null otherwise.
        if (bill.getDaysOverdue() > 0) {
            overdueDaysText = context.getString(R.string.bill_overdue_days, bill.getDaysOverdue());
        }
        // Uses the should-pay amount, formatted from cents into the rmb_sign pattern.
        amountText = context.getString(R.string.rmb_sign, FormatUtils.formatCents(bill.getShouldPayAmount()));
        productName = bill.getProductName();
        // Flight wins over travel when both are set; neither flag gives the orange cash icon.
        icon = ContextCompat.getDrawable(context,
                bill.isFLight() ? R.drawable.svg_flight : bill.isTravel() ? R.drawable.svg_travel : R.drawable.svg_cash_orange);
        titleText = context.getString(R.string.bill_repay_item_title, bill.getPeriodNumber(), bill.getPeriods(), bill.getPaymentDeadline());
    }
}
