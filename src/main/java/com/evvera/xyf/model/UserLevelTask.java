/*
 * Gson-mapped level task: title, description, image, button text, an action with its value, a
 * completion flag kept as a string, and a list of UserLevelTaskTag tags. The two helpers isFinish
 * and isNative turn the string fields into booleans.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserLevelTask implements Serializable {

  public static final String CASH_REPAY = "cash_repay";
  public static final String CASH_LOAN = "cash_loan";
  public static final String USERINFO_SETTING = "userinfo_setting";

  @SerializedName("action") public String action;
  @SerializedName("action_value") public String actionValue;
  @SerializedName("button") public String button;
  @SerializedName("desc") public String desc;
  @SerializedName("img") public String img;
  /**
   * Kept as raw text; getIsFinish returns it unchanged while isFinish reads it as a boolean.
   */
  @SerializedName("is_finish") public String isFinish;
  @SerializedName("tag") public List<UserLevelTaskTag> tag;
  @SerializedName("title") public String title;

  public String getAction() {
    return action;
  }

  public String getActionValue() {
    return actionValue;
  }

  public String getButton() {
    return button;
  }

  public String getDesc() {
    return desc;
  }

  public String getImg() {
    return img;
  }

  public String getIsFinish() {
    return isFinish;
  }

  /**
   * True only for "yes" in any letter case, such as "YES"; "no", "1", "true" or null give false.
   * Calling equalsIgnoreCase on the literal keeps a null field from throwing.
   */
  public boolean isFinish() {
    return "yes".equalsIgnoreCase(isFinish);
  }

  public List<UserLevelTaskTag> getTag() {
    return tag;
  }

  public String getTitle() {
    return title;
  }

  /**
   * Unlike isFinish, this match is case-sensitive: only exactly "native" gives true, so "Native"
   * gives false, and a null action gives false.
   */
  public boolean isNative() {
    return "native".equals(action);
  }

  public void setAction(String action) {
    this.action = action;
  }

  public void setActionValue(String actionValue) {
    this.actionValue = actionValue;
  }

  public void setButton(String button) {
    this.button = button;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public void setImg(String img) {
    this.img = img;
  }

  public void setIsFinish(String isFinish) {
    this.isFinish = isFinish;
  }

  public void setTag(List<UserLevelTaskTag> tag) {
    this.tag = tag;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
