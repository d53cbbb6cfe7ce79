package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

/**
 * The next step for a mobile number: "login", "register", "set_password" or "modify_password".
 * Null when the key is absent.
 */
public class CheckMobileResult {
  @SerializedName("operation") private String operation;

  public String getOperation() {
    return operation;
  }
}
