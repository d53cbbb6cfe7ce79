/*
 * Gson-mapped breakdown of a repayment into total amount, interest, overdue fee, prepayment fee
 * and principal, each a whole int.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class RepayInfo {
  /**
   * The fields are primitives, so a key missing from the JSON reads as 0 rather than null. Nothing
   * here checks that the parts add up to amount.
   */
  @SerializedName("amount") private int amount;
  @SerializedName("interest") private int interest;
  @SerializedName("overdue_fee") private int overdueFee;
  @SerializedName("prepayment_fee") private int prepaymentFee;
  @SerializedName("principal") private int principal;

  public int getAmount() {
    return amount;
  }

  public int getInterest() {
    return interest;
  }

  public int getOverdueFee() {
    return overdueFee;
  }

  public int getPrepaymentFee() {
    return prepaymentFee;
  }

  public int getPrincipal() {
    return principal;
  }

  public void setAmount(int amount) {
    this.amount = amount;
  }

  public void setInterest(int interest) {
    this.interest = interest;
  }

  public void setOverdueFee(int overdueFee) {
    this.overdueFee = overdueFee;
  }

  public void setPrepaymentFee(int prepaymentFee) {
    this.prepaymentFee = prepaymentFee;
  }

  public void setPrincipal(int principal) {
    this.principal = principal;
  }
}
