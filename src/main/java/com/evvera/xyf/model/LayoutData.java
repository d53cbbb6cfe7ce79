/*
 * Holds one layout block that Gson decodes from JSON. Each field is filled from the key named in
 * its @SerializedName annotation. The getters and setters read and write those same public fields
 * with no checks or conversion. Keys missing from the JSON leave object fields null and both flags
 * false. Nested payloads such as the credit limit, banner list and user header stay as their own
 * model objects, so a caller walks from here into those types.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LayoutData implements Serializable {
    /**
     * Nested objects like this one stay null unless the matching JSON key is present, so callers
     * check them before use.
     */
    @SerializedName("creditData")
    public UserLimit          creditData;
    @SerializedName("description")
    public String             description;
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("expire_time")
    public String             expireTime;
    @SerializedName("fkData")
    public FkData             fkData;
    @SerializedName("image_url")
    public String             imageUrl;
    @SerializedName("interactionData")
    public InteractionData    interactionData;
    /**
     * Banner entries in JSON order; null when the list key is missing, not an empty list.
     */
    @SerializedName("list")
    public List<Banner>       list;
    @SerializedName("logo_left")
    public String             logoLeft;
    @SerializedName("logo_right")
    public String             logoRight;
    @SerializedName("more")
    public String             more;
    @SerializedName("name")
    public String             name;
    /**
     * Filled from is_open and false when absent; the accessor pair is isOpen() and setOpen().
     */
    @SerializedName("is_open")
    public boolean            isOpen;
    @SerializedName("is_login")
    public boolean            isLogin;
    @SerializedName("planeData")
    public SpecialTicket      planeData;
    @SerializedName("theme")
    public String             theme;
    /**
     * Raw type string; this class attaches no behaviour to any particular value.
     */
    @SerializedName("type")
    public String             type;
    @SerializedName("url")
    public String             url;
    /**
     * The JSON key is user, while the field and its accessors use the name userHeader.
     */
    @SerializedName("user")
    public UserHeader         userHeader;

    public LayoutData() {
    }

    public UserLimit getCreditData() {
        return creditData;
    }

    public String getDescription() {
        return description;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public FkData getFkData() {
        return fkData;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public InteractionData getInteractionData() {
        return interactionData;
    }

    public List<Banner> getList() {
        return list;
    }

    public String getLogoLeft() {
        return logoLeft;
    }

    public String getLogoRight() {
        return logoRight;
    }

    public String getMore() {
        return more;
    }

    public String getName() {
        return name;
    }

    public SpecialTicket getPlaneData() {
        return planeData;
    }

    public String getTheme() {
        return theme;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public UserHeader getUserHeader() {
        return userHeader;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setCreditData(UserLimit creditData) {
        this.creditData = creditData;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setFkData(FkData fkData) {
        this.fkData = fkData;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInteractionData(InteractionData interactionData) {
        this.interactionData = interactionData;
    }

    public void setList(List<Banner> list) {
        this.list = list;
    }

    /**
     * Writes the flag read by isLogin(); there is no getIsLogin accessor.
     */
    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setLogoLeft(String logoLeft) {
        this.logoLeft = logoLeft;
    }

    public void setLogoRight(String logoRight) {
        this.logoRight = logoRight;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setPlaneData(SpecialTicket planeData) {
        this.planeData = planeData;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserHeader(UserHeader userHeader) {
        this.userHeader = userHeader;
    }
}
