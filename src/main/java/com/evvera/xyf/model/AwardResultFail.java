/*
 * Models a failure result page sent by the server: title and explain texts, a button label, and an
 * action plus action_value that choose where the button leads. The predicates compare action or
 * actionValue against fixed strings, so callers can branch without repeating literals.
 */
package com.evvera.xyf.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class AwardResultFail {


    /**
     * action_value 跳转区分
     */
    public static final String LOAN_MARK = "loan_mark";
    public static final String RISK_LIST = "risk_list";
    public static final String JD = "jd";

    @SerializedName("action")
    public String action;

    @SerializedName("action_value")
    public String actionValue;

    public String getAction() {
        return action;
    }

    public String getActionValue() {
        return actionValue;
    }

    public String getButtonValue() {
        return buttonValue;
    }

    @SerializedName("button_value")
    public String buttonValue;

    @SerializedName("explain")
    public String explain;

    @SerializedName("title")
    public String title;

    /**
     * Prefers explain and falls back to title when explain is null or "", since TextUtils.isEmpty
     * covers both. Example: explain "" with title "Failed" yields "Failed". When both are absent
     * it returns null.
     */
    public String getDesc() {

        return TextUtils.isEmpty(explain) ? title : explain;
    }

    public String getExplain() {
        return explain;
    }

    public String getTitle() {
        return title;
    }

    public boolean isJD() {
        return JD.equals(actionValue);
    }

    public boolean isLoanMarket() {
        return LOAN_MARK.equals(actionValue);
    }

    /**
     * Only this predicate checks action, against the literal "native". The other three look at
     * actionValue instead.
     */
    public boolean isNative() {
        return "native".equals(action);
    }

    public boolean isRiskList() {
        return RISK_LIST.equals(actionValue);
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionValue(String actionValue) {
        this.actionValue = actionValue;
    }

    public void setButtonValue(String value) {
        this.buttonValue = value;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
