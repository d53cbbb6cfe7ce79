/*
 * Holds period choices as a list of PeriodBean options, plus a repayment plan and a monthly
 * payment. The plan entries reuse PayDayRepayPlan.PlanBean.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 发薪日选择期数接口
 */
public class PayDayPeriodInfo {

    public static final String YES = "yes";
    public static final String NO = "no";

    @SerializedName("period")
    public List<PeriodBean> mPeriod;
    @SerializedName("plan")
    public List<PayDayRepayPlan.PlanBean> mPlan;
    @SerializedName("monthly_payment")
    public int mMonthlyPayment;

    public static class PeriodBean {

        @SerializedName("period_id")
        public int mPeriodId;
        @SerializedName("period_number")
        public int mPeriodNumber;
        @SerializedName("name")
        public String mName;
        /**
         * Both flags arrive as strings, and isDefault and isEnable turn them into booleans.
         */
        @SerializedName("is_default")
        public String mIsDefault;
        @SerializedName("enable")
        public String mEnable;

        /**
         * A case-insensitive match on "yes": "YES" gives true, while "no", any other text or null
         * gives false.
         */
        public boolean isDefault() {
            return YES.equalsIgnoreCase(mIsDefault);
        }

        public boolean isEnable() {
            return YES.equalsIgnoreCase(mEnable);
        }
    }
}
