/*
 * Copies the trade detail held by a PaymentPresenter into label and value pairs for a detail
 * screen, choosing flight or other wording by the trade's flight flag. Each label is set only
 * together with a non-empty value, so a null label marks a pair with nothing to show. Up to two
 * customer service entries are copied as name and contact. The data is read once at construction,
 * so later changes to the presenter's trade are not reflected.
 */
package com.evvera.xyf.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.evvera.xyf.R;
import com.evvera.xyf.model.BillTrade;
import com.evvera.xyf.presenter.PaymentPresenter;
import com.evvera.xyf.utils.common.FormatUtils;

import java.util.List;

public final class TradeBillDetailViewModel {

  public boolean flight;
  public CharSequence departure;
  public CharSequence arrival;
  public CharSequence productName;
  public CharSequence firstLabel;
  public CharSequence firstValue;
  public CharSequence departureDateLabel;
  public CharSequence departureDateText;
  public CharSequence travelerLabel;
  public CharSequence travelerName;
  public CharSequence totalLabel;
  public CharSequence totalAmountText;
  public CharSequence orderNumberLabel;
  public CharSequence orderNumber;
  public CharSequence paidTimeLabel;
  public CharSequence paidTime;
  public CharSequence paymentChannelLabel;
  public CharSequence paymentChannel;
  public CharSequence firstServiceName;
  public CharSequence firstServiceContact;
  public CharSequence secondServiceName;
  public CharSequence secondServiceContact;

  /**
   * With no trade on the presenter, every field keeps its default: null texts and flight false.
   */
  public TradeBillDetailViewModel(Context context, PaymentPresenter presenter) {
    BillTrade billTrade = presenter.billTrade;
    if (billTrade == null) {
      return;
    }

    // Read before the detail block because it decides which labels and fields below get filled.
    flight = billTrade.isFlight();

    BillTrade.TradeInfoBean tradeInfo = billTrade.getTradeInfo();
    if (tradeInfo != null) {
      // Both branches fill the same first, date, traveler and total slots, only with different
      // labels; departure and arrival are flight-only, and productName is only for other trades.
      if (flight) {
        departure = tradeInfo.getDeparture();
        arrival = tradeInfo.getArrival();
        if (!TextUtils.isEmpty(tradeInfo.getFlightName())) {
          firstLabel = "航班";
          firstValue = tradeInfo.getFlightName();
        }
        if (!TextUtils.isEmpty(tradeInfo.getDepartureDate())) {
          departureDateLabel = "出发日期";
          departureDateText = tradeInfo.getDepartureDate();
        }
        if (!TextUtils.isEmpty(tradeInfo.getName())) {
          travelerLabel = "登机人";
          travelerName = tradeInfo.getName();
        }
        // Amounts are in cents; a zero or negative amount leaves the total pair empty.
        if (tradeInfo.getAmount() > 0) {
          totalLabel = "机票总价";
          totalAmountText = context.getString(R.string.rmb_sign,
              FormatUtils.formatCents(tradeInfo.getAmount()));
        }
      } else {
        // The product name is copied even when empty, unlike the labeled pairs below.
        productName = tradeInfo.getProductName();
        if (!TextUtils.isEmpty(tradeInfo.getProductId())) {
          firstLabel = "产品编号";
          firstValue = tradeInfo.getProductId();
        }
        if (!TextUtils.isEmpty(tradeInfo.getDepartureDate())) {
          departureDateLabel = "出发日期";
          departureDateText = tradeInfo.getDepartureDate();
        }
        if (!TextUtils.isEmpty(tradeInfo.getTourist())) {
          travelerLabel = "出行人";
          travelerName = tradeInfo.getTourist();
        }
        if (tradeInfo.getAmount() > 0) {
          totalLabel = "订单总价";
          totalAmountText = context.getString(R.string.rmb_sign,
              FormatUtils.formatCents(tradeInfo.getAmount()));
        }
      }
      // Order number, paid time and payment channel apply to both kinds of trade.
      if (!TextUtils.isEmpty(tradeInfo.getOrderNumber())) {
        orderNumberLabel = "订单编号";
        orderNumber = tradeInfo.getOrderNumber();
      }
      if (!TextUtils.isEmpty(tradeInfo.getPaidTime())) {
        paidTimeLabel = "交易时间";
        paidTime = tradeInfo.getPaidTime();
      }
      if (!TextUtils.isEmpty(tradeInfo.getPaymentType())) {
        paymentChannelLabel = "付款通道";
        paymentChannel = tradeInfo.getPaymentType();
      }
    }

    List<BillTrade.CustomerServiceBean> customerService = billTrade.getCustomerService();
    // Only the first two entries are used. An entry with an empty name is skipped whole, so its
    // contact is dropped too, and a null list leaves all four service fields null.
    if (customerService != null) {
      if (customerService.size() > 0) {
        BillTrade.CustomerServiceBean firstService = customerService.get(0);
        if (!TextUtils.isEmpty(firstService.getName())) {
          firstServiceName = firstService.getName();
          firstServiceContact = firstService.getContact();
        }
      }
      if (customerService.size() > 1) {
        BillTrade.CustomerServiceBean secondService = customerService.get(1);
        if (!TextUtils.isEmpty(secondService.getName())) {
          secondServiceName = secondService.getName();
          secondServiceContact = secondService.getContact();
        }
      }
    }
  }
}
