/*
 * Gson-mapped loan figures and links: integer percentages for the first order and for later
 * orders, a refresh interval in seconds, a remaining-time count and two URLs. All numeric fields
 * are primitives, so missing keys read as 0.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpeedLoanCashInfo implements Serializable {
  /**
   * Whole-number percentages; a fractional JSON value such as 12.5 makes Gson fail to parse this
   * int field.
   */
  @SerializedName("percentOfFirstOrder") public int percentOfFirstOrder;
  @SerializedName("percentOfOrder") public int percentOfOrder;
  /**
   * 刷新时间，以秒为单位
   */
  @SerializedName("refreshSeconds") public int refreshSeconds;
  /**
   * This class does not fix its unit; only refreshSeconds is documented as seconds.
   */
  @SerializedName("timeRemaining") public int timeRemaining;
  @SerializedName("vipCardBuyUrl") public String vipCardBuyUrl;
  @SerializedName("vipCardDescUrl") public String vipCardDescUrl;

  public int getPercentOfFirstOrder() {
    return percentOfFirstOrder;
  }

  public int getPercentOfOrder() {
    return percentOfOrder;
  }

  public int getRefreshSeconds() {
    return refreshSeconds;
  }

  public int getTimeRemaining() {
    return timeRemaining;
  }

  public String getVipCardBuyUrl() {
    return vipCardBuyUrl;
  }

  public String getVipCardDescUrl() {
    return vipCardDescUrl;
  }

  public void setPercentOfFirstOrder(int percentOfFirstOrder) {
    this.percentOfFirstOrder = percentOfFirstOrder;
  }

  public void setPercentOfOrder(int percentOfOrder) {
    this.percentOfOrder = percentOfOrder;
  }

  public void setRefreshSeconds(int refreshSeconds) {
    this.refreshSeconds = refreshSeconds;
  }

  public void setTimeRemaining(int timeRemaining) {
    this.timeRemaining = timeRemaining;
  }

  public void setVipCardBuyUrl(String vipCardBuyUrl) {
    this.vipCardBuyUrl = vipCardBuyUrl;
  }

  public void setVipCardDescUrl(String vipCardDescUrl) {
    this.vipCardDescUrl = vipCardDescUrl;
  }
}
