/*
 * Holds the contract data needed before signing, parsed by Gson, and packs it into a string map
 * that can be passed on.
 */
package com.evvera.xyf.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class ContractPrecondition {

    /**
     * 合同ID
     */
    @SerializedName("contract_id")
    private String contractId;

    /**
     * 合同内容
     */
    @SerializedName("contract_info")
    private String contractInfo;

    /**
     * 第三方的消息
     */
    @SerializedName("target")
    private String target;

    /**
     * Returns null when contractInfo is null or empty, so callers must check the result. Otherwise
     * the map holds both keys, and contract_id may be null because HashMap accepts null values.
     * target is never put into the map.
     */
    @Nullable public Map<String, String> buildExtras() {
        if (contractInfo == null || contractInfo.isEmpty()) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        map.put("contract_info", contractInfo);
        map.put("contract_id", contractId);
        return map;
    }

    public String getContractId() {
        return contractId;
    }

    public String getContractInfo() {
        return contractInfo;
    }

    public String getTarget() {
        return target;
    }

}
