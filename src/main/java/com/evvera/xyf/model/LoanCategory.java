/*
 * Describes one loan-market category that Gson decodes into a display name, an alias and an image
 * URL, with plain getters and setters over the public fields.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 贷款市场 -> 分类
 */

public class LoanCategory implements Serializable {
    /**
     * Category type values offered as constants for callers to compare with; no method in this
     * class reads them.
     */
    public static final String TYPE_NO_CREDIT = "no_credit";
    public static final String TYPE_LOW_RATE = "low_rate";
    public static final String TYPE_FAST = "fast";
    public static final String TYPE_HOT = "hot";

    @SerializedName("name")
    public String name;
    @SerializedName("alias")
    public String alias;
    @SerializedName("image_url")
    public String imageUrl;

    public LoanCategory() {
    }

    public String getAlias() {
        return alias;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
