/*
 * Groups three bill-entry configurations under three JSON keys, all sharing the ConfigInfo shape:
 * a title, a show flag, and an action with its value. The class only maps and exposes these
 * entries. Nothing here decides navigation or visibility.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillConfig implements Serializable {

    @SerializedName("xyf_bill")
    public ConfigInfo xyfBill;

    @SerializedName("other_bill")
    public ConfigInfo otherBill;

    @SerializedName("sdk_bill")
    public ConfigInfo sdkBill;

    public ConfigInfo getOtherBill() {
        return otherBill;
    }

    public ConfigInfo getSdkBill() {
        return sdkBill;
    }

    public ConfigInfo getXyfBill() {
        return xyfBill;
    }

    public void setOtherBill(ConfigInfo otherBill) {
        this.otherBill = otherBill;
    }

    public void setSdkBill(ConfigInfo sdkBill) {
        this.sdkBill = sdkBill;
    }

    public void setXyfBill(ConfigInfo xyfBill) {
        this.xyfBill = xyfBill;
    }

    /**
     * Static nested, so Gson can create it without an enclosing BillConfig instance.
     */
    public static class ConfigInfo {

        @SerializedName("action")
        public String action;

        @SerializedName("action_value")
        public String actionValue;

        /**
         * A primitive boolean: a missing "show" key leaves it false, so isShow reports false
         * unless the server sends true.
         */
        @SerializedName("show")
        public boolean show;

        @SerializedName("title")
        public String title;

        public String getAction() {
            return action;
        }

        public String getActionValue() {
            return actionValue;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShow() {
            return show;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setActionValue(String actionValue) {
            this.actionValue = actionValue;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
