/*
 * Tells the caller whether to leave the normal page flow: isOutPage checks out_page, and outUrl
 * holds the link for that case.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayDayOrderVerifyResult implements Serializable {
    @SerializedName("out_page")
    public String outPage;
    @SerializedName("out_url")//页面不跳转而跳链接的时候返回一个链接地址，用于H5打开
    public String outUrl;
    public static String OUT_PAGE_TYPE = "yes";

    public PayDayOrderVerifyResult() {
    }

    public String getOutPage() {
        return outPage;
    }

    public void setOutPage(String outPage) {
        this.outPage = outPage;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    /**
     * Case-sensitive match on the static value "yes": "YES" or null gives false.
     */
    public boolean isOutPage() {
        return OUT_PAGE_TYPE.equals(outPage);
    }
}
