/*
 * Repayment plan entry read from amount, tag_name, describe and detail_info, plus an isShow flag
 * that has no @SerializedName and is changed through setShow. Each RepayDetail pairs an amount
 * with an original_amount and a title; no totals or differences are computed here.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RepayPlanItem implements Serializable {
    @SerializedName("amount")
    public int amount;
    @SerializedName("tag_name")
    public String tagName;
    @SerializedName("describe")
    public String describe;
    @SerializedName("detail_info")
    public List<RepayDetail> detailInfo;

    //是否在展示中
    public boolean isShow = false;

    /**
     * Inner class, so Java serialization of a detail also carries its enclosing RepayPlanItem,
     * which is itself Serializable.
     */
    public class RepayDetail implements Serializable {
        @SerializedName("original_amount")
        public int originalAmount;
        @SerializedName("amount")
        public int amount;
        @SerializedName("title")
        public String title;

        public int getOriginalAmount() {
            return originalAmount;
        }

        public void setOriginalAmount(int originalAmount) {
            this.originalAmount = originalAmount;
        }


        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * isShow starts false because the no-arg constructor runs the field initializer, and Gson uses
     * that constructor when it exists; the field is not transient, so Gson and Java serialization
     * still write it, and an isShow key in the JSON would set it.
     */
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public RepayPlanItem() {

    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public List<RepayDetail> getDetailInfo() {
        return detailInfo;
    }

    public void setDetailInfo(List<RepayDetail> detailInfo) {
        this.detailInfo = detailInfo;
    }

}
