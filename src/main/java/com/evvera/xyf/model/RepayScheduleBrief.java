/*
 * Gson-mapped summary of a repayment plan: total amount, interest, a message, and a list of
 * deadline and amount pairs.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RepayScheduleBrief {
  @SerializedName("amount") private int amount;
  @SerializedName("interest") private int interest;
  @SerializedName("message") private String message;
  /**
   * Null when the list key is absent. The entries are not summed or checked against amount here.
   */
  @SerializedName("list") private List<ListBean> list;

  public int getAmount() {
    return amount;
  }

  public int getInterest() {
    return interest;
  }

  public List<ListBean> getList() {
    return list;
  }

  public String getMessage() {
    return message;
  }

  public void setAmount(int amount) {
    this.amount = amount;
  }

  public void setInterest(int interest) {
    this.interest = interest;
  }

  public void setList(List<ListBean> list) {
    this.list = list;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * One due date with the amount to pay then. The field is spelled paymentDeadLine but is filled
   * from the key payment_deadline, and it is kept as a raw string.
   */
  public static class ListBean {
    @SerializedName("payment_deadline") private String paymentDeadLine;
    @SerializedName("should_pay_amount") private int shouldPayAmount;

    public String getPaymentDeadLine() {
      return paymentDeadLine;
    }

    public int getShouldPayAmount() {
      return shouldPayAmount;
    }

    public void setPaymentDeadLine(String paymentDeadLine) {
      this.paymentDeadLine = paymentDeadLine;
    }

    public void setShouldPayAmount(int shouldPayAmount) {
      this.shouldPayAmount = shouldPayAmount;
    }
  }
}
