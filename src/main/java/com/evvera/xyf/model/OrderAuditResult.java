/*
 * Maps an audit-result response: an int status with three named codes, help-loan fields, a rewrite
 * URL and an optional ToastBean. Two helpers turn raw fields into booleans, isAuditSucess for
 * status and isExistHelpLoan for the string flag, so callers need not compare codes themselves.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderAuditResult implements Serializable {
    @SerializedName("error_message")
    public String errorMessage;
    @SerializedName("is_exist_help_loan")
    public String isExistHelpLoan;
    /**
     * The Java name status differs from the key help_loan_status; a missing key leaves 0, which
     * equals AUDIT_WAITING.
     */
    @SerializedName("help_loan_status")
    public int status;
    @SerializedName("help_loan_turn")
    public String loanTurn;
    @SerializedName("order_number")
    public String orderNumber;
    @SerializedName("rewrite_url")
    public String rewriteUrl;
    @SerializedName("toast")
    public ToastBean toastBean;

    /**
     * Codes for status: 0 waiting, -1 failed, 1 succeeded; any other value matches none of them.
     */
    public static final int AUDIT_WAITING = 0;
    public static final int AUDIT_FAIL = -1;
    public static final int AUDIT_SUCESS = 1;


    public static final String YES = "YES";


    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getIsExistHelpLoan() {
        return isExistHelpLoan;
    }

    public void setIsExistHelpLoan(String isExistHelpLoan) {
        this.isExistHelpLoan = isExistHelpLoan;
    }

    public String getLoanTurn() {
        return loanTurn;
    }

    public void setLoanTurn(String loanTurn) {
        this.loanTurn = loanTurn;
    }

    public String getRewriteUrl() {
        return rewriteUrl;
    }

    public void setRewriteUrl(String rewriteUrl) {
        this.rewriteUrl = rewriteUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * True only for status 1; waiting, failed and unknown codes all give false, so false alone
     * does not mean failure.
     */
    public boolean isAuditSucess() {
        return status == AUDIT_SUCESS;
    }

    /**
     * Static nested, so it needs no outer instance; status 1 shows the dialog, and any other
     * value, including a missing key read as 0, does not.
     */
    public static class ToastBean {
        @SerializedName("status")
        public int status;
        @SerializedName("content")
        public String content;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isShowDialog() {
            return status == 1;
        }
    }

    public ToastBean getToastBean() {
        return toastBean;
    }

    public void setToastBean(ToastBean toastBean) {
        this.toastBean = toastBean;
    }

    /**
     * Case-insensitive: "YES" or "yes" gives true; null, "NO" or anything else gives false, since
     * equalsIgnoreCase returns false for null.
     */
    public boolean isExistHelpLoan() {
        return YES.equalsIgnoreCase(isExistHelpLoan);
    }

}
