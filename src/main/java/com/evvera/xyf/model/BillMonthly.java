/*
 * Holds one month's bill summary parsed by Gson: a list of per-order installments, a repayment
 * block for the month and a raw status string. getState turns that string into one of four int
 * codes for callers to branch on. BillListBean describes one installment of an order.
 * RepayInfoBean carries the month's amount, overdue days and deadline, plus one flag that has no
 * JSON name.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;
import com.evvera.xyf.annotation.Exclude;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class BillMonthly {

    /**
     * getState returns this code for any status the other three don't match, including null or an
     * absent field.
     */
    public static final int STATE_BILL = 0;

    /**
     * Marks getState's result. With SOURCE retention it is dropped at compile time and checks
     * nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface STATE {}

    private static final String TRAVEL = "tour";

    public static final int STATE_NO_BILL = 1;

    @SerializedName("bill_list")
    private List<BillListBean> billList;

    public static final int STATE_PAY_OFF = 2;

    /**
     * Raw status text from the response; only getState reads it.
     */
    @SerializedName("bill_status")
    private String billState;

    private static final String NO_BILL = "no_bill";

    /**
     * getState returns this code for the exact string held in CURRENT_NO_BILL.
     */
    public static final int STATE_CURRENT_NO_BILL = 3; // 当月无账单，无逾期

    @SerializedName("repay_info")
    private RepayInfoBean repayInfo;

    private static final String PAY_OFF = "pay_off";

    private static final String FLIGHT = "flight";

    private static final String CASH = "cash_loan";

    private static final String CURRENT_NO_BILL = "month_pay_off";

    public List<BillListBean> getBillList() {
        return this.billList;
    }

    public RepayInfoBean getRepayInfo() {
        return this.repayInfo;
    }

    @STATE
    public int getState() {
        // Tests the three known strings in order and falls back to STATE_BILL. For example,
        // "pay_off" gives 2, "month_pay_off" gives 3, and null or any unknown text gives 0. Every
        // match is exact and case-sensitive.
        return NO_BILL.equals(this.billState) ? STATE_NO_BILL
                : PAY_OFF.equals(this.billState) ? STATE_PAY_OFF
                        : CURRENT_NO_BILL.equals(this.billState) ? STATE_CURRENT_NO_BILL : STATE_BILL;
    }

    public void setBillList(List<BillListBean> billList) {
        this.billList = billList;
    }

    public void setRepayInfo(RepayInfoBean repayInfo) {
        this.repayInfo = repayInfo;
    }

    /**
     * One installment entry from bill_list. periodNumber and periods are kept as received, and
     * nothing here checks that one fits within the other.
     */
    public static class BillListBean {

        @SerializedName("order_number")
        private String orderNumber;

        @SerializedName("payment_deadline")
        private String paymentDeadline;

        @SerializedName("should_pay_amount")
        private int shouldPayAmount;

        @SerializedName("days_overdue")
        private int daysOverdue;

        @SerializedName("product_name")
        private String productName;

        @SerializedName("periods")
        private int periods;

        @SerializedName("period_number")
        private int periodNumber;

        @SerializedName("product_type")
        private String productType;

        public int getDaysOverdue() {
            return this.daysOverdue;
        }

        public String getOrderNumber() {
            return this.orderNumber;
        }

        public String getPaymentDeadline() {
            return this.paymentDeadline;
        }

        public int getPeriodNumber() {
            return this.periodNumber;
        }

        public int getPeriods() {
            return this.periods;
        }

        public String getProductName() {
            return this.productName;
        }

        public String getProductType() {
            return this.productType;
        }

        public int getShouldPayAmount() {
            return this.shouldPayAmount;
        }

        /**
         * True only when productType is exactly "flight"; isTravel does the same for "tour". Both
         * use the outer class's constants, so a null type gives false.
         */
        public boolean isFLight() {
            return FLIGHT.equals(this.productType);
        }

        public boolean isTravel() {
            return TRAVEL.equals(this.productType);
        }

        public void setDaysOverdue(int daysOverdue) {
            this.daysOverdue = daysOverdue;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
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

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setShouldPayAmount(int shouldPayAmount) {
            this.shouldPayAmount = shouldPayAmount;
        }

    }

    /**
     * The month's repayment figures. shouldPayAmount and daysOverdue are ints that stay 0 when
     * they are absent from the JSON.
     */
    public static class RepayInfoBean {

        @SerializedName("should_pay_amount")
        private int shouldPayAmount;

        @SerializedName("days_overdue")
        private int daysOverdue;

        /**
         * Unlike the other fields, this one has no JSON name and carries the project's Exclude
         * annotation; setMonthlyPayOff is the writer shown here.
         */
        @Exclude
        private boolean monthlyPayOff;  //展示当月账单是否已还清

        @SerializedName("payment_deadline")
        private String paymentDeadline;

        public int getDaysOverdue() {
            return this.daysOverdue;
        }

        public String getPaymentDeadline() {
            return this.paymentDeadline;
        }

        public int getShouldPayAmount() {
            return this.shouldPayAmount;
        }

        public boolean isMonthlyPayOff() {
            return monthlyPayOff;
        }

        public void setDaysOverdue(int daysOverdue) {
            this.daysOverdue = daysOverdue;
        }

        public void setMonthlyPayOff(boolean monthlyPayOff) {
            this.monthlyPayOff = monthlyPayOff;
        }

        public void setPaymentDeadline(String paymentDeadline) {
            this.paymentDeadline = paymentDeadline;
        }

        public void setShouldPayAmount(int shouldPayAmount) {
            this.shouldPayAmount = shouldPayAmount;
        }

    }

}
