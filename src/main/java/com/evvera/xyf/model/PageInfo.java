/*
 * Paging values kept as the raw JSON strings for count, limit_number and page; nothing is parsed
 * here, so any caller doing arithmetic must convert them and handle null or non-numeric text.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageInfo implements Serializable {
    @SerializedName("count")
    public String count;
    @SerializedName("limit_number")
    public String limitNumber;
    @SerializedName("page")
    public String page;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getLimitNumber() {
        return limitNumber;
    }

    public void setLimitNumber(String limitNumber) {
        this.limitNumber = limitNumber;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
