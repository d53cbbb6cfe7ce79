/*
 * Tracks order progress as an overall status plus a list of steps, each step with its own status.
 * The predicate methods compare status strings case-insensitively against the constants. Because
 * the constant is the receiver, a null status makes every predicate return false instead of
 * throwing.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 发薪日贷款订单处理进度
 */
public class PayDayOrderSchedule {

    public static final String ORDER_SUCCESS = "success";
    public static final String ORDER_PROCESSING = "processing";
    public static final String ORDER_FAILED = "failed";
    /**
     * A step passes here on "success". PayDayRepayScheduleInfo uses "pass" for the same check, so
     * the two ScheduleBean classes read step statuses differently.
     */
    public static final String STEP_PASS = "success";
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
     * Example: "SUCCESS" and "success" both give true, while null or "pending" makes isSuccess,
     * isProcessing and isFailed all false.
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

    /**
     * A static nested class can still read the outer STEP_ constants because they are static.
     */
    public static class ScheduleBean {

        @SerializedName("time")
        public String mTime;
        @SerializedName("status")
        public String mStatus;
        @SerializedName("step")
        public String mStep;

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
