/*
 * Tracks repayment progress as an overall status and a list of steps, each step with its own time,
 * status and message. The predicates compare case-insensitively with the constant as receiver, so
 * a null status gives false rather than an exception.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 发薪日处理进度
 */
public class PayDayRepayScheduleInfo {

    public static final String ORDER_SUCCESS = "success";
    public static final String ORDER_PROCESSING = "processing";
    public static final String ORDER_FAILED = "failed";
    /**
     * A step passes here on "pass", not on "success" as in PayDayOrderSchedule.
     */
    public static final String STEP_PASS = "pass";
    public static final String STEP_FAILED = "failed";
    public static final String STEP_NONE = "none";

    @SerializedName("amount")
    public int mAmount;
    @SerializedName("message")
    public String mMessage;
    @SerializedName("status")
    public String mStatus;
    @SerializedName("schedule")
    public List<ScheduleBean> mSchedule;

    /**
     * Example: "Processing" makes isProcessing true and isSuccess false, while null makes all
     * three false.
     */
    public boolean isSuccess() {
        return ORDER_SUCCESS.equalsIgnoreCase(mStatus);
    }

    public boolean isProcessing() {
        return ORDER_PROCESSING.equalsIgnoreCase(mStatus);
    }

    public boolean isFailed() {
        return ORDER_FAILED.equalsIgnoreCase(mStatus);
    }

    public static class ScheduleBean {

        @SerializedName("time")
        public String mTime;
        @SerializedName("status")
        public String mStatus;
        @SerializedName("step")
        public String mStep;
        /**
         * A per-step message, separate from the top-level message field.
         */
        @SerializedName("message")
        public String mMessage;

        public boolean isPass() {
            return STEP_PASS.equalsIgnoreCase(mStatus);
        }

        public boolean isFailed() {
            return STEP_FAILED.equalsIgnoreCase(mStatus);
        }

        public boolean isNone() {
            return STEP_NONE.equalsIgnoreCase(mStatus);
        }
    }
}
