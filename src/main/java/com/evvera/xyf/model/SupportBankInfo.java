package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

/**
 * A bank that card binding supports: its logo url and its name.
 */
public class SupportBankInfo {
  @SerializedName("img") private String img;
  @SerializedName("name") private String name;

  public String getImg() {
    return img;
  }

  public String getName() {
    return name;
  }
}
