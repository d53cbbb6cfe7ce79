/*
 * Models a credit score response parsed by Gson: the total score, a status string, an update time,
 * a flag for whether a score was issued, and a nested breakdown of the component scores. ownScore
 * turns the numeric flag into a boolean. The breakdown's parts are stored as received, and nothing
 * here checks that they add up to creditScore.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class CreditScoreInfo {

    /**
     * 信用投放的分值
     */
    @SerializedName("credit_score")
    private int creditScore;

    /**
     * 信用投放卡券状态
     */
    @SerializedName("credit_score_status")
    private String creditScoreStatus;

    /**
     * 构成信用分分值的各项数据
     */
    @SerializedName("credit_property")
    private CreditPropertyBean creditProperty;

    /**
     * 信用评分更新的时间
     */
    @SerializedName("score_update_time")
    private String scoreUpdateTime;

    /**
     * 信息评分的状态 1：己投放；0：未投放
     */
    @SerializedName("score_state")
    private int scoreState;

    /**
     * An int that stays 0 when the field is absent, which reads the same as a real zero score.
     */
    public int getCreditScore() {
        return this.creditScore;
    }

    public String getCreditScoreStatus() {
        return this.creditScoreStatus;
    }

    public CreditPropertyBean getCreditProperty() {
        return this.creditProperty;
    }

    /**
     * Returned as the raw string; no date parsing happens here.
     */
    public String getScoreUpdateTime() {
        return this.scoreUpdateTime;
    }

    public void setCreditScore(int creditScore) {
        this.creditScore = creditScore;
    }

    public void setCreditScoreStatus(String creditScoreStatus) {
        this.creditScoreStatus = creditScoreStatus;
    }

    public void setCreditProperty(CreditPropertyBean creditProperty) {
        this.creditProperty = creditProperty;
    }

    public void setScoreUpdateTime(String scoreUpdateTime) {
        this.scoreUpdateTime = scoreUpdateTime;
    }

    /**
     * True only for exactly 1. A 0, any other number, or a missing field, which Gson leaves at 0,
     * gives false. This is the only read of scoreState shown.
     */
    public boolean ownScore() {
        return scoreState == 1;
    }

    /**
     * Component scores of the credit score; each is an int that stays 0 when absent from the JSON.
     */
    public static class CreditPropertyBean {

        /**
         * 基本信息认证的投放分值
         */
        @SerializedName("basic_inf_score")
        private int basicInfScore;

        /**
         * 出行行为得分
         */
        @SerializedName("sfy_behavior_score")
        private int sfyBehaviorScore;

        /**
         * 外部认证信息的分值
         */
        @SerializedName("outer_verify_score")
        private int outerVerifyScore;

        /**
         * 飞行行为的分值
         */
        @SerializedName("flight_behavior_score")
        private int flightBehaviorScore;

        public int getBasicInfScore() {
            return this.basicInfScore;
        }

        public int getFlightBehaviorScore() {
            return this.flightBehaviorScore;
        }

        public int getOuterVerifyScore() {
            return this.outerVerifyScore;
        }

        public int getSfyBehaviorScore() {
            return this.sfyBehaviorScore;
        }

        public void setBasicInfScore(int basicInfScore) {
            this.basicInfScore = basicInfScore;
        }

        public void setFlightBehaviorScore(int flightBehaviorScore) {
            this.flightBehaviorScore = flightBehaviorScore;
        }

        public void setOuterVerifyScore(int outerVerifyScore) {
            this.outerVerifyScore = outerVerifyScore;
        }

        public void setSfyBehaviorScore(int sfyBehaviorScore) {
            this.sfyBehaviorScore = sfyBehaviorScore;
        }

    }

}
