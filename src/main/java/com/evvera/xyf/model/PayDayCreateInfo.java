/*
 * Carries one order_number string from JSON in a public field.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

/**
 * 发薪日贷款需要创建的订单信息
 */
public class PayDayCreateInfo {

    @SerializedName("order_number")
    public String mOrderNumber;
}
