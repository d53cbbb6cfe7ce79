/*
 * Holds friend and relative contact details, each a ContactInfo, plus an activation status string
 * for contact verification.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactChallengeInfo implements Serializable {
    @SerializedName("friend_info")
    public ContactInfo friendInfo;

    @SerializedName("relative_info")
    public ContactInfo relativeInfo;

    @SerializedName("activation_status")
    public String status;

    public ContactInfo getFriendInfo() {
        return friendInfo;
    }

    public ContactInfo getRelativeInfo() {
        return relativeInfo;
    }

    public String getStatus() {
        return status;
    }

    /**
     * True for any status other than exactly "none", including null when "activation_status" is
     * absent. A missing status is therefore treated as needing an update.
     */
    public boolean isUpdateFill() {
        return !"none".equals(status);
    }

    public void setFriendInfo(ContactInfo info) {
        this.friendInfo = info;
    }

    public void setRelativeInfo(ContactInfo info) {
        this.relativeInfo = info;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
