/*
 * Describes a popup prompt that Gson decodes into texts, a banner, a button, an optional bottom
 * link in the nested BottomInfo, and an action with its value. Two helpers turn raw strings into
 * flags: one checks whether iconType is vip, the other whether action is native. Both compare with
 * the literal on the left, so a null field gives false rather than an exception.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

/**
 * 弹框提示
 */

public class MarkedWords {
    /**
     * Constants offered to callers; no method in this class refers to them.
     */
    public static final String INDEX = "index";
    public static final String APPLAY = "loan/apply";
    @SerializedName("action")
    public String action;
    @SerializedName("action_value")
    public String actionValue;
    @SerializedName("banner")
    public String banner;
    @SerializedName("bottom_info")
    public BottomInfo bottomInfo;
    /**
     * button and buttonText come from separate keys and are stored independently.
     */
    @SerializedName("button")
    public String button;
    @SerializedName("button_text")
    public String buttonText;
    @SerializedName("content")
    public String content;
    // "vip" 表示金卡结果图标
    @SerializedName("icon_type")
    public String iconType;
    @SerializedName("sub_title")
    public String subTitle;
    @SerializedName("suggestion")
    public String suggestion;
    @SerializedName("title")
    public String title;
    /**
     * False when vip_card_status is missing from the JSON.
     */
    @SerializedName("vip_card_status")
    public boolean vipCardStatus;

    public MarkedWords() {
    }

    public String getAction() {
        return action;
    }

    public String getActionValue() {
        return actionValue;
    }

    public String getBanner() {
        return banner;
    }

    public BottomInfo getBottomInfo() {
        return bottomInfo;
    }

    public String getButton() {
        return button;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getContent() {
        return content;
    }

    public String getIconType() {
        return iconType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Exact, case-sensitive match, so VIP or Vip gives false, as does a null iconType.
     */
    public boolean isGoldCardResultIconType() {
        return "vip".equals(iconType);
    }

    /**
     * Exact match on native; any other action, null included, returns false.
     */
    public boolean isNative() {
        return "native".equals(action);
    }

    public boolean isVipCardStatus() {
        return vipCardStatus;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionValue(String actionValue) {
        this.actionValue = actionValue;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBottomInfo(BottomInfo bottomInfo) {
        this.bottomInfo = bottomInfo;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The parameter is named flag but writes vipCardStatus, the field that isVipCardStatus()
     * reads.
     */
    public void setVipCardStatus(boolean flag) {
        vipCardStatus = flag;
    }

    /**
     * Optional footer with a title and a url; bottomInfo stays null when bottom_info is absent.
     */
    public class BottomInfo {

        @SerializedName("title")
        public String title;

        @SerializedName("url")
        public String url;

        public BottomInfo() {
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
