/*
 * Plan fee figures as ints from amount, fee, interest and first_repayment; nothing is summed or
 * converted, units are whatever the server sends, and missing keys read as 0.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class PayDayPlanFee {
    /**
     * 本金金额
     */
    @SerializedName("amount")
    public int mAmount;

    /**
     * 平台服务费
     */
    @SerializedName("fee")
    public int mFee;

    /**
     * 利息
     */
    @SerializedName("interest")
    public int mInterest;

    /**
     * firstRepayment is declared below these accessors; Java allows that order, and Gson maps it
     * like the other fields.
     */
    public int getFirstRepayment() {
        return firstRepayment;
    }

    public void setFirstRepayment(int firstRepayment) {
        this.firstRepayment = firstRepayment;
    }

    /**
     * 回款
     */
    @SerializedName("first_repayment")
    public int firstRepayment;

    public int getmAmount() {
        return mAmount;
    }

    public void setmAmount(int mAmount) {
        this.mAmount = mAmount;
    }

    public int getmFee() {
        return mFee;
    }

    public void setmFee(int mFee) {
        this.mFee = mFee;
    }

    public int getmInterest() {
        return mInterest;
    }

    public void setmInterest(int mInterest) {
        this.mInterest = mInterest;
    }

}
