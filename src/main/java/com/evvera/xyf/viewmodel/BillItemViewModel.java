/*
 * Turns one bill period into a repayment row: a title built from period number, period count and
 * deadline, plus the amount, the colors and the paid or overdue flags.
 */
package com.evvera.xyf.viewmodel;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.evvera.xyf.R;
import com.evvera.xyf.model.Bill;
import com.evvera.xyf.presenter.PaymentPresenter;
import com.evvera.xyf.utils.common.FormatUtils;

public final class BillItemViewModel {

  public final PaymentPresenter presenter;
  public CharSequence titleText;
  private CharSequence overdueDaysText;
  public CharSequence overdueAmountText;
  public int statusColor;
  public int amountColor;
  public CharSequence amountText;
  public boolean overdue;
  public boolean paid;

  public BillItemViewModel(Context context, Bill.BillListBean bill,
      PaymentPresenter presenter) {
    this.presenter = presenter;
    titleText = context.getString(R.string.bill_repay_item_title, bill.getPeriodNumber(),
        bill.getPeriods(), bill.getPaymentDeadline());
    // Overdue texts and the flag are set only for an unpaid period with a positive day count, so a
    // paid period never shows as overdue, whatever its day count.
    if (bill.isUnpaid() && bill.getDaysOverdue() > 0) {
      overdueDaysText =
          context.getString(R.string.bill_overdue_days, bill.getDaysOverdue());

      overdueAmountText = context.getString(R.string.bill_overdue_amount,
          FormatUtils.formatCents(bill.getOverdueFee()));

      overdue = true;
    }
    // Unpaid rows use the primary text color and paid rows the third; the amount always shares the
    // status color.
    statusColor = bill.isUnpaid() ? ContextCompat.getColor(context, R.color.textColorPrimary)
        : ContextCompat.getColor(context, R.color.textColorThird);
    amountColor = statusColor;

    amountText = context.getString(R.string.rmb_sign, FormatUtils.formatCents(bill.getAmount()));
    paid = !bill.isUnpaid();

  }
}
