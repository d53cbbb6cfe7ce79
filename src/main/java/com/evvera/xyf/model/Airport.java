/*
 * Describes one city, its code and the airports that serve it, filled by Gson from the JSON keys
 * shown in the sample.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Airport {

    /**
     * cityName : 北京
     * cityCode : PEK
     * airports : [{"airportCode":"PEK","airportPinyinShort":"ZWBJ","cityName":"北京","cityPinyin":"BEIJING","cityPinyinShort":"SZT","isDomc":"Y","isHot":"Y","airportName":"首都国际机场"},{"airportCode":"NAY","airportPinyinShort":"BJN","cityName":"北京","cityPinyin":"BEIJING","cityPinyinShort":"SZT","isDomc":"Y","isHot":"Y","airportName":"北京南苑机场"}]
     */

    @SerializedName("cityName")
    public String cityName;
    @SerializedName("cityCode")
    public String cityCode;
    /**
     * The list can be empty for a city with no airport entries, as in AirportBean's sample data,
     * and it is null when the key is absent.
     */
    @SerializedName("airports")
    public List<NearInfo> airports;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public List<NearInfo> getAirports() {
        return airports;
    }

    public void setAirports(List<NearInfo> airports) {
        this.airports = airports;
    }
}
