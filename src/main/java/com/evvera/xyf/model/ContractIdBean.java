/*
 * Holds a contract id from a response, read directly through its public field.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class ContractIdBean {

    /**
     * 合同id
     */
    @SerializedName("contract_id")
    public String mContractId;

}
