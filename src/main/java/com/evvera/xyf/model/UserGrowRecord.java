/*
 * Gson-mapped entry for one score change: id, creation time string, mobile, direction, remark,
 * score, type code and type name, and a reward record id. The int fields read as 0 when their keys
 * are absent.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserGrowRecord implements Serializable {
  @SerializedName("created_time") public String createdTime;
  @SerializedName("id") public int id;
  @SerializedName("mobile") public String mobile;
  /**
   * Holds the direction as text; isOurOrIn is the only shown code that interprets it.
   */
  @SerializedName("out_or_in") public String outOrIn;
  @SerializedName("remark") public String remark;
  /**
   * A plain int; a fractional JSON value makes Gson fail to parse this field.
   */
  @SerializedName("score") public int score;
  @SerializedName("type") public String type;
  @SerializedName("type_name") public String typeName;
  @SerializedName("user_reward_record_id") public int userRewardRecordId;

  public String getCreatedTime() {
    return createdTime;
  }

  public int getId() {
    return id;
  }

  public String getMobile() {
    return mobile;
  }

  public String getOutOrIn() {
    return outOrIn;
  }

  public String getRemark() {
    return remark;
  }

  public int getScore() {
    return score;
  }

  public String getType() {
    return type;
  }

  public String getTypeName() {
    return typeName;
  }

  public int getUserRewardRecordId() {
    return userRewardRecordId;
  }

  /**
   * True only when outOrIn equals "in" ignoring case, so "IN" gives true while "out" or null gives
   * false. Calling equalsIgnoreCase on the literal keeps a null field from throwing.
   */
  public boolean isOurOrIn() {
    return "in".equalsIgnoreCase(outOrIn);
  }

  public void setCreatedTime(String createdTime) {
    this.createdTime = createdTime;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public void setOutOrIn(String outOrIn) {
    this.outOrIn = outOrIn;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setScore(int score) {
    this.score = score;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setTypeName(String typeName) {
    this.typeName = typeName;
  }

  public void setUserRewardRecordId(int userRewardRecordId) {
    this.userRewardRecordId = userRewardRecordId;
  }
}
