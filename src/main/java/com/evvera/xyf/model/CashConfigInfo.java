/*
 * Pairs a list of selectable periods with a repay plan for a cash configuration response, mapped
 * from "periods" and "repay_plan".
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CashConfigInfo implements Serializable {

    /**
     * Null rather than empty when "periods" is absent, so callers must check before iterating.
     */
    @SerializedName("periods")
    public List<PayDayPeriodInfo> periods;

    @SerializedName("repay_plan")
    public PayDayRepayPlan repayPlan;


    public List<PayDayPeriodInfo> getPeriods() {
        return periods;
    }

    public PayDayRepayPlan getRepayPlan() {
        return repayPlan;
    }

    public void setPeriods(List<PayDayPeriodInfo> periods) {
        this.periods = periods;
    }

    public void setRepayPlan(PayDayRepayPlan repayPlan) {
        this.repayPlan = repayPlan;
    }

}
