package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class CreateGetCashOrderResult {
  @SerializedName("order_number") private String orderNumber;
  @SerializedName("status") private String status;

  public String getOrderNumber() {
    return orderNumber;
  }

  public String getStatus() {
    return status;
  }
}
