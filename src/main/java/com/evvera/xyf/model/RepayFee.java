/*
 * One named fee line: an int amount plus an optional explanation in query_desc, with is_show_query
 * deciding through showQuery whether it applies.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RepayFee implements Serializable {
    @SerializedName("amount")
    public int amount;
    @SerializedName("is_show_query")
    public int isShowQuery;
    @SerializedName("name")
    public String name;
    @SerializedName("query_desc")
    public String queryDesc;

    /**
     * Leaves amount and isShowQuery at 0 and both strings null.
     */
    public RepayFee() {
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getIsShowQuery() {
        return isShowQuery;
    }

    public void setIsShowQuery(int isShowQuery) {
        this.isShowQuery = isShowQuery;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQueryDesc() {
        return queryDesc;
    }

    public void setQueryDesc(String queryDesc) {
        this.queryDesc = queryDesc;
    }

    /**
     * True only when is_show_query is 1; 0, a missing key or any other number gives false.
     */
    public boolean showQuery() {
        return isShowQuery == 1;
    }
}
