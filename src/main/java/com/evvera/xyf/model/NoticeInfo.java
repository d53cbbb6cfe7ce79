/*
 * Gson and Serializable holder for a notice block: two logo strings plus a list of Banner entries,
 * mapped from logo_left, logo_right and list with no processing.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NoticeInfo implements Serializable {
    @SerializedName("logo_left")
    public String logoLeft;
    @SerializedName("logo_right")
    public String logoRight;
    /**
     * Null when the JSON lacks list, so callers that iterate must check first.
     */
    @SerializedName("list")
    public List<Banner> list;

    public String getLogoLeft() {
        return logoLeft;
    }

    public void setLogoLeft(String logoLeft) {
        this.logoLeft = logoLeft;
    }

    public String getLogoRight() {
        return logoRight;
    }

    public void setLogoRight(String logoRight) {
        this.logoRight = logoRight;
    }

    public List<Banner> getList() {
        return list;
    }

    public void setList(List<Banner> list) {
        this.list = list;
    }
}
