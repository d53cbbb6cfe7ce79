/*
 * Data holder that Gson fills from one JSON object with keys such as available_line,
 * cash_amount_floor, day_rate and bank_card_info. The bank_card_info object becomes the nested
 * BankCardInfoBean. Gson writes the private fields directly and does not call the setters. Keys
 * absent from the JSON leave the ints at 0, dayRate at 0.0 and references at null, so a caller
 * cannot tell a missing value from a real zero.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class GetCash {

    /**
     * Only the quoted key ties a field to the JSON. The Java field can be renamed freely, but
     * changing the key string stops Gson filling it.
     */
    @SerializedName("available_line")
    private int availableLine;
    /**
     * Periods arrive as plain strings, not numbers, and nothing here parses or validates them.
     */
    @SerializedName("available_periods")
    private String availablePeriods;
    /**
     * Null when the response has no bank_card_info object.
     */
    @SerializedName("bank_card_info")
    private BankCardInfoBean bankCardInfo;
    /**
     * The Java name reorders the words of cash_amount_floor, and the getter and setter follow the
     * Java name.
     */
    @SerializedName("cash_amount_floor")
    private int cashFloorAmount;
    @SerializedName("cash_amount_gradient")
    private int cashAmountGradient;


    /**
     * Parsed as a double, so a fractional rate keeps its decimals as sent.
     */
    @SerializedName("day_rate")
    private double dayRate;
    @SerializedName("default_period")
    private String defaultPeriod;
    @SerializedName("product_type")
    private String productType;

    public int getAvailableLine() {
        return availableLine;
    }

    public String getAvailablePeriods() {
        return availablePeriods;
    }

    public BankCardInfoBean getBankCardInfo() {
        return bankCardInfo;
    }

    public int getCashAmountGradient() {
        return cashAmountGradient;
    }

    public int getCashFloorAmount() {
        return cashFloorAmount;
    }

    public double getDayRate() {
        return dayRate;
    }

    public String getDefaultPeriod() {
        return defaultPeriod;
    }

    public String getProductType() {
        return productType;
    }

    public void setAvailableLine(int availableLine) {
        this.availableLine = availableLine;
    }

    public void setAvailablePeriods(String availablePeriods) {
        this.availablePeriods = availablePeriods;
    }

    public void setBankCardInfo(BankCardInfoBean bankCardInfo) {
        this.bankCardInfo = bankCardInfo;
    }

    public void setCashAmountGradient(int cashAmountGradient) {
        this.cashAmountGradient = cashAmountGradient;
    }

    public void setCashFloorAmount(int cashFloorAmount) {
        this.cashFloorAmount = cashFloorAmount;
    }

    public void setDayRate(double dayRate) {
        this.dayRate = dayRate;
    }

    public void setDefaultPeriod(String defaultPeriod) {
        this.defaultPeriod = defaultPeriod;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Card details nested under bank_card_info. All three are strings, and each is null when its
     * key is absent.
     */
    public static class BankCardInfoBean {

        @SerializedName("bank_name")
        private String bankName;
        @SerializedName("card_number")
        private String cardNumber;
        @SerializedName("logo")
        private String logo;

        public String getBankName() {
            return bankName;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getLogo() {
            return logo;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
