/*
 * Holds one pay_id string in a public field. CURRENT and ORDER equal the key names of the two
 * sections in PayDayRepayInfo.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

/**
 * 发薪日还款提交后的交易流水
 */
public class PayDayRepayCommitInfo {

    public static final String CURRENT = "current";
    public static final String ORDER = "order";

    @SerializedName("pay_id")
    public String mPayId;
}
