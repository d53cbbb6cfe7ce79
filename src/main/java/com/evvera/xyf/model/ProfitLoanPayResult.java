/*
 * Serializable holder for the one profit_trade_number string; it stays null when the response
 * lacks that key.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfitLoanPayResult implements Serializable {
    @SerializedName("profit_trade_number")
    public String profitTradeNumber;

    public String getProfitTradeNumber() {
        return profitTradeNumber;
    }

    public void setProfitTradeNumber(String profitTradeNumber) {
        this.profitTradeNumber = profitTradeNumber;
    }
}
