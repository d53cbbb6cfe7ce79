/*
 * Groups cities under one index key for a city picker. In the sample, keyType "A" holds cities
 * whose pinyin starts with A, such as ALASHAN and ANQING. Each Airport in list carries its own
 * airport entries.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The sample shows two rules: city names repeat with different codes (安庆 as AQG and UAQ, 安顺 as AVA
 * and AVS), and some cities have an empty airports list. Code that looks up or removes duplicates
 * should therefore key on cityCode, not cityName, and must allow cities with no airports.
 */
public class AirportBean {

    /**
     * keyType : A
     * list : [{"cityName":"阿拉善","cityCode":"HSN","airports":[{"airportCode":"HSN","airportPinyinShort":"ALSZUQ","cityName":"阿拉善","cityPinyin":"ALASHAN","cityPinyinShort":"ALS","isDomc":"N","isHot":"N","airportName":"阿拉善右旗巴丹吉林机场"}]},{"cityName":"阿克苏","cityCode":"AKU","airports":[{"airportCode":"AKU","airportPinyinShort":"AKS","cityName":"阿克苏","cityPinyin":"AKESU","cityPinyinShort":"AKS","isDomc":"N","isHot":"N","airportName":"阿克苏机场"}]},{"cityName":"阿里","cityCode":"NGQ","airports":[{"airportCode":"NGQ","airportPinyinShort":"ALSGA","cityName":"阿里","cityPinyin":"ALI","cityPinyinShort":"AL","isDomc":"N","isHot":"N","airportName":"阿里昆莎机场"}]},{"cityName":"阿穆尔","cityCode":"UYN","airports":[{"airportCode":"UYN","airportPinyinShort":"AMR","cityName":"阿穆尔","cityPinyin":"AMUER","cityPinyinShort":"AME","isDomc":"N","isHot":"N","airportName":"阿穆尔"}]},{"cityName":"阿勒泰","cityCode":"AAT","airports":[{"airportCode":"AAT","airportPinyinShort":"ALT","cityName":"阿勒泰","cityPinyin":"ALETAI","cityPinyinShort":"ALT","isDomc":"N","isHot":"N","airportName":"阿勒泰机场"}]},{"cityName":"阿里河","cityCode":"AER","airports":[{"airportCode":"AER","airportPinyinShort":"ALH","cityName":"阿里河","cityPinyin":"ALIHE","cityPinyinShort":"ALH","isDomc":"N","isHot":"N","airportName":"阿里河"}]},{"cityName":"安庆","cityCode":"AQG","airports":[{"airportCode":"AQG","airportPinyinShort":"AQ","cityName":"安庆","cityPinyin":"ANQING","cityPinyinShort":"AQ","isDomc":"Y","isHot":"N","airportName":"安庆机场"}]},{"cityName":"安顺","cityCode":"AVA","airports":[{"airportCode":"AVA","airportPinyinShort":"AS","cityName":"安顺","cityPinyin":"ANSHUN","cityPinyinShort":"AS","isDomc":"Y","isHot":"N","airportName":"安顺机场"}]},{"cityName":"安阳","cityCode":"AYN","airports":[{"airportCode":"AYN","airportPinyinShort":"AY","cityName":"安阳","cityPinyin":"ANYANG","cityPinyinShort":"AY","isDomc":"Y","isHot":"N","airportName":"安阳机场"}]},{"cityName":"安庆","cityCode":"UAQ","airports":[{"airportCode":"UAQ","airportPinyinShort":"AQ","cityName":"安庆","cityPinyin":"ANQING","cityPinyinShort":"AQ","isDomc":"Y","isHot":"N","airportName":"安庆天柱山机场"}]},{"cityName":"安康","cityCode":"AKA","airports":[{"airportCode":"AKA","airportPinyinShort":"AK","cityName":"安康","cityPinyin":"ANKANG","cityPinyinShort":"AK","isDomc":"Y","isHot":"N","airportName":"安康机场"}]},{"cityName":"澳门","cityCode":"MFM","airports":[{"airportCode":"MFM","airportPinyinShort":"ZWAM","cityName":"澳门","cityPinyin":"AOMEN","cityPinyinShort":"AM","isDomc":"N","isHot":"N","airportName":"澳门国际机场"}]},{"cityName":"安顺","cityCode":"AVS","airports":[]},{"cityName":"安达","cityCode":"AJY","airports":[]},{"cityName":"阿尔山","cityCode":"YIE","airports":[]}]
     */

    @SerializedName("keyType")
    public String keyType;
    /**
     * Order follows the JSON array; nothing here sorts the list or removes duplicates.
     */
    @SerializedName("list")
    public List<Airport> list;

    public String getKeyType() {
        return keyType;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public List<Airport> getList() {
        return list;
    }

    public void setList(List<Airport> list) {
        this.list = list;
    }
}
