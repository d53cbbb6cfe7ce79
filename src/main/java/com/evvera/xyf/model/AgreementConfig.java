/*
 * Groups four agreement entries from JSON: base, entrust-withhold, ID-card and contact. Each entry
 * is a checked flag plus content text, and any entry is null when its key is missing.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class AgreementConfig {

    @SerializedName("base_info")
    public AgreementConfigBean baseInfo;
    @SerializedName("entrust_withhold_info")
    public AgreementConfigBean entrustInfo;
    @SerializedName("id_card_info")
    public AgreementConfigBean idCardInfo;
    @SerializedName("contact_info")
    public AgreementConfigBean contactInfo;

    public AgreementConfigBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(AgreementConfigBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public AgreementConfigBean getEntrustInfo() {
        return entrustInfo;
    }

    public void setEntrustInfo(AgreementConfigBean entrustInfo) {
        this.entrustInfo = entrustInfo;
    }

    public AgreementConfigBean getIdCardInfo() {
        return idCardInfo;
    }

    public void setIdCardInfo(AgreementConfigBean idCardInfo) {
        this.idCardInfo = idCardInfo;
    }

    public AgreementConfigBean getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(AgreementConfigBean contactInfo) {
        this.contactInfo = contactInfo;
    }

    /**
     * A non-static inner class, so every instance is tied to an enclosing AgreementConfig. A
     * missing "checked" key leaves checked false and a missing "content" key leaves content null.
     */
    public class AgreementConfigBean {

        @SerializedName("checked")
        public boolean checked;
        @SerializedName("content")
        public String content;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
