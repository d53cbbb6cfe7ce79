package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserLevelTaskTag implements Serializable {
  @SerializedName("value") private String value;

  public String getValue() {
    return value;
  }
}
