/*
 * Gson-mapped reply to a repayment submission that carries only the payment id.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class RepaySubmitResult {

  @SerializedName("pay_id") private String payId;

  public String getPayId() {
    return payId;
  }

  public void setPayId(String payId) {
    this.payId = payId;
  }
}
