package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

/**
 * One step of a cash order's progress: its title and its description.
 */
public class GetCashProgress {
  @SerializedName("step") private String step;
  @SerializedName("desc") private String desc;

  public String getStep() {
    return step;
  }

  public String getDesc() {
    return desc;
  }
}
