/*
 * Holds one airport record from JSON, including its city, pinyin forms, domestic and hot flags.
 * getExistName picks a display name from it.
 */
package com.evvera.xyf.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class AirportHot {

    /**
     * airportCode : PKX
     * airportPinyinShort : ZWDX
     * cityName : 北京
     * cityPinyin : BEIJING
     * cityPinyinShort : SZT
     * isDomc : Y
     * isHot : Y
     * airportName : 北京大兴国际机场
     */

    @SerializedName("airportCode")
    public String airportCode;
    @SerializedName("airportPinyinShort")
    public String airportPinyinShort;
    @SerializedName("cityName")
    public String cityName;
    @SerializedName("cityPinyin")
    public String cityPinyin;
    @SerializedName("cityPinyinShort")
    public String cityPinyinShort;
    /**
     * Kept as the raw string; the sample data uses "Y" or "N", and nothing here converts it to a
     * boolean.
     */
    @SerializedName("isDomc")
    public String isDomc;
    /**
     * Same "Y"/"N" string form as isDomc.
     */
    @SerializedName("isHot")
    public String isHot;
    @SerializedName("airportName")
    public String airportName;

    public String getAirportCode() {
        return airportCode;
    }

    public void setAirportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    public String getAirportPinyinShort() {
        return airportPinyinShort;
    }

    public void setAirportPinyinShort(String airportPinyinShort) {
        this.airportPinyinShort = airportPinyinShort;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityPinyin() {
        return cityPinyin;
    }

    public void setCityPinyin(String cityPinyin) {
        this.cityPinyin = cityPinyin;
    }

    public String getCityPinyinShort() {
        return cityPinyinShort;
    }

    public void setCityPinyinShort(String cityPinyinShort) {
        this.cityPinyinShort = cityPinyinShort;
    }

    public String getIsDomc() {
        return isDomc;
    }

    public void setIsDomc(String isDomc) {
        this.isDomc = isDomc;
    }

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public String getAirportName() {
        return airportName;
    }

    public void setAirportName(String airportName) {
        this.airportName = airportName;
    }

    //获得城市,机场信息
    public String getExistName(){
        // TextUtils.isEmpty treats null and "" alike. With cityName "北京" this returns "北京". With
        // cityName null or "" it returns airportName, which itself may be null or empty.
        return TextUtils.isEmpty(cityName) ? airportName : cityName;
    }
}
