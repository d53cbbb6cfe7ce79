/*
 * Holds one bill as sent by the server: amount, status, name and type, period counts, overdue
 * days, and a list of title/content pairs for extra lines. Status is a plain string expected to
 * match one of the three STATUS_ constants, but no method here checks it.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillDetails {

    public static final String STATUS_OVERDUE = "overdue"; //账单逾期
    public static final String STATUS_PAID = "paid";//已出账单，已还款
    public static final String STATUS_UNPAID = "unpaid";//已出账单，未还款

    /**
     * A plain int, so the amount carries no fractional part here. An absent key reads as 0.
     */
    @SerializedName("amount")
    public int amount;

    @SerializedName("status")
    public String status;//paid:已还款,unpaid:未还款,overdue:账单逾期

    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public String type;

    /**
     * Separate from status. status maps the "status" key, and billStatus maps "bill_status".
     */
    @SerializedName("bill_status")
    public String billStatus;//正常，逾期

    /**
     * Both period counts are ints that default to 0 when absent. For example, 12 total and 3
     * unpaid imply 9 paid periods, but nothing in this class computes that.
     */
    @SerializedName("bill_unpaid_periods")
    public int billUnpaidPeriods;//未还款期数

    @SerializedName("bill_total_periods")
    public int billTotalPeriods;  //账单总期数

    /**
     * The field name billOverdue differs from the key "bill_overdue_days". The value is a day
     * count and is 0 when absent.
     */
    @SerializedName("bill_overdue_days")
    public int billOverdue;//逾期天数


    @SerializedName("extra_info")
    public List<ExtraInfo> extraInfoList;

    public int getAmount() {
        return amount;
    }

    public int getBillOverdue() {
        return billOverdue;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public int getBillTotalPeriods() {
        return billTotalPeriods;
    }

    public int getBillUnpaidPeriods() {
        return billUnpaidPeriods;
    }

    public List<ExtraInfo> getExtraInfoList() {
        return extraInfoList;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBillOverdue(int days) {
        this.billOverdue = days;
    }

    public void setBillStatus(String status) {
        this.billStatus = status;
    }

    public void setBillTotalPeriods(int total) {
        this.billTotalPeriods = total;
    }

    public void setBillUnpaidPeriods(int periods) {
        this.billUnpaidPeriods = periods;
    }

    public void setExtraInfoList(List<ExtraInfo> infoList) {
        this.extraInfoList = infoList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * ExtraInfo has no SerializedName annotations, so Gson matches the JSON keys "title" and
     * "content" by field name. Renaming these fields changes which keys they read.
     */
    public static class ExtraInfo {
        public String title;
        public String content;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
