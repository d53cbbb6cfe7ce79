/*
 * Reads an activation status string from the "activation_status" JSON key and names the possible
 * values as constants.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class ActiveVerifyResult {

    public static final String SUCCESS = "success";

    public static final String SUCCESS_FIRST_NO_FUND = "first_success_not_found";

    public static final String SUCCESS_NO_FUND = "success_not_found";

    public static final String WAITING = "waiting";

    public static final String UPDATED = "updated";

    public static final String NONE = "none";

    public static final String FAILED = "failed";

    /**
     * Compare it with the constants using equals; it is null when the key is absent, and unknown
     * strings pass through unchanged.
     */
    @SerializedName("activation_status")
    public String activeStatus;

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }
}
