/*
 * Holds an agreement result from JSON: an int status, an optional title-and-message toast, and a
 * business-type string. centerType has no @SerializedName, so Gson maps it under its own field
 * name; toString prints only the three mapped fields.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AgreementBean implements Serializable {

    /**
     * status : 1
     * toast : {"title":"","msg":""}
     * biz_type : withhold
     */

    @SerializedName("status")
    public int mStatus;
    @SerializedName("toast")
    public ToastBean mToast;
    @SerializedName("biz_type")
    public String mBizType;
    /**
     * Without an annotation, Gson reads and writes this as "centerType"; it stays 0 when absent.
     */
    public int centerType;


    public int getmStatus() {
        return mStatus;
    }

    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public ToastBean getmToast() {
        return mToast;
    }

    public void setmToast(ToastBean mToast) {
        this.mToast = mToast;
    }

    public String getmBizType() {
        return mBizType;
    }

    public void setmBizType(String mBizType) {
        this.mBizType = mBizType;
    }

    public int getCenterType() {
        return centerType;
    }

    public void setCenterType(int centerType) {
        this.centerType = centerType;
    }

    @Override
    public String toString() {
        // centerType is left out, so two beans that differ only in centerType print the same.
        return "AgreementBean{" +
                "mStatus=" + mStatus +
                ", mBizType='" + mBizType + '\'' +
                ", mToast=" + mToast +
                '}';
    }

    /**
     * A non-static inner class: each ToastBean holds a hidden reference to an enclosing
     * AgreementBean, and Java serialization of a ToastBean writes that enclosing object too.
     */
    public class ToastBean implements Serializable {
        /**
         * title :
         * msg :
         */

        @SerializedName("title")
        public String mTitle;
        @SerializedName("msg")
        public String mMessage;

        public String getmTitle() {
            return mTitle;
        }

        public void setmTitle(String mTitle) {
            this.mTitle = mTitle;
        }

        public String getmMessage() {
            return mMessage;
        }

        public void setmMessage(String mMessage) {
            this.mMessage = mMessage;
        }

        @Override
        public String toString() {
            return "ToastBean{" +
                    "mTitle='" + mTitle + '\'' +
                    ", mMessage='" + mMessage + '\'' +
                    '}';
        }
    }
}
