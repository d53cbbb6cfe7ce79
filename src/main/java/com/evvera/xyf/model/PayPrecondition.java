/*
 * Holds target, bill_numbers and auth_info from JSON, and turns the last two into a request body
 * map.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;
import com.evvera.xyf.annotation.Exclude;

import java.util.HashMap;
import java.util.Map;

public class PayPrecondition {
    @SerializedName("target")
    private String target;
    @SerializedName("bill_numbers")
    private String billNumbers;
    @SerializedName("auth_info")
    private String authInfo;
    /**
     * Cache for getBodyMap, which stays null until the first call.
     */
    @Exclude
    private Map<String,String> body;

    public String getAuthInfo() {
        return authInfo;
    }

    public String getBillNumbers() {
        return billNumbers;
    }

    /**
     * Builds the map once and returns the same instance afterwards. Later calls to setBillNumbers
     * or setAuthInfo leave it unchanged, and edits to the returned map alter the cached one. It
     * holds bill_numbers, auth_info and the fixed pair plateform=android, leaves target out, and
     * stores null values as they are.
     */
    public Map<String,String> getBodyMap(){
        if (body!=null){
            return body;
        }else{
            body=new HashMap<>();
            body.put("bill_numbers",billNumbers);
            body.put("plateform","android");
            body.put("auth_info",authInfo);
            return body;
        }
    }

    public String getTarget() {
        return target;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }

    public void setBillNumbers(String billNumbers) {
        this.billNumbers = billNumbers;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
