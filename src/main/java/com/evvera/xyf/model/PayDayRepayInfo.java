/*
 * Holds repayment data in two JSON sections. The current section adds period counts, a deadline
 * and a list of bill numbers, while the order section lacks them. Both sections share amount, fee,
 * principal, interest, status and repay flag keys, and each exposes isEnableRepay over its
 * repay_enable string. Status fields stay raw strings that are never checked against the BILL_ and
 * REPAY_ constants here.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 发薪日贷款还款相关信息
 */
public class PayDayRepayInfo {

    /**
     * YES is the only constant that any method in this class compares against.
     */
    public static final String YES = "yes";
    public static final String NO = "no";
    public static final String NONE = "none";
    public static final String BILL_UNPAID = "bill-unpaid";
    public static final String BILL_OVERDUE = "bill-overdue";
    public static final String REPAY_SUCCESS = "repay-success";
    public static final String REPAY_PROCESSING = "repay-processing";
    public static final String REPAY_FAILED = "repay-failed";

    @SerializedName("current")
    public CurrentBean mCurrent;
    @SerializedName("order")
    public OrderBean mOrder;

    /**
     * The only setter in the class, though the field is public and can also be assigned directly.
     */
    public void setMOrder(OrderBean mOrder) {
        this.mOrder = mOrder;
    }

    public static class CurrentBean {

        @SerializedName("amount")
        public int mAmount;
        @SerializedName("overdue_fee")
        public int mOverdueFee;
        @SerializedName("payment_fee")
        public int mPaymentFee;
        @SerializedName("deadline")
        public String mDeadline;
        @SerializedName("periods")
        public int mPeriods;
        @SerializedName("period_number")
        public int mPeriodNumber;
        @SerializedName("status")
        public String mStatus;
        @SerializedName("repay_enable")
        public String mRepayEnable;
        @SerializedName("repay_notify")
        public String mRepayNotify;
        @SerializedName("principal")
        public int mPrincipal;
        @SerializedName("interest")
        public int mInterest;
        /**
         * Gson builds this from a JSON string array, and it is null when the key is absent.
         */
        @SerializedName("bill_numbers")
        public List<String> mBillNumbers;

        /**
         * True for "yes" in any letter case, while "no", "none" or null give false.
         */
        public boolean isEnableRepay() {
            return YES.equalsIgnoreCase(mRepayEnable);
        }


    }

    public static class OrderBean {

        @SerializedName("amount")
        public int mAmount;
        @SerializedName("overdue_fee")
        public int mOverdueFee;
        @SerializedName("payment_fee")
        public int mPaymentFee;
        @SerializedName("status")
        public String mStatus;
        @SerializedName("principal")
        public int mPrincipal;
        @SerializedName("interest")
        public int mInterest;
        @SerializedName("repay_enable")
        public String mRepayEnable;
        @SerializedName("repay_notify")
        public String mRepayNotify;

        public boolean isEnableRepay() {
            return YES.equalsIgnoreCase(mRepayEnable);
        }
    }
}
