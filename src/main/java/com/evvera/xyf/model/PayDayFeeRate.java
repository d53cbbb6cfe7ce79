/*
 * Holds six rate values from period_rate, day_rate, platform_fee_rate, after_loan_fee_rate,
 * after_loan_overdue_fee_rate and overdue_fee_rate, all as strings with no parsing or arithmetic.
 * Getter names are inconsistent: two drop the m prefix while four keep it, as in getmDayRate.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class PayDayFeeRate {
    /**
     * 借款期限
     */
    @SerializedName("period_rate")
    public String mPeriodRate;

    /**
     * 天利率
     */
    @SerializedName("day_rate")
    public String mDayRate;

    /**
     * 服务费利率
     */
    @SerializedName("platform_fee_rate")
    public String mPlatformFeeRate;

    /**
     * 借款利息利率
     */
    @SerializedName("after_loan_fee_rate")
    public String mAfterLoanFeeRate;

    /**
     * 逾期支付手续费利率
     */
    @SerializedName("after_loan_overdue_fee_rate")
    public String mAfterLoanOverdueFeeRate;
    /**
     * 逾期支付手续费利率
     */
    @SerializedName("overdue_fee_rate")
    public String mOverdueFeeRate;

    /**
     * after_loan_overdue_fee_rate and overdue_fee_rate are distinct keys read into distinct fields
     * despite sharing a description; setting one leaves the other untouched.
     */
    public String getAfterLoanOverdueFeeRate() {
        return mAfterLoanOverdueFeeRate;
    }

    public void setAfterLoanOverdueFeeRate(String afterLoanOverdueFeeRate) {
        mAfterLoanOverdueFeeRate = afterLoanOverdueFeeRate;
    }

    public String getPeriodRate() {
        return mPeriodRate;
    }

    public void setPeriodRate(String periodRate) {
        mPeriodRate = periodRate;
    }

    /**
     * These accessors keep the m prefix of the field names; Gson ignores them and reads the
     * annotated fields directly.
     */
    public String getmAfterLoanFeeRate() {
        return mAfterLoanFeeRate;
    }

    public void setmAfterLoanFeeRate(String mAfterLoanFeeRate) {
        this.mAfterLoanFeeRate = mAfterLoanFeeRate;
    }

    public String getmDayRate() {
        return mDayRate;
    }

    public void setmDayRate(String mDayRate) {
        this.mDayRate = mDayRate;
    }

    public String getmOverdueFeeRate() {
        return mOverdueFeeRate;
    }

    public void setmOverdueFeeRate(String mOverdueFeeRate) {
        this.mOverdueFeeRate = mOverdueFeeRate;
    }

    public String getmPlatformFeeRate() {
        return mPlatformFeeRate;
    }

    public void setmPlatformFeeRate(String mPlatformFeeRate) {
        this.mPlatformFeeRate = mPlatformFeeRate;
    }


}
