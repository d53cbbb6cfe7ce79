/*
 * Gson-mapped sign-in state: three display strings (title, subtitle and content), a url, the
 * is_sign flag and a total_times count, each with a plain getter and setter.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignInfo implements Serializable {

  @SerializedName("content") public String content;
  /**
   * A primitive, so a missing is_sign reads as false; the setter is named setSign and the getter
   * isSign, so the field name and the accessor names differ.
   */
  @SerializedName("is_sign") public boolean isSign;
  @SerializedName("subtitle") public String subtitle;
  @SerializedName("title") public String title;
  /**
   * Primitive int, so an absent total_times reads as 0 rather than null.
   */
  @SerializedName("total_times") public int totalTimes;
  @SerializedName("url") public String url;

  public String getContent() {
    return content;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public String getTitle() {
    return title;
  }

  public int getTotalTimes() {
    return totalTimes;
  }

  public String getUrl() {
    return url;
  }

  public boolean isSign() {
    return isSign;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setSign(boolean sign) {
    isSign = sign;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTotalTimes(int totalTimes) {
    this.totalTimes = totalTimes;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
