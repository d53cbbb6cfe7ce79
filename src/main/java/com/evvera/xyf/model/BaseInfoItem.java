/*
 * Describes one field of a basic-information form: a key such as "education", a display name, a
 * type, and an untyped source holding the field's options. Gson parses source into generic maps
 * and lists. The two getters therefore serialize it back to JSON and parse it again into a
 * concrete shape, either a province list or a string array, depending on which one the caller
 * expects.
 */
package com.evvera.xyf.model;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

public class BaseInfoItem implements Serializable {

    /**
     * 基础信息
     */
    public static final String KEY_MARRY = "marriage";
    public static final String KEY_JOB = "job";
    public static final String KEY_MONTHLY_INCOME = "monthly_income";
    public static final String KEY_EDUCATION = "education";
    public static final String KEY_QQ = "qq";
    public static final String KEY_TELEPHONE = "telephone";
    public static final String KEY_COMPANY_NAME = "company_name";
    public static final String KEY_COMPANY_ADDRESS = "company_address";
    public static final String KEY_COMPANY_ADDRESS_CODE = "company_district_code";

    @SerializedName("key")
    public String key;

    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public String type;

    /**
     * Declared as Object, so Gson stores a nested array as a generic List of maps or strings. Use
     * getProvinces or getSelectInfo for typed access.
     */
    @SerializedName("source")
    public Object source;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    /**
     * Round-trips source through JSON into List<Province>. A null source gives null, since toJson
     * writes "null". A shape that does not match also gives null, because the JsonSyntaxException
     * is caught and only printed.
     */
    public List<Province> getProvinces() {
        List<Province> provinceList = null;
        try {
            Gson gson = new Gson();
            String json = gson.toJson(source);
            provinceList = gson.fromJson(json, new TypeToken<List<Province>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return provinceList;
    }

    /**
     * Same round trip, into String[]. A source like ["single","married"] gives a two-element
     * array. A list of objects fails to parse and returns null.
     */
    public String[] getSelectInfo() {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(source);
            return new Gson().fromJson(json, String[].class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Object getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource(Object source) {
        this.source = source;
    }

    public void setType(String type) {
        this.type = type;
    }
}
