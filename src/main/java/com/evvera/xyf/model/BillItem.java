/*
 * Maps one bill entry from a JSON response by its Gson field names and adds a few string-flag
 * checks. An entry's identity is its order number alone: equals and hashCode use only orderNumber.
 * areSame compares every field, so callers can tell whether an entry with the same order has
 * changed. Sorting through compareTo only splits paid-off entries from the rest and keeps no other
 * order.
 */
package com.evvera.xyf.model;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class BillItem implements Comparable<BillItem> {

    /**
     * isFlight matches productType against this value, and isTravel matches it against TRAVEL
     * below; both checks are exact and case-sensitive.
     */
    private static final String FLIGHT = "flight";

    /**
     * isPayOff compares payOff with this exact lowercase value, so any other value, including
     * null, counts as not paid off.
     */
    private static final String YES = "yes";

    private static final String NO = "no";

    /**
     * The int amounts stay 0 when the JSON omits them, so a missing amount reads the same as a
     * real zero.
     */
    @SerializedName("current_unpaid_amount")
    private int currentUnpaidAmount;

    private static final String TRAVEL = "tour";

    @SerializedName("days_overdue")
    private int daysOverdue;

    @SerializedName("order_number")
    private String orderNumber;

    @SerializedName("pay_off")
    private String payOff;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("product_type")
    private String productType;

    @SerializedName("total_unpaid_amount")
    private int totalUnpaidAmount;

    /**
     * Compares every field. Strings are compared null-safely: two nulls are equal, and a null
     * against a non-null is not. The argument must not be null, because its fields are read
     * directly.
     */
    public boolean areSame(BillItem o) {
        return this.currentUnpaidAmount == o.currentUnpaidAmount && this.totalUnpaidAmount == o.totalUnpaidAmount
                && this.daysOverdue == o.daysOverdue
                && (this.orderNumber != null ? this.orderNumber.equals(o.orderNumber) : o.orderNumber == null)
                && (this.payOff != null ? this.payOff.equals(o.payOff) : o.payOff == null)
                && (this.productName != null ? this.productName.equals(o.productName) : o.productName == null)
                && (this.productType != null ? this.productType.equals(o.productType) : o.productType == null);
    }

    @Override
    public int compareTo(@NonNull BillItem billItem) {
        // The XOR is true only when exactly one side is paid off, and then the paid-off side
        // returns 1 and sorts later. For example, this paid and the other unpaid gives
        // true^false=true, so 1; both paid or both unpaid gives 0.
        return !(this.isPayOff() ^ billItem.isPayOff()) ? 0 : (this.isPayOff() ? 1 : -1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        BillItem billItem = (BillItem) o;

        // Only the order number decides equality, so two snapshots of the same order are equal
        // even after their amounts or payOff change.
        return orderNumber != null ? orderNumber.equals(billItem.orderNumber) : billItem.orderNumber == null;

    }

    public int getCurrentUnpaidAmount() {
        return this.currentUnpaidAmount;
    }

    public int getDaysOverdue() {
        return this.daysOverdue;
    }

    public String getOrderNumber() {
        return this.orderNumber;
    }

    public String getPayOff() {
        return this.payOff;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getProductType() {
        return this.productType;
    }

    public int getTotalUnpaidAmount() {
        return this.totalUnpaidAmount;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals uses, with 0 for a null order number, so equal
        // items always share a hash.
        return orderNumber != null ? orderNumber.hashCode() : 0;
    }

    public boolean isFlight() {
        return FLIGHT.equals(this.productType);
    }

    public boolean isPayOff() {
        return YES.equals(this.payOff);
    }

    public boolean isTravel() {
        return TRAVEL.equals(this.productType);
    }

    public void setCurrentUnpaidAmount(int currentUnpaidAmount) {
        this.currentUnpaidAmount = currentUnpaidAmount;
    }

    public void setDaysOverdue(int daysOverdue) {
        this.daysOverdue = daysOverdue;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPayOff(String payOff) {
        this.payOff = payOff;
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
