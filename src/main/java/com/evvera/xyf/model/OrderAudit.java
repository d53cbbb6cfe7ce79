/*
 * Holds three strings read from next_page, order_number and profit_order_number. The two static
 * constants are values a caller can compare nextPage against; this class itself never compares
 * them.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderAudit implements Serializable {
    @SerializedName("next_page")
    public String nextPage;
    @SerializedName("order_number")
    public String orderNumber;
    @SerializedName("profit_order_number")
    public String profitOrderNumber;
    //this is param to client that loan result jump
    public static final String TYPE_LOAN_RESULT = "cash_order_schedule";
    //this is param to client that loan pay jump
    public static final String TYPE_LOAN_PAY = "profit_order_pay";

    /**
     * Leaves all three fields null until they are set or filled by Gson.
     */
    public OrderAudit() {
    }

    public String getNextPage() {
        return nextPage;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getProfitOrderNumber() {
        return profitOrderNumber;
    }

    public void setProfitOrderNumber(String profitOrderNumber) {
        this.profitOrderNumber = profitOrderNumber;
    }
}
