/*
 * Holds a user's limit data in two parts, a credit part and a cash part. Gson fills each part from
 * the JSON keys named in its SerializedName annotations, and plain getters read the values back.
 * The outer object only links the two parts, and either part is null when the payload lacks its
 * key. The string constants are shared codes for amount types, limit states, and order and bill
 * stages. Nothing in this file compares against them, so matching them with the status-like string
 * fields is left to the code that reads this object.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class UserLimit {

    /**
     * Single-letter amount type codes, kept as strings so they are compared with equals against
     * string fields.
     */
    public static final String BIG_A_AMOUNT_TYPE = "A";
    public static final String BIG_B_AMOUNT_TYPE = "B";
    public static final String SMALL_AMOUNT_TYPE = "P";
    public static final String SMALL_AMOUNT_TYPE_C = "C";

    /**
     * Two-digit limit state codes. Because they are strings, "01" and "1" are different values, so
     * any comparison has to keep the leading zero.
     */
    public static final String NO_LIMIT = "00";
    public static final String HAS_LIMIT = "01";
    public static final String LIMIT_FAILED = "02";

    public static final String APPLY = "apply";

    /**
     * Lower-case, hyphenated stage names. String equality is case-sensitive, so "Order" would not
     * match ORDER.
     */
    public static final String ORDER = "order";
    public static final String ORDER_PROCESSING = "order-processing";


    /**
     * The bill stages share the bill- prefix. A prefix test would match all three, while equals
     * picks exactly one.
     */
    public static final String BILL_PAID = "bill-paid";
    public static final String BILL_UNPAID = "bill-unpaid";
    public static final String BILL_OVERDUE = "bill-overdue";

    /**
     * Stays null when the credit key is missing, and getCredit then returns null.
     */
    @SerializedName("credit")
    private CreditBean mCredit;
    @SerializedName("cash")
    private CashBean mCash;

    public CashBean getCash() {
        return mCash;
    }

    public CreditBean getCredit() {
        return mCredit;
    }

    public void setCash(CashBean cash) {
        mCash = cash;
    }

    public void setCredit(CreditBean credit) {
        mCredit = credit;
    }

    /**
     * Credit part of the limit. Gson leaves the int fields at 0 when their keys are absent or
     * null, so a zero total cannot be told apart from a missing one.
     */
    public static class CreditBean {
        @SerializedName("status")
        private String mStatus;
        @SerializedName("total")
        private int mTotal;
        @SerializedName("available")
        private int mAvailable;
        @SerializedName("order_count")
        private int mOrderCount;

        public int getAvailable() {
            return mAvailable;
        }

        public int getOrderCount() {
            return mOrderCount;
        }

        public String getStatus() {
            return mStatus;
        }

        public int getTotal() {
            return mTotal;
        }

        public void setAvailable(int available) {
            mAvailable = available;
        }

        public void setOrderCount(int orderCount) {
            mOrderCount = orderCount;
        }

        public void setStatus(String status) {
            mStatus = status;
        }

        public void setTotal(int total) {
            mTotal = total;
        }
    }

    /**
     * Cash part of the limit, describing the current order and its repayment progress. Amounts and
     * counts are ints, but the period, day rate and deadline stay raw strings, so any arithmetic
     * on those three needs parsing first.
     */
    public static class CashBean {
        @SerializedName("status")
        private String mStatus;
        @SerializedName("total")
        private int mTotal;
        @SerializedName("available")
        private int mAvailable;
        /**
         * Held as an int, so a JSON value with a fraction such as 12.5 makes Gson fail on the
         * whole object instead of rounding it.
         */
        @SerializedName("order_amount")
        private int mOrderAmount;
        /**
         * Each part reads its own order_count from its own JSON object, so the credit and cash
         * counts are independent values.
         */
        @SerializedName("order_count")
        private int mOrderCount;
        @SerializedName("order_number")
        private String mOrderNumber;
        @SerializedName("loan_status")
        private String mLoanStatus;
        @SerializedName("allowed_period")
        private String mAllowedPeriod;
        /**
         * Kept as the exact text sent; no number format is assumed here.
         */
        @SerializedName("day_rate")
        private String mDayRate;
        @SerializedName("product_type")
        private String mProductType;
        @SerializedName("biz_status")
        private String mBizStatus;
        @SerializedName("repay_deadline")
        private String mRepayDeadline;
        /**
         * The periods, current and total counts are three separate ints. Nothing here checks that
         * current stays between 0 and periods, for example 2 of 6.
         */
        @SerializedName("repay_periods")
        private int mRepayPeriods;
        @SerializedName("repay_current")
        private int mRepayCurrent;
        @SerializedName("repay_total")
        private int mRepayTotal;

        public String getAllowedPeriod() {
            return mAllowedPeriod;
        }

        public int getAvailable() {
            return mAvailable;
        }

        public String getBizStatus() {
            return mBizStatus;
        }

        public String getDayRate() {
            return mDayRate;
        }

        public String getLoanStatus() {
            return mLoanStatus;
        }

        public int getOrderAmount() {
            return mOrderAmount;
        }

        public int getOrderCount() {
            return mOrderCount;
        }

        public String getOrderNumber() {
            return mOrderNumber;
        }

        public String getProductType() {
            return mProductType;
        }

        public int getRepayCurrent() {
            return mRepayCurrent;
        }

        public String getRepayDeadline() {
            return mRepayDeadline;
        }

        public int getRepayPeriods() {
            return mRepayPeriods;
        }

        public int getRepayTotal() {
            return mRepayTotal;
        }

        public String getStatus() {
            return mStatus;
        }

        public int getTotal() {
            return mTotal;
        }

        public void setAllowedPeriod(String allowedPeriod) {
            mAllowedPeriod = allowedPeriod;
        }

        public void setAvailable(int available) {
            mAvailable = available;
        }

        public void setBizStatus(String bizStatus) {
            mBizStatus = bizStatus;
        }

        public void setDayRate(String dayRate) {
            mDayRate = dayRate;
        }

        public void setLoanStatus(String loanStatus) {
            mLoanStatus = loanStatus;
        }

        public void setOrderAmount(int orderAmount) {
            mOrderAmount = orderAmount;
        }

        public void setOrderCount(int orderCount) {
            mOrderCount = orderCount;
        }

        public void setOrderNumber(String orderNumber) {
            mOrderNumber = orderNumber;
        }

        public void setProductType(String productType) {
            mProductType = productType;
        }

        public void setRepayCurrent(int repayCurrent) {
            mRepayCurrent = repayCurrent;
        }

        public void setRepayDeadline(String repayDeadline) {
            mRepayDeadline = repayDeadline;
        }

        public void setRepayPeriods(int repayPeriods) {
            mRepayPeriods = repayPeriods;
        }

        public void setRepayTotal(int repayTotal) {
            mRepayTotal = repayTotal;
        }

        public void setStatus(String status) {
            mStatus = status;
        }

        public void setTotal(int total) {
            mTotal = total;
        }
    }
}
