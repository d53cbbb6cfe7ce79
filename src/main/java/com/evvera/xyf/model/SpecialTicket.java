/*
 * Gson-mapped route offer: departure and destination codes with display names, a raw and a display
 * departure time, the lowest price as a string, a jump link and an is_login flag. Its fields are
 * public and mirrored by plain getters and setters, so setting a field directly has the same
 * effect as calling its setter.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpecialTicket implements Serializable {

  @SerializedName("departure") public String departure;
  @SerializedName("departureName") public String departureName;
  @SerializedName("departureTime") public String departureTime;
  /**
   * Kept apart from departureTime; the class never derives one from the other, so both must be
   * supplied.
   */
  @SerializedName("departureTime_for_show") public String departureTimeForShow;
  @SerializedName("destination") public String destination;
  @SerializedName("destinationName") public String destinationName;
  /**
   * A primitive, so an absent is_login deserializes as false.
   */
  @SerializedName("is_login") public boolean isLogin;
  @SerializedName("jumpUrl") public String jumpUrl;
  /**
   * Kept as the string received; callers must parse it before comparing or adding prices.
   */
  @SerializedName("lowestPrice") public String lowestPrice;

  public String getDeparture() {
    return departure;
  }

  public String getDepartureName() {
    return departureName;
  }

  public String getDepartureTime() {
    return departureTime;
  }

  public String getDepartureTimeForShow() {
    return departureTimeForShow;
  }

  public String getDestination() {
    return destination;
  }

  public String getDestinationName() {
    return destinationName;
  }

  public String getJumpUrl() {
    return jumpUrl;
  }

  public String getLowestPrice() {
    return lowestPrice;
  }

  public boolean isLogin() {
    return isLogin;
  }

  public void setDeparture(String departure) {
    this.departure = departure;
  }

  public void setDepartureName(String departureName) {
    this.departureName = departureName;
  }

  public void setDepartureTime(String departureTime) {
    this.departureTime = departureTime;
  }

  public void setDepartureTimeForShow(String departureTimeForShow) {
    this.departureTimeForShow = departureTimeForShow;
  }

  public void setDestination(String destination) {
    this.destination = destination;
  }

  public void setDestinationName(String destinationName) {
    this.destinationName = destinationName;
  }

  public void setJumpUrl(String jumpUrl) {
    this.jumpUrl = jumpUrl;
  }

  public void setLogin(boolean login) {
    isLogin = login;
  }

  public void setLowestPrice(String lowestPrice) {
    this.lowestPrice = lowestPrice;
  }
}
