/*
 * Describes a product's contract entry parsed by Gson, with public fields and one derived check
 * for whether signing is needed.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class ContractInfo {

    public static final String NO = "no";

    /**
     * 产品名字
     */
    @SerializedName("name")
    public String mName;

    /**
     * 产品简称
     */
    @SerializedName("short_name")
    public String mShortName;

    /**
     * 是否需要签约，需要签约：yes，不需要签约：no
     */
    @SerializedName("should_sign")
    public String mShouldSign;

    public static final String YES = "yes";

    /**
     * The match ignores case, so "YES" or "Yes" also count; null or any other value gives false.
     */
    public boolean isShouldSign() {
        return YES.equalsIgnoreCase(this.mShouldSign);
    }

}
