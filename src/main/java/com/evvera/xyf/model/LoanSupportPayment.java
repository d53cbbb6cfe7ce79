/*
 * Reports which of two payment options, pre and bill, is enabled. Gson decodes each option into
 * its own inner class that holds a single enable flag.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoanSupportPayment implements Serializable {
    /**
     * These constant values equal the JSON keys used for the two option fields below.
     */
    public static final String PAY_TYPE_PRE = "pre";
    public static final String PAY_TYPE_BILL = "bill";
    @SerializedName("pre")
    public ProfitPrePay pre;
    @SerializedName("bill")
    public ProfitBillPay bill;

    public ProfitBillPay getBill() {
        return bill;
    }

    public ProfitPrePay getPre() {
        return pre;
    }

    /**
     * Delegates to the enable flag of the bill object, so bill must be non-null before this is
     * called; isShowPrePay follows the same rule for pre.
     */
    public boolean isShowBillPay() {
        return bill.isEnable();
    }

    public boolean isShowPrePay() {
        return pre.isEnable();
    }

    public void setBill(ProfitBillPay bill) {
        this.bill = bill;
    }

    public void setPre(ProfitPrePay pre) {
        this.pre = pre;
    }

    public class ProfitPrePay implements Serializable {
        @SerializedName("enable")
        public boolean enable;

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

    }

    public class ProfitBillPay implements Serializable {
        @SerializedName("enable")
        public boolean enable;

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

    }
}
