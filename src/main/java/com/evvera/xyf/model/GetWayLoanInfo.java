/*
 * Holds a loan status response parsed by Gson: string fields for a message, order numbers, status
 * and a URL, plus a boolean pre-loan flag. Status is text, and the AUDIT_ constants give its codes
 * as the strings "0", "1" and "-1". YES is the value isExistHelpLoan tests its string field
 * against.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetWayLoanInfo implements Serializable {

    public static final String AUDIT_WAITING = "0";				//"审核中";
    public static final String AUDIT_SUCESS  = "1";			    //"审核成功";
    public static final String AUDIT_FAIL    = "-1";				//"审核失败";
    public static final String YES           = "YES";			//"存在借款记录";


    @SerializedName("error_message")
    public String errorMessage;

    @SerializedName("is_exist_help_loan")
    public String isExistHelpLoan;

    /**
     * Three Java names differ from their JSON keys: loanTurn reads help_loan_turn, status reads
     * help_loan_status and url reads rewrite_url. When tracing data, search by key, not by field
     * name.
     */
    @SerializedName("help_loan_turn")
    public String loanTurn;

    @SerializedName("order_number")
    public String orderNumber;

    @SerializedName("profit_order_number")
    public String profitOrderNumber;

    @SerializedName("help_loan_status")
    public String status;

    @SerializedName("rewrite_url")
    public String url;

    /*
     * 是否存在预借款订单
     */
    @SerializedName("is_exist_pre_profit_order")
    public boolean isExistPreLoan;

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getIsExistHelpLoan() {
        return isExistHelpLoan;
    }

    public String getLoanTurn() {
        return loanTurn;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getProfitOrderNumber() {
        return profitOrderNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Case-insensitive, so "YES", "yes" or "Yes" all give true. Null or any other text gives
     * false, because equalsIgnoreCase is called on the constant, not on the field.
     */
    public boolean isExistHelpLoan() {
        return YES.equalsIgnoreCase(isExistHelpLoan);
    }

    public boolean isExistPreLoan() {
        return isExistPreLoan;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * The setter drops the "is" prefix, while the getter isExistPreLoan has the same name as the
     * field it returns.
     */
    public void setExistPreLoan(boolean isExistPreLoan) {
        this.isExistPreLoan = isExistPreLoan;
    }

    public void setIsExistHelpLoan(String isExistHelpLoan) {
        this.isExistHelpLoan = isExistHelpLoan;
    }

    public void setLoanTurn(String loanTurn) {
        this.loanTurn = loanTurn;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setProfitOrderNumber(String profitOrderNumber) {
        this.profitOrderNumber = profitOrderNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
