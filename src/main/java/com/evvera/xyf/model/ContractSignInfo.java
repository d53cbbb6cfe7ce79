/*
 * Carries a signing payload and a third-party message from a response in two public fields, with
 * no logic of its own.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class ContractSignInfo {

    /**
     *  签署信息，签约需要使用
     */
    @SerializedName("contract_info")
    public String mContractInfo;

    /**
     * 第三方的消息
     */
    @SerializedName("target")
    public String mTarget;

}
