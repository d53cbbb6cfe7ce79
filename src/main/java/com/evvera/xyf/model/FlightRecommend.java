/*
 * Holds one flight recommendation record as Gson parses it from JSON, with a public field for each
 * key and a plain getter and setter for each. Every value is kept as a String, including amount,
 * prices, dates, flags and sequence. The only derived value is isSignleType, which reads the type
 * field. Setters store their argument unchanged, and a key missing from the JSON leaves its field
 * null.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class FlightRecommend {

    /**
     * Amount is text, not a number: Gson reads a JSON number such as 1280 in as "1280". Any sum or
     * comparison has to parse it first and handle null or non-numeric text.
     */
    @SerializedName("amount")
    public String amount;

    @SerializedName("arrival_airport_code")
    public String arrivalAirportCode;

    @SerializedName("arrival_city")
    public String arrivalCity;

    @SerializedName("arrival_city_code")
    public String arrivalCityCode;

    @SerializedName("arrival_country_code")
    public String arrivalCountryCode;

    /**
     * Timestamps and dates keep whatever text format the JSON carries; nothing here parses or
     * checks them.
     */
    @SerializedName("created_time")
    public String createdTime;

    @SerializedName("departure_airport_code")
    public String departureAirportCode;

    @SerializedName("departure_city")
    public String departureCity;

    @SerializedName("departure_city_code")
    public String departureCityCode;

    @SerializedName("departure_country_code")
    public String departureCountryCode;

    @SerializedName("departure_date")
    public String departureDate;

    @SerializedName("id")
    public String id;

    /**
     * isDeleted and isPricing are flags stored as text. The class offers no boolean accessor for
     * them, so callers compare the raw string themselves.
     */
    @SerializedName("is_deleted")
    public String isDeleted;

    @SerializedName("is_pricing")
    public String isPricing;

    @SerializedName("last_edit_time")
    public String lastEditTime;

    @SerializedName("last_editor")
    public String lastEditor;

    /**
     * Stored apart from amount; the class does not relate the two or check that one is lower than
     * the other.
     */
    @SerializedName("promotion_price")
    public String promotionPrice;

    @SerializedName("return_date")
    public String returnDate;

    /**
     * sequence is a String, so ordering by it directly is lexical: "10" sorts before "9". Parse it
     * to a number before sorting.
     */
    @SerializedName("sequence")
    public String sequence;

    @SerializedName("skip_url")
    public String skipUrl;

    @SerializedName("type")
    public String type;

    public String getAmount() {
        return amount;
    }

    public String getArrivalAirportCode() {
        return arrivalAirportCode;
    }

    public String getArrivalCity() {
        return arrivalCity;
    }

    public String getArrivalCityCode() {
        return arrivalCityCode;
    }

    public String getArrivalCountryCode() {
        return arrivalCountryCode;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDepartureAirportCode() {
        return departureAirportCode;
    }

    public String getDepartureCity() {
        return departureCity;
    }

    public String getDepartureCityCode() {
        return departureCityCode;
    }

    public String getDepartureCountryCode() {
        return departureCountryCode;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getId() {
        return id;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getIsPricing() {
        return isPricing;
    }

    public String getLastEditTime() {
        return lastEditTime;
    }

    public String getLastEditor() {
        return lastEditor;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public String getSequence() {
        return sequence;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public String getType() {
        return type;
    }

    /**
     * True only when type is exactly "single". The check is case-sensitive, so "Single", any other
     * value or a missing type all give false. Calling equals on the literal rather than on type
     * avoids a NullPointerException when type is null.
     */
    public boolean isSignleType() {
        return "single".equals(type);
    }


    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setArrivalAirportCode(String arrivalAirportCode) {
        this.arrivalAirportCode = arrivalAirportCode;
    }

    public void setArrivalCity(String arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    public void setArrivalCityCode(String arrivalCityCode) {
        this.arrivalCityCode = arrivalCityCode;
    }

    public void setArrivalCountryCode(String arrivalCountryCode) {
        this.arrivalCountryCode = arrivalCountryCode;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDepartureAirportCode(String departureAirportCode) {
        this.departureAirportCode = departureAirportCode;
    }

    public void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    public void setDepartureCityCode(String departureCityCode) {
        this.departureCityCode = departureCityCode;
    }

    public void setDepartureCountryCode(String departureCountryCode) {
        this.departureCountryCode = departureCountryCode;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsPricing(String isPricing) {
        this.isPricing = isPricing;
    }

    public void setLastEditTime(String lastEditTime) {
        this.lastEditTime = lastEditTime;
    }

    public void setLastEditor(String lastEditor) {
        this.lastEditor = lastEditor;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public void setType(String type) {
        this.type = type;
    }
}
