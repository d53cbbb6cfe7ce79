/*
 * Wraps a signing status from a response. isSuccess uses an exact, case-sensitive match, so
 * "success" or a missing status both count as failure.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class ContractResult {

    /**
     * 签约成功是SUCCESS，其他都是失败
     */
    private static final String SUCCESS = "SUCCESS";

    /**
     * 签约结果
     */
    @SerializedName("status")
    private String status;

    public boolean isSuccess() {
        return SUCCESS.equals(this.status);
    }

}
