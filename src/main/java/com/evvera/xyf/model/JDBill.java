/*
 * Models one bill record parsed by Gson. The nested JDataBuilder picks the amount label, date
 * label and date to show for it. The builder reads the bill's status first and falls back to its
 * type only when the status is none of the five codes it tests.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

/**
 * 京东白条bean
 */
public class JDBill {

    @SerializedName("billDate")
    public String billDate;

    @SerializedName("billDateTime")
    public int billDateTime;

    @SerializedName("bill_detail_url")
    public String billDetailUrl;

    @SerializedName("billId")
    public String billId;

    @SerializedName("isCurBill")
    public String isCurBill;//是否是当期账单 true false

    @SerializedName("limitPayDate")
    public String limitPayDate;

    /**
     * restAmt is a double, so amounts carry binary rounding (0.1 + 0.2 is not exactly 0.3); format
     * the value before display.
     */
    @SerializedName("restAmt")
    public double restAmt;

    @SerializedName("status")
    public String status;

    @SerializedName("type")
    public String type;//账单类型, type 1 当期账单，2  未出账单

    public String getBillDate() {
        return billDate;
    }

    public int getBillDateTime() {
        return billDateTime;
    }

    public String getBillDetailUrl() {
        return billDetailUrl;
    }

    public String getBillId() {
        return billId;
    }

    public String getIsCurBill() {
        return isCurBill;
    }

    public String getLimitPayDate() {
        return limitPayDate;
    }

    public double getRestAmt() {
        return restAmt;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setBillDateTime(int billDateTime) {
        this.billDateTime = billDateTime;
    }

    public void setBillDetailUrl(String billDetailUrl) {
        this.billDetailUrl = billDetailUrl;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setIsCurBill(String isCurBill) {
        this.isCurBill = isCurBill;
    }

    public void setLimitPayDate(String limitPayDate) {
        this.limitPayDate = limitPayDate;
    }

    public void setRestAmt(double restAmt) {
        this.restAmt = restAmt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }



    public static class JDataBuilder{
        /**
         * TYPE_CUR and STATUS_ALREADY_BILL are both "1" but are compared against different fields,
         * type and status, so they must not be swapped.
         */
        public static final String TYPE_CUR  ="1"; // 当期账单
        public static final String TYPE_NEXT = "2"; // 未出账单

        public static final String STATUS_ALREADY_BILL = "1"; //已出账
        public static final String STATUS_UN_BILL = "2"; //未出账
        public static final String STATUS_VIOLATION = "3";//违约金已产生
        public static final String STATUS_TRANSFORM = "4";//拆分
        public static final String STATUS_PAID = "5";//已还款
        public static final String STATUS_NONE = "6";//未到交易日

        public String amountTitle;

        public String dateTitle;

        public String date;


        public String getAmountTitle() {
            return amountTitle;
        }

        public String getDate() {
            return date;
        }

        public String getDateTitle() {
            return dateTitle;
        }

        /**
         * jdBill must not be null, since getStatus is called on it at once. Status 1, 3 or 4
         * selects the remaining-amount and repayment-day labels with limitPayDate. Status 2 or 5
         * selects the unbilled-amount and billing-day labels with billDate.
         */
        public JDataBuilder(JDBill jdBill) {
            String status = jdBill.getStatus();

            if (STATUS_ALREADY_BILL.equals(status)
                    || STATUS_VIOLATION.equals(status)
                    || STATUS_TRANSFORM.equals(status)){
                amountTitle = "剩余应还金额";
                dateTitle = "还款日";
                date = jdBill.getLimitPayDate();
            } else if ( (STATUS_UN_BILL.equals(status) || STATUS_PAID.equals(status))){
                amountTitle = "未出账金额";
                dateTitle = "账单日";
                date = jdBill.getBillDate();
            } else if (TYPE_CUR.equals(jdBill.getType())){
                amountTitle = "剩余应还金额";
                dateTitle = "还款日";
                date = jdBill.getLimitPayDate();
            } else {
                amountTitle = "未出账金额";
                dateTitle = "账单日";
                date = jdBill.getBillDate();
            }

        }
    }
}
