/*
 * Value object for one JSON record with an amount, date, status, order number and recent unpaid
 * period. Its equals and hashCode compare all five fields by value. The STATE_ constants name
 * status strings, but nothing here checks status against them.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class GetCashRecord{

    /**
     * Filled from recent_unpaid_period under a shorter Java name.
     */
    @SerializedName("recent_unpaid_period")
    private int recentPeriod;
    /**
     * Read and written through getTitle and setTitle rather than amount accessors, but the JSON
     * key is still amount.
     */
    @SerializedName("amount")
    private int amount;
    @SerializedName("date")
    private String date;
    @SerializedName("status")
    private String status;
    @SerializedName("order_number")
    private String orderNumber;

    public static final String STATE_REVIEW = "review";
    public static final String STATE_UNPAID = "unpaid";
    public static final String STATE_PAID = "pay_off";
    public static final String STATE_OVERDUE = "overdue";
    public static final String STATE_FAILED = "failed";

    /**
     * The marker placed on getStatus has no elements and no retention policy. It is therefore kept
     * only in class files and cannot be read by reflection at runtime.
     */
    @interface State{}



    public String getDate() {
        return date;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getRecentPeriod() {
        return recentPeriod;
    }

    public
    @State
    String getStatus() {
        return status;
    }

    public int getTitle() {
        return amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setRecentPeriod(int recentPeriod) {
        this.recentPeriod = recentPeriod;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(int amount) {
        this.amount = amount;
    }

    /**
     * Two records are equal only when their getClass matches, so a subclass never equals a base
     * instance, and every field matches. A null string field matches only another null.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetCashRecord record = (GetCashRecord) o;

        if (amount != record.amount) return false;
        if (recentPeriod != record.recentPeriod) return false;
        if (orderNumber != null ? !orderNumber.equals(record.orderNumber)
            : record.orderNumber != null) {
            return false;
        }
        if (status != null ? !status.equals(record.status) : record.status != null) return false;
        if (date != null ? !date.equals(record.date) : record.date != null) return false;

        return true;
    }

    /**
     * Example: orderNumber null, amount 5, status null, recentPeriod 1, date null gives 0, then 5,
     * then 155, then 4806, then 148986.
     */
    @Override public int hashCode() {
        int result = orderNumber != null ? orderNumber.hashCode() : 0;

        result = 31 * result + amount;
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + recentPeriod;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        return result;
    }
}
