/*
 * Wraps a pay_status string, and isPaid reports whether it equals "paid".
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class PayResult {

    private static final String PAID = "paid";

    @SerializedName(value = "pay_status")
    private String payStatus;

    public String getPayStatus() {
        return payStatus;
    }

    /**
     * Case-sensitive, unlike the equalsIgnoreCase checks elsewhere, so "PAID" or null give false.
     */
    public boolean isPaid() {
        return PAID.equals(payStatus);
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}
