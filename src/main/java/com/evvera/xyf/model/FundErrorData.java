/*
 * Models a fund error response as an action string and an int actionValue; the boolean helpers
 * compare that value against the constant codes and the action against "native".
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

/**
 * 账户资金单次交易限额 or 金额错误
 */
public class FundErrorData {
    public static final int NO_ERROR = 0; //没有错误
    public static final int WITHDRAW_OVER = 1; //提现金额错误
    public static final int TOAST = 2;  //提示
    public static final int ALERT_DIALOG = 3;  //弹框提示

    public static final String ACTION_URL = "url";
    @SerializedName("action")
    public String action;

    /**
     * An absent key leaves actionValue at 0, which equals NO_ERROR, so hasError is false. Any
     * nonzero code counts as an error: TOAST (2) or an unlisted 7 both make hasError true, while
     * isAlertDialog and isWithdrawOver stay false.
     */
    @SerializedName("action_value")
    public int actionValue;


    public String getAction() {
        return action;
    }

    public int getActionValue() {
        return actionValue;
    }

    public boolean hasError() {
        return actionValue != NO_ERROR;
    }

    public boolean isAlertDialog() {
        return actionValue == ALERT_DIALOG;
    }

    public boolean isNative() {
        return "native".equals(action);
    }


    public boolean isWithdrawOver() {
        return actionValue == WITHDRAW_OVER;
    }


    public void setAction(String action) {
        this.action = action;
    }

    public void setActionValue(int actionValue) {
        this.actionValue = actionValue;
    }
}
