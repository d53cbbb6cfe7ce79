/*
 * Holds one repayment entry with its texts, unpaid flag and presenter for data binding; fields are
 * set directly, with no change notifications.
 */
package com.evvera.xyf.viewmodel;

import android.databinding.BaseObservable;

import com.evvera.xyf.model.BillMonthly;
import com.evvera.xyf.presenter.MonthlyBillPresenter;

public final class RepayItemState extends BaseObservable {

  public BillMonthly.RepayInfoBean repayInfo;
  public CharSequence titleText;
  public CharSequence dateText;
  public CharSequence amountText;
  public boolean unpaid;
  public MonthlyBillPresenter presenter;
}
