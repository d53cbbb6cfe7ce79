/*
 * Models a trade detail response parsed by Gson: the product type, a list of customer-service
 * contacts, and a TradeInfoBean with the order's amount, payment and trip fields. isFlight is the
 * only derived value. Callers can use it to decide whether the flight fields, such as flightName,
 * departure and arrival, apply. Every other member is a plain accessor over the parsed fields.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillTrade {

    /**
     * isFlight compares against this value exactly and case-sensitively.
     */
    private static final String FLIGHT = "flight";

    /**
     * Each entry pairs a display name with a contact string. The field is null when the response
     * omits the list, and the getter returns it as is.
     */
    @SerializedName("customer_service")
    private List<CustomerServiceBean> customerService;

    @SerializedName("product_type")
    private String productType;

    /**
     * Null when the response has no trade_info object; callers must check before reading order
     * details.
     */
    @SerializedName("trade_info")
    private TradeInfoBean tradeInfo;

    public List<CustomerServiceBean> getCustomerService() {
        return this.customerService;
    }

    public String getProductType() {
        return this.productType;
    }

    public TradeInfoBean getTradeInfo() {
        return this.tradeInfo;
    }

    /**
     * Calls equals on the constant rather than on the field, so a null productType yields false
     * instead of throwing.
     */
    public boolean isFlight() {
        return FLIGHT.equals(this.productType);
    }

    public void setCustomerService(List<CustomerServiceBean> customerService) {
        this.customerService = customerService;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setTradeInfo(TradeInfoBean tradeInfo) {
        this.tradeInfo = tradeInfo;
    }

    /**
     * One customer-service entry; both fields are free strings kept exactly as received.
     */
    public static class CustomerServiceBean {

        @SerializedName("contact")
        private String contact;

        @SerializedName("name")
        private String name;

        public String getContact() {
            return this.contact;
        }

        public String getName() {
            return this.name;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Order details for one trade. amount is an int that stays 0 when absent. paidTime,
     * departureDate and the other time fields are raw strings, and none of them is parsed here.
     */
    public static class TradeInfoBean {

        @SerializedName("amount")
        private int amount;

        @SerializedName("name")
        private String name;

        @SerializedName("order_number")
        private String orderNumber;

        @SerializedName("paid_time")
        private String paidTime;

        @SerializedName("arrival")
        private String arrival;

        @SerializedName("product_id")
        private String productId;

        @SerializedName("payment_type")
        private String paymentType;

        @SerializedName("departure_date")
        private String departureDate;

        @SerializedName("departure")
        private String departure;

        @SerializedName("product_name")
        private String productName;

        @SerializedName("tourist")
        private String tourist;

        @SerializedName("flight_name")
        private String flightName;

        public int getAmount() {
            return this.amount;
        }

        public String getArrival() {
            return this.arrival;
        }

        public String getDeparture() {
            return this.departure;
        }

        public String getDepartureDate() {
            return this.departureDate;
        }

        public String getFlightName() {
            return this.flightName;
        }

        public String getName() {
            return this.name;
        }

        public String getOrderNumber() {
            return this.orderNumber;
        }

        public String getPaidTime() {
            return this.paidTime;
        }

        public String getPaymentType() {
            return this.paymentType;
        }

        public String getProductId() {
            return this.productId;
        }

        public String getProductName() {
            return this.productName;
        }

        public String getTourist() {
            return this.tourist;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setArrival(String arrival) {
            this.arrival = arrival;
        }

        public void setDeparture(String departure) {
            this.departure = departure;
        }

        public void setDepartureDate(String departureDate) {
            this.departureDate = departureDate;
        }

        public void setFlightName(String flightName) {
            this.flightName = flightName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setPaidTime(String paidTime) {
            this.paidTime = paidTime;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

    }

}
