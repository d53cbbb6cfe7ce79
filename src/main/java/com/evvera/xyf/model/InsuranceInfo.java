/*
 * Describes one selectable insurance or flight-right card parsed by Gson, with its text, price,
 * contract links and several yes/no flags. The flags are kept as strings. isChecked,
 * isMatchedAgreement and isMust turn them into booleans by exact comparison with TYPE_YES, and
 * isFly compares type with CARD_FLIGHT_RIGHT the same way. Each entry in contractList is a
 * ContractList holding a display name and a URL.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 保险界面的model
 */
public class InsuranceInfo implements Serializable {


    /**
     * Flags are compared case-sensitively, with equals called on the constant. Only the exact text
     * "yes" reads as true; "YES", "no", null or an absent key all read as false.
     */
    public static final String TYPE_YES = "yes";

    public static final String TYPE_NO = "no";

    public static final String CARD_INSURANCE = "insurance";  //保险

    public static final String CARD_FLIGHT_RIGHT = "flight_right";  //权益


    /**
     * Null, not empty, when the contracts key is absent, so check for null before iterating.
     */
    @SerializedName("contracts")
    public List<ContractList> contractList;

    //保险介绍，保险具体条文
    @SerializedName("comment")
    public String             comment;

    //保险类型
    @SerializedName("type")
    public String             type;

    @SerializedName("desc")
    public String             desc;

    @SerializedName("tips")
    public String             tips;

    //是否匹配 此保险
    @SerializedName("is_matched")
    public String             isMatched;

    //保险名字
    @SerializedName("name")
    public String             name;

    //是否必须选择的
    @SerializedName("is_force")
    public String             isForce;

    //是否选中
    @SerializedName("is_selected")

    public String             isSelected;

    //取消提示
    @SerializedName("unchecked_toast")
    public String             toastTip;

    @SerializedName("view_url")
    public String             viewUrl;

    /**
     * price is an int, so an absent key gives 0. A fractional JSON value such as 12.5 makes Gson
     * parsing fail instead of rounding.
     */
    @SerializedName("price")
    public int                price;


    public String getComment() {
        return comment;
    }

    public List<ContractList> getContractList() {
        return contractList;
    }

    public String getDesc() {
        return desc;
    }

    public String getIsForce() {
        return isForce;
    }

    public String getIsMatched() {
        return isMatched;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getTips() {
        return tips;
    }

    public String getToastTip() {
        return toastTip;
    }

    public String getType() {
        return type;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public boolean isChecked() {
        return TYPE_YES.equals(isSelected);
    }

    /**
     * True only when type is exactly "flight_right"; "insurance" (CARD_INSURANCE), any other value
     * or a missing type give false.
     */
    public  boolean isFly(){
        return CARD_FLIGHT_RIGHT.equals(type);
    }
    public boolean isMatchedAgreement() {
        return TYPE_YES.equals(isMatched);
    }

    //是否是必选的保险
    public boolean isMust() {
        // Reads is_force through TYPE_YES; a null or unrecognised value counts as not required.
        return TYPE_YES.equals(isForce);
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContractList(List<ContractList> contractList) {
        this.contractList = contractList;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIsForce(String isForce) {
        this.isForce = isForce;
    }

    public void setIsMatched(String isMatched) {
        this.isMatched = isMatched;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setToastTip(String toastTip) {
        this.toastTip = toastTip;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    /**
     * Static nested class, so Gson can build each list element without an outer InsuranceInfo.
     * Despite the name, each instance is one contract entry, not a list.
     */
    public static class ContractList {

        @SerializedName("name")
        public String name;

        @SerializedName("url")
        public String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }


}
