/*
 * Gson-mapped travel package entry: id, supplier id, name, cover image, destination tag, a reason
 * text, down and monthly payment strings, and a nested CityInfo with departure and arrival cities.
 * Each field is public and mirrored by a getter and setter, and keys missing from the JSON leave
 * their fields null.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class TravelRecommend {

  /**
   * Read from the nested cities_info object; if that object is absent this field is null, so
   * getCitiesInfo().getArrivalCity() would throw.
   */
  @SerializedName("cities_info") public CityInfo citiesInfo;
  @SerializedName("cover_image") public String coverImage;
  @SerializedName("destination_tag") public String destinationTag;
  /**
   * Both payment amounts stay strings as sent, so any arithmetic needs explicit parsing first.
   */
  @SerializedName("down_payment") public String downPayment;
  /**
   * id and supplierId are strings; Gson's string adapter also accepts a JSON number here and
   * stores its text.
   */
  @SerializedName("id") public String id;
  @SerializedName("monthly_payment") public String monthlyPayment;
  @SerializedName("name") public String name;
  @SerializedName("recommended_reason") public String recommendedReason;
  @SerializedName("supplier_id") public String supplierId;

  public CityInfo getCitiesInfo() {
    return citiesInfo;
  }

  public String getCoverImage() {
    return coverImage;
  }

  public String getDestinationTag() {
    return destinationTag;
  }

  public String getDownPayment() {
    return downPayment;
  }

  public String getId() {
    return id;
  }

  public String getMonthlyPayment() {
    return monthlyPayment;
  }

  public String getName() {
    return name;
  }

  public String getRecommendedReason() {
    return recommendedReason;
  }

  public String getSupplierId() {
    return supplierId;
  }

  public void setCitiesInfo(CityInfo citiesInfo) {
    this.citiesInfo = citiesInfo;
  }

  public void setCoverImage(String coverImage) {
    this.coverImage = coverImage;
  }

  public void setDestinationTag(String destinationTag) {
    this.destinationTag = destinationTag;
  }

  public void setDownPayment(String downPayment) {
    this.downPayment = downPayment;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setMonthlyPayment(String monthlyPayment) {
    this.monthlyPayment = monthlyPayment;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setRecommendedReason(String recommendedReason) {
    this.recommendedReason = recommendedReason;
  }

  public void setSupplierId(String supplierId) {
    this.supplierId = supplierId;
  }

  /**
   * A non-static inner class, so code that builds one directly needs an enclosing TravelRecommend
   * instance.
   */
  public class CityInfo {

    @SerializedName("arrival_city") public String arrivalCity;
    @SerializedName("departure_city") public String departureCity;

    public String getArrivalCity() {
      return arrivalCity;
    }

    public String getDepartureCity() {
      return departureCity;
    }

    public void setArrivalCity(String arrivalCity) {
      this.arrivalCity = arrivalCity;
    }

    public void setDepartureCity(String departureCity) {
      this.departureCity = departureCity;
    }
  }
}
