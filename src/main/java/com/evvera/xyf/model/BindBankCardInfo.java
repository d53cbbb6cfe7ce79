/*
 * Holds the banks supported for card binding and an sms_status value that says how SMS
 * verification is handled. Its known values are NONE, NOTICE and FORCE.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BindBankCardInfo {

    /**
     * sms_status类型
     */
    //不提示
    public static final String NONE = "none";

    //选择提示
    public static final String NOTICE = "notice";

    //强制验证
    public static final String FORCE = "force";


    @SerializedName("support_banks")
    public List<SupportBankInfo> mSupportBanks;
    /**
     * A plain String, so a value outside the three constants passes through unchecked, as does
     * null when the key is absent.
     */
    @SerializedName("sms_status")
    public String mSmsStatus;

    public String getSmsStatus() {
        return mSmsStatus;
    }

    public List<SupportBankInfo> getSupportBanks() {
        return mSupportBanks;
    }

    public void setSmsStatus(String status) {
        mSmsStatus = status;
    }

    public void setSupportBanks(List<SupportBankInfo> banks) {
        mSupportBanks = banks;
    }
}
