/*
 * Reports a payment trade's state: payStatus drives three checks, while help-loan, amount,
 * message, payment type and support payments describe the rest of the response.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfitLoanPayTradeResult implements Serializable {
    @SerializedName("is_exist_help_loan")
    public String isExistHelpLoan;
    /**
     * A missing key reads as 0.
     */
    @SerializedName("amount")
    public int amount;
    @SerializedName("message")
    public String message;
    @SerializedName("payment_type")
    public String paymentType;
    @SerializedName("support_payments")
    public LoanSupportPayment supportPayments;

    public static final String YES = "YES";
    public static final String TYPE_TRADE_SUCESS = "SUCCESS";
    public static final String TYPE_TRADE_FAIL = "FAILED";
    public static final String TYPE_TRADE_PENDING = "NONE";

    @SerializedName("pay_status")
    public String payStatus;
    @SerializedName("cash_loan_order_number")
    public String cashLoanOrderNumber;

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Example: "success" or "SUCCESS" gives true.
     */
    public boolean isTradeSuccess() {
        return TYPE_TRADE_SUCESS.equalsIgnoreCase(payStatus);
    }

    /**
     * Pending is everything that is neither SUCCESS nor FAILED, so "NONE", null, an empty string
     * and any unknown status all count; for every payStatus exactly one of the three checks is
     * true.
     */
    public boolean isTradePending() {
        return !TYPE_TRADE_SUCESS.equalsIgnoreCase(payStatus) && !TYPE_TRADE_FAIL.equalsIgnoreCase(payStatus);
    }

    public boolean isTradeFail() {
        return TYPE_TRADE_FAIL.equalsIgnoreCase(payStatus);
    }

    public String getCashLoanOrderNumber() {
        return cashLoanOrderNumber;
    }

    public void setCashLoanOrderNumber(String cashLoanOrderNumber) {
        this.cashLoanOrderNumber = cashLoanOrderNumber;
    }

    public LoanSupportPayment getSupportPayments() {
        return supportPayments;
    }

    public void setSupportPayments(LoanSupportPayment supportPayments) {
        this.supportPayments = supportPayments;
    }

    /**
     * Case-insensitive like the status checks; null gives false.
     */
    public boolean isExistHelpLoan() {
        return YES.equalsIgnoreCase(isExistHelpLoan);
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Unlike the other checks this one is case-sensitive: "pre" gives true, while "PRE" or null
     * gives false.
     */
    public boolean isPrePayType() {
        return "pre".equals(paymentType);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
