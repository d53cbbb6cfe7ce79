/*
 * Gson data holder for a JSON object with key, notify_url, actions and order_id, stored in private
 * m-prefixed fields.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class OcrResult {

    @SerializedName("key")
    private String mKey;
    @SerializedName("notify_url")
    private String mNotifyUrl;
    /**
     * A boxed Integer, so a missing actions key leaves it null rather than 0. Unboxing getmActions
     * into an int would then throw a NullPointerException. Its accessors keep the m prefix, unlike
     * the other three pairs.
     */
    @SerializedName("actions")
    private Integer mActions;
    @SerializedName("order_id")
    private String mOrderId;

    public String getKey() {
        return mKey;
    }

    public void setKey(String mKey) {
        this.mKey = mKey;
    }

    public String getNotifyUrl() {
        return mNotifyUrl;
    }

    public void setNotifyUrl(String mNotifyUrl) {
        this.mNotifyUrl = mNotifyUrl;
    }

    public Integer getmActions() {
        return mActions;
    }

    public void setmActions(Integer mActions) {
        this.mActions = mActions;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public void setOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }
}
