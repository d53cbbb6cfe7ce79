/*
 * Carries a bank-card query result: one bankInfo object with card number, bank name and logo, and
 * a bankRecords list whose entries each hold card number, bank name and creation time. Both nested
 * classes are inner classes of plain strings, filled by Gson from the mapped keys.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankCardRecordList {

    @SerializedName("bank_info")
    public BankInfo bankInfo;

    /**
     * Null rather than empty when "bank_records" is absent from the JSON, so code iterating the
     * list must guard against null.
     */
    @SerializedName("bank_records")
    public List<BankCardRecord> bankRecords;

    public BankInfo getBankInfo() {
        return bankInfo;
    }

    public List<BankCardRecord> getBankRecords() {
        return bankRecords;
    }

    public void setBankInfo(BankInfo bankInfo) {
        this.bankInfo = bankInfo;
    }

    public void setBankRecords(List<BankCardRecord> bankRecords) {
        this.bankRecords = bankRecords;
    }

    public class BankInfo {
        /**
         * The field is named cardNumber, but it maps the same "bank_card_number" key that
         * BankCardRecord maps to bankCardNumber.
         */
        @SerializedName("bank_card_number")
        public String cardNumber;

        @SerializedName("bank_name")
        public String bankName;

        @SerializedName("logo")
        public String logo;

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

    public class BankCardRecord {
        @SerializedName("bank_card_number")
        public String bankCardNumber;
        @SerializedName("bank_name")
        public String bankName;
        /**
         * Stays the raw server string. Nothing here parses it or sorts records by it, so list
         * order is the order of the JSON array.
         */
        @SerializedName("created_time")
        public String createdTime;

        public String getBankCardNumber() {
            return bankCardNumber;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setBankCardNumber(String bankCardNumber) {
            this.bankCardNumber = bankCardNumber;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }
    }
}
