package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class FlightBean {
  @SerializedName("letters") private String letters;

  public String getLetters() {
    return letters;
  }
}
