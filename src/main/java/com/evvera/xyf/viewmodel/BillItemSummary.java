/*
 * Turns one BillItem into the icon, name and money texts a bill list row shows, keeping the bill
 * and presenter for the row's actions.
 */
package com.evvera.xyf.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.evvera.xyf.R;
import com.evvera.xyf.model.BillItem;
import com.evvera.xyf.presenter.BillListPresenter;
import com.evvera.xyf.utils.common.FormatUtils;

public final class BillItemSummary {

  public final BillListPresenter presenter;
  public final BillItem bill;

  public boolean unpaid;

  public Drawable icon;
  public CharSequence productName;
  public CharSequence currentAmountText;
  public CharSequence totalAmountText;
  public CharSequence overdueDaysText;

  public BillItemSummary(Context context, BillItem bill, BillListPresenter presenter) {
    this.bill = bill;
    this.presenter = presenter;

    unpaid = !bill.isPayOff();
    // Flight is checked before travel, so a bill flagged as both gets the flight icon; neither
    // flag gives the orange cash icon.
    icon = ContextCompat.getDrawable(context,
        bill.isFlight() ? R.drawable.svg_flight : bill.isTravel() ? R.drawable.svg_travel
            : R.drawable.svg_cash_orange);
    productName = bill.getProductName();
    // Amounts are in cents, formatted and then placed into the rmb_sign pattern.
    currentAmountText =
        context.getString(R.string.rmb_sign, FormatUtils.formatCents(bill.getCurrentUnpaidAmount()));
    totalAmountText =
        context.getString(R.string.rmb_sign, FormatUtils.formatCents(bill.getTotalUnpaidAmount()));
    // Overdue text exists only for a positive day count; otherwise it stays null.
    if (bill.getDaysOverdue() > 0) {
      overdueDaysText = context.getString(R.string.bill_overdue_days, bill.getDaysOverdue());
    }
  }
}
