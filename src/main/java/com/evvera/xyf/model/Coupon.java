/*
 * Models one coupon parsed by Gson, with status, type and validity-window strings. Its natural
 * order puts unused coupons ahead of all the others. Within the same group it orders coupons by
 * start date, latest first, so sorting a list gives that order directly.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;
import com.evvera.xyf.utils.date.DateUtils;

import java.util.Date;

public class Coupon implements Comparable<Coupon> {

    public static final String UNUSED = "unused";

    /**
     * 状态:已使用
     */
    public static final String USED = "used";

    /**
     * 状态:过期
     */
    public static final String EXPIRED = "expired";

    /**
     * 失效
     */
    public static final String INVALID = "invalid";

    /**
     * 类型：仅可用于飞机
     */
    public static final String FLIGHT = "flight";

    /**
     * 类型：仅可用于旅游
     */
    public static final String TOUR = "tour";

    /**
     * 类型：适用于飞机和旅游
     */
    public static final String FLIGHT_TOUR = "flight_tour";

    /**
     * 卡券使用条件
     */
    @SerializedName("condition")
    private String condition;

    /**
     * 卡券失效的上的时间
     */
    @SerializedName("end_time")
    private String endTime;

    /**
     * 卡券ID
     */
    @SerializedName("id")
    private int id;

    /**
     * 卡券生效时间
     */
    @SerializedName("start_time")
    private String startTime;

    /**
     * 卡券状态
     */
    @SerializedName("status")
    private String status;

    /**
     * 卡券标题
     */
    @SerializedName("title")
    private String title;

    /**
     * 卡券类型
     */
    @SerializedName("type")
    private String type;

    @Override
    public int compareTo(Coupon o) {
        // The XOR is false when both or neither coupon is unused, so only pairs from the same
        // group reach the date comparison; mixed pairs take the else branch.
        if (!(UNUSED.equals(this.status) ^ UNUSED.equals(o.status))) {
            try {
                final Date date = DateUtils.parse(this.startTime, "yyyy-MM-dd");
                final Date oDate = DateUtils.parse(o.startTime, "yyyy-MM-dd");
                // Sorts by start date, newest first. If this coupon starts a day after o,
                // date.after is true, the result is -1 and this coupon sorts first. The same day
                // gives 0.
                return date.after(oDate) ? -1 : date.before(oDate) ? 1 : 0;
            } catch (final Exception e) {
                // unparsable dates compare as equal
            }
        } else {
            // An unused coupon precedes a coupon in any other status; for example, unused against
            // expired gives -1, and the reverse gives 1.
            return UNUSED.equals(this.status) ? -1 : 1;
        }
        // Reached only when something in the date block threw, so such pairs compare as equal.
        return 0;
    }

    public String getCondition() {
        return this.condition;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public int getId() {
        return this.id;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

}
