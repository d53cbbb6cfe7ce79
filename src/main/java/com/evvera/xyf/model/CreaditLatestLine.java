/*
 * Gson fills the latest line value and a trend string, and callers match that string against the
 * three public constants. Nothing here checks the string.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

/**
 *  首页展示唯一授信额度数据
 */
public class CreaditLatestLine {

    public static final String DECREASE = "decrease";

    public static final String INCREASE = "increase";

    public static final String BALANCE = "balance";

    /**
     * 更新完的最新授信额度
     */
    @SerializedName("line")
    public int mLine;

    /**
     *  下降：decrease，上升：increase 不变：balance
     */
    @SerializedName("status")
    public String mStatus;

}
