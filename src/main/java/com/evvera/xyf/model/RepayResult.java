/*
 * Gson-mapped reply to a repayment, holding a payment id and a status string, with the same three
 * status constants as RepayRecord. The status is stored as received and is not checked against
 * those constants.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class RepayResult {

  public static final String SUCCESS = "success";
  public static final String FAILED = "failed";
  public static final String PENDING = "pending";

  @SerializedName("pay_id") private String payId;
  @SerializedName("status") private String status;

  public String getPayId() {
    return payId;
  }

  public String getStatus() {
    return status;
  }

  public void setPayId(String payId) {
    this.payId = payId;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
