/*
 * Model of a bill response, filled by Gson from JSON: one repayment summary and a list of bill
 * entries. RepayInfoBean classifies its product type by comparing it with two string constants,
 * and BillListBean tells whether a bill is unpaid by comparing its pay status with a private
 * constant. Amounts and counts are plain ints, and dates stay as raw strings. The class is not
 * Parcelable and holds no logic beyond those string comparisons.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bill {

    /**
     * Null when the JSON has no "repay_info" key, since Gson only sets fields that are present.
     */
    @SerializedName("repay_info")
    private RepayInfoBean repayInfo;
    @SerializedName("bill_list")
    private List<BillListBean> billList;

    public List<BillListBean> getBillList() {
        return billList;
    }

    public RepayInfoBean getRepayInfo() {
        return repayInfo;
    }

    public void setBillList(List<BillListBean> billList) {
        this.billList = billList;
    }

    public void setRepayInfo(RepayInfoBean repayInfo) {
        this.repayInfo = repayInfo;
    }

    public static class RepayInfoBean {
        /**
         * isFlight matches "flight" and isTravel matches "tour"; comparisons are exact and
         * case-sensitive.
         */
        public static final String FLIGHT = "flight";
        public static final String TRAVEL = "tour";
        @SerializedName("order_number")
        private String orderNumber;
        @SerializedName("product_type")
        private String productType;
        @SerializedName("product_name")
        private String productName;
        /**
         * Amounts are ints that keep their default of 0 when the key is absent.
         */
        @SerializedName("current_unpaid_amount")
        private int currentUnpaidAmount;
        @SerializedName("total_unpaid_amount")
        private int totalUnpaidAmount;

        public int getCurrentUnpaidAmount() {
            return currentUnpaidAmount;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductType() {
            return productType;
        }

        public int getTotalUnpaidAmount() {
            return totalUnpaidAmount;
        }

        public boolean isFlight() {
            // Calling equals on the constant means a null productType returns false instead of
            // throwing.
            return FLIGHT.equals(productType);
        }

        public boolean isTravel() {
            // Example: productType "tour" returns true, while "Tour" or null returns false.
            return TRAVEL.equals(productType);
        }

        public void setCurrentUnpaidAmount(int currentUnpaidAmount) {
            this.currentUnpaidAmount = currentUnpaidAmount;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setTotalUnpaidAmount(int totalUnpaidAmount) {
            this.totalUnpaidAmount = totalUnpaidAmount;
        }
    }

    public static class BillListBean {
        /**
         * Used only by isUnpaid; any other payStatus value counts as not unpaid.
         */
        private static final String UNPAID = "unpaid";
        @SerializedName("bill_number")
        private String billNumber;
        /**
         * The deadline is kept as the raw JSON string; no date parsing happens here.
         */
        @SerializedName("payment_deadline")
        private String paymentDeadline;
        @SerializedName("amount")
        private int amount;
        @SerializedName("periods")
        private int periods;
        @SerializedName("period_number")
        private int periodNumber;
        @SerializedName("overdue_fee")
        private int overdueFee;
        @SerializedName("days_overdue")
        private int daysOverdue;
        @SerializedName("pay_status")
        private String payStatus;

        public int getAmount() {
            return amount;
        }

        public String getBillNumber() {
            return billNumber;
        }

        public int getDaysOverdue() {
            return daysOverdue;
        }

        public int getOverdueFee() {
            return overdueFee;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getPaymentDeadline() {
            return paymentDeadline;
        }

        public int getPeriodNumber() {
            return periodNumber;
        }

        public int getPeriods() {
            return periods;
        }

        public boolean isUnpaid() {
            // Exact match with "unpaid"; a null status returns false rather than throwing.
            return UNPAID.equals(payStatus);
        }

        /**
         * Setters overwrite their field with no range checks, so a negative amount is stored as
         * given.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setBillNumber(String billNumber) {
            this.billNumber = billNumber;
        }

        public void setDaysOverdue(int daysOverdue) {
            this.daysOverdue = daysOverdue;
        }

        public void setOverdueFee(int overdueFee) {
            this.overdueFee = overdueFee;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public void setPaymentDeadline(String paymentDeadline) {
            this.paymentDeadline = paymentDeadline;
        }

        public void setPeriodNumber(int periodNumber) {
            this.periodNumber = periodNumber;
        }

        public void setPeriods(int periods) {
            this.periods = periods;
        }
    }
}
