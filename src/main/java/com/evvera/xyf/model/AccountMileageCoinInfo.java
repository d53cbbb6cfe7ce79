/*
 * Holds a user's level and mileage-coin figures read from JSON through Gson's @SerializedName
 * keys, with plain getters and setters. The sign-in flag arrives as text, and isSign() turns it
 * into a boolean.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance travel as a Java-serialized extra; all fields are
 * Strings or ints, so nothing else has to be serializable.
 */
public class AccountMileageCoinInfo implements Serializable{

    /**
     * is_sign : yes
     * level_score : 4224
     * level : 1
     * mileage_coin : 476
     * may_mileage_coin : 50
     * already_mileage_coin : 0
     * already_mileage_coin_total : 520
     */

    @SerializedName("mobile")
    public String mobile;
    /**
     * Raw text from "is_sign"; callers that need a yes/no answer should use isSign() rather than
     * test this string themselves.
     */
    @SerializedName("is_sign")
    public String isSign;
    @SerializedName("level_score")
    public int levelScore;
    @SerializedName("level")
    public int level;
    @SerializedName("mileage_coin")
    public int mileageCoin;
    @SerializedName("may_mileage_coin")
    public int mayMileageCoin;
    @SerializedName("already_mileage_coin")
    public int alreadyMileageCoin;
    @SerializedName("already_mileage_coin_total")
    public int alreadyMileageCoinTotal;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public int getLevelScore() {
        return levelScore;
    }

    public void setLevelScore(int levelScore) {
        this.levelScore = levelScore;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMileageCoin() {
        return mileageCoin;
    }

    public void setMileageCoin(int mileageCoin) {
        this.mileageCoin = mileageCoin;
    }

    public int getMayMileageCoin() {
        return mayMileageCoin;
    }

    public void setMayMileageCoin(int mayMileageCoin) {
        this.mayMileageCoin = mayMileageCoin;
    }

    public int getAlreadyMileageCoin() {
        return alreadyMileageCoin;
    }

    public void setAlreadyMileageCoin(int alreadyMileageCoin) {
        this.alreadyMileageCoin = alreadyMileageCoin;
    }

    public int getAlreadyMileageCoinTotal() {
        return alreadyMileageCoinTotal;
    }

    public void setAlreadyMileageCoinTotal(int alreadyMileageCoinTotal) {
        this.alreadyMileageCoinTotal = alreadyMileageCoinTotal;
    }

    /**
     * True only for the exact lowercase string "yes". Null, "YES" or "no" all give false. Gson
     * fills the same-named field, not this method.
     */
    public boolean isSign() {
        return "yes".equals(isSign);
    }
}
