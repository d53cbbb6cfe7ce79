/*
 * Records one mileage-coin history entry as three strings that Gson decodes: an explanation, the
 * coin amount and the use time, none of them parsed.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/***
 * 任务 - 历史记录item
 */
public class MileageCoinRecord implements Serializable {
    @SerializedName("explain")
    public String explain;
    /**
     * Held as a string; callers parse it before doing any arithmetic.
     */
    @SerializedName("mileage_coin")
    public String mileageCoin;
    @SerializedName("use_time")
    public String useTime;

    public MileageCoinRecord() {
    }

    public String getExplain() {
        return explain;
    }

    public String getMileageCoin() {
        return mileageCoin;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setMileageCoin(String mileageCoin) {
        this.mileageCoin = mileageCoin;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }
}
