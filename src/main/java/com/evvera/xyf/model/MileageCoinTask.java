/*
 * Describes one mileage-coin task that Gson decodes into a title, a description, an image, button
 * text, an action with its value, a finish flag and a list of tag objects. Two helpers turn raw
 * strings into booleans. getTips flattens the tag objects into their non-empty values.
 */
package com.evvera.xyf.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 里程币任务
 */
public class MileageCoinTask implements Serializable {
    //用户信息设置页
    public static final String USERINFO_SETTING = "userinfo_setting";
    //还款页
    public static final String CASH_REPAY = "cash_repay";
    /**
     * Another action value alongside the two constants above; no method here reads any of them.
     */
    public static final String CASH_LOAN = "cash_loan";
    @SerializedName("action")
    public String action;
    @SerializedName("action_value")
    public String actionValue;
    @SerializedName("img")
    public String imgUrl;
    @SerializedName("title")
    public String title;
    @SerializedName("desc")
    public String subtitle;
    /**
     * Kept as the raw string; isFinish() interprets it.
     */
    @SerializedName("is_finish")
    public String isFinish;
    @SerializedName("button")
    public String buttonText;
    @SerializedName("tag")
    public List<UserLevelTaskTag> tips;

    public MileageCoinTask() {
    }

    public String getAction() {
        return action;
    }

    public String getActionValue() {
        return actionValue;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsFinish() {
        return isFinish;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Builds a fresh list on each call from each tag's value, skipping null or zero-length values
     * because TextUtils.isEmpty is true for both. For example, tags with values 3x, "" and null
     * give a one-element list holding 3x. A null or empty tips field gives an empty list, never
     * null.
     */
    public List<String> getTips() {
        List<String> strings = new ArrayList<>();
        if (tips != null && tips.size() > 0) {
            for (int i = 0; i < tips.size(); i++) {
                if (!TextUtils.isEmpty(tips.get(i).getValue())) {
                    strings.add(tips.get(i).getValue());
                }
            }
        }
        return strings;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Case-insensitive match on yes: YES and Yes give true, while no, 1 or null give false.
     */
    public boolean isFinish() {
        return "yes".equalsIgnoreCase(isFinish);
    }

    /**
     * Exact match on native; null gives false.
     */
    public boolean isNative() {
        return "native".equals(action);
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionValue(String actionValue) {
        this.actionValue = actionValue;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsFinish(String isFinish) {
        this.isFinish = isFinish;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTips(List<UserLevelTaskTag> tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
