/*
 * Carries three optional prompts, for card tying, auto-pay and an agreement, each with a boolean
 * flag and title and description texts, plus a URL for the card-tying prompt. needShow combines
 * the three flags, so a caller can decide once whether any prompt applies.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardInfo implements Serializable {

    /**
     * The JSON keys here are camelCase and match the field names, unlike the snake_case keys of
     * the neighbouring models.
     */
    @SerializedName("tiedCard")
    public boolean tiedCard;

    @SerializedName("tiedCardTitle")
    public String tiedCardTitle;

    @SerializedName("tiedCardDesc")
    public String tiedCardDesc;

    @SerializedName("tiedCardUrl")
    public String tiedCardUrl;

    /**
     * A primitive boolean, so a missing key reads as false and that prompt counts as off in
     * needShow.
     */
    @SerializedName("autoPay")
    public boolean autoPay;

    @SerializedName("autoPayTitle")
    public String autoPayTitle;

    @SerializedName("autoPayDesc")
    public String autoPayDesc;

    @SerializedName("agreement")
    public boolean agreement;

    @SerializedName("agreementTitle")
    public String agreementTitle;

    @SerializedName("agreementDesc")
    public String agreementDesc;

    public String getAgreementDesc() {
        return agreementDesc;
    }

    public String getAgreementTitle() {
        return agreementTitle;
    }

    public String getAutoPayDesc() {
        return autoPayDesc;
    }

    public String getAutoPayTitle() {
        return autoPayTitle;
    }

    public String getTiedCardDesc() {
        return tiedCardDesc;
    }

    public String getTiedCardTitle() {
        return tiedCardTitle;
    }

    public String getTiedCardUrl() {
        return tiedCardUrl;
    }

    public boolean isAgreement() {
        return agreement;
    }

    public boolean isAutoPay() {
        return autoPay;
    }

    public boolean isTiedCard() {
        return tiedCard;
    }

    /**
     * True when at least one flag is set. Example: autoPay true with the other two false gives
     * true, while all three false, including all three absent from the JSON, gives false. The
     * texts are not consulted, so a set flag with a null title still returns true.
     */
    public boolean needShow() {
        return this.autoPay || this.tiedCard || this.agreement;
    }

    public void setAgreement(boolean agreement) {
        this.agreement = agreement;
    }

    public void setAgreementDesc(String desc) {
        this.agreementDesc = desc;
    }

    public void setAgreementTitle(String title) {
        this.agreementTitle = title;
    }

    public void setAutoPay(boolean autoPay) {
        this.autoPay = autoPay;
    }

    public void setAutoPayDesc(String desc) {
        this.autoPayDesc = desc;
    }

    public void setAutoPayTitle(String title) {
        this.autoPayTitle = title;
    }

    public void setTiedCard(boolean tiedCard) {
        this.tiedCard = tiedCard;
    }

    public void setTiedCardDesc(String desc) {
        this.tiedCardDesc = desc;
    }

    public void setTiedCardTitle(String title) {
        this.tiedCardTitle = title;
    }

    public void setTiedCardUrl(String url) {
        this.tiedCardUrl = url;
    }
}
