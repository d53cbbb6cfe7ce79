/*
 * Gson-mapped record of one payment: amount, paid time, channel, payment id and a status string.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class RepayRecord {
  /**
   * Status constants. The status field is not checked against them here, so a value outside these
   * three is kept exactly as it arrives.
   */
  public static final String SUCCESS = "success";
  public static final String FAILED = "failed";
  public static final String PENDING = "pending";

  @SerializedName("amount") private int amount;
  /**
   * Kept as the raw string from JSON; this class does no date parsing.
   */
  @SerializedName("paid_time") private String paidTime;
  @SerializedName("pay_channel") private String payChannel;
  @SerializedName("pay_id") private String payId;
  @SerializedName("status") private String status;

  public int getAmount() {
    return amount;
  }

  public String getPaidTime() {
    return paidTime;
  }

  public String getPayChannel() {
    return payChannel;
  }

  public String getPayId() {
    return payId;
  }

  public String getStatus() {
    return status;
  }

  public void setAmount(int amount) {
    this.amount = amount;
  }

  public void setPaidTime(String paidTime) {
    this.paidTime = paidTime;
  }

  public void setPayChannel(String payChannel) {
    this.payChannel = payChannel;
  }

  public void setPayId(String payId) {
    this.payId = payId;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
