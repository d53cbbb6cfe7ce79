/*
 * Pairs an origin and a destination, each as a display string plus a code, read from from, to,
 * from_code and to_code; nothing checks that a name and its code agree, and each setter overwrites
 * one field independently.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlaneData implements Serializable {
    @SerializedName("from_code")
    public String fromCode;
    @SerializedName("to_code")
    public String toCode;
    @SerializedName("from")
    public String from;
    @SerializedName("to")
    public String to;

    public String getFromCode() {
        return fromCode;
    }

    public void setFromCode(String fromCode) {
        this.fromCode = fromCode;
    }

    public String getToCode() {
        return toCode;
    }

    public void setToCode(String toCode) {
        this.toCode = toCode;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
