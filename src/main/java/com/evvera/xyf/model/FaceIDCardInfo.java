package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

/**
 * The fields read from the front and back of an identity card by OCR.
 */
public class FaceIDCardInfo {
  @SerializedName("name") private String name;
  @SerializedName("id_card_number") private String idCardNumber;
  @SerializedName("birthday") private String birthday;
  @SerializedName("gender") private String gender;
  @SerializedName("race") private String race;
  @SerializedName("issued_by") private String issuedBy;
  @SerializedName("valid_date") private String validDate;

  public String getName() {
    return name;
  }

  public String getIdCardNumber() {
    return idCardNumber;
  }

  public String getBirthday() {
    return birthday;
  }

  public String getGender() {
    return gender;
  }

  public String getRace() {
    return race;
  }

  public String getIssuedBy() {
    return issuedBy;
  }

  public String getValidDate() {
    return validDate;
  }
}
