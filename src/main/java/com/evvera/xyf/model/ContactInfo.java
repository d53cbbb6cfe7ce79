/*
 * Lists contact entries together with the allowed type strings and a tag for one contact group,
 * the shape ContactChallengeInfo uses for both friend and relative.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContactInfo implements Serializable {
    @SerializedName("info")
    public List<ContactItem> info;

    /**
     * An array, not a List. Gson fills it from a JSON array and leaves it null when the key is
     * absent.
     */
    @SerializedName("all_type")
    public String[] allType;

    @SerializedName("tag")
    public String tag;

    public String[] getAllType() {
        return allType;
    }

    public List<ContactItem> getInfo() {
        return info;
    }

    public String getTag() {
        return tag;
    }

    public void setAllType(String[] types) {
        this.allType = types;
    }

    public void setInfo(List<ContactItem> infos) {
        this.info = infos;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
