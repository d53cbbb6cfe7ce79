/*
 * Holds a verify_result string and a description parsed from JSON. The four constants name
 * possible result strings, but nothing in the class compares verifyResult against them.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

/**
 * 运营商认证结果
 */
public class OperatorVerifyResult {

    public static final String SUCCESS = "success";
    public static final String FAILED = "failed";
    public static final String WAITING = "waiting";
    public static final String VERIFICATION_CODE = "verification_code";
    @SerializedName("description")
    private String description;
    @SerializedName("verify_result")
    private String verifyResult;

    /**
     * An explicit no-argument constructor, which Gson uses to create instances when one exists.
     */
    public OperatorVerifyResult() {

    }

    public String getDescription() {
        return description;
    }

    public String getVerifyResult() {
        return verifyResult;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setVerifyResult(String verifyResult) {
        this.verifyResult = verifyResult;
    }
}
