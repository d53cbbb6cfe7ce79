package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

/**
 * One step of a repayment's progress: its title, its description and an extra note.
 */
public class RepayResultProgress {
  @SerializedName("step") private String step;
  @SerializedName("desc") private String desc;
  @SerializedName("extra") private String extra;

  public String getStep() {
    return step;
  }

  public String getDesc() {
    return desc;
  }

  public String getExtra() {
    return extra;
  }
}
