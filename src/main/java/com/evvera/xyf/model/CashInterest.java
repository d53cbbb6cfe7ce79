package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

/**
 * Interest of an amount over a number of periods, in cents.
 */
public class CashInterest {
  @SerializedName("interest") private int interest;

  public int getInterest() {
    return interest;
  }
}
