/*
 * Gson and Serializable holder for six values from the response: four strings, the int
 * product_price and a LoanSupportPayment object under support_payments. All values are stored as
 * received; the class formats or validates nothing, including bankCardNumber.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfitLoanPayInfo implements Serializable{
    /**
     * 盈利版提现订单信息
     */
    @SerializedName("order_number")
    public String orderNumber;
    @SerializedName("product_name")
    public String productName;
    @SerializedName("bank_card_number")
    public String bankCardNumber;
    @SerializedName("latest_trade_number")
    public String latestTradeNumber;
    /**
     * A missing key leaves 0, which cannot be told apart from a real zero price.
     */
    @SerializedName("product_price")
    public int productPrice;
    /**
     * Java serialization of this object also writes this field, so the LoanSupportPayment it holds
     * must be Serializable whenever it is non-null.
     */
    @SerializedName("support_payments")
    public LoanSupportPayment mLoanSupportPayments;

    public LoanSupportPayment getLoanSupportPayments() {
        return mLoanSupportPayments;
    }

    public void setLoanSupportPayments(LoanSupportPayment loanSupportPayments) {
        mLoanSupportPayments = loanSupportPayments;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getLatestTradeNumber() {
        return latestTradeNumber;
    }

    public void setLatestTradeNumber(String latestTradeNumber) {
        this.latestTradeNumber = latestTradeNumber;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

}
