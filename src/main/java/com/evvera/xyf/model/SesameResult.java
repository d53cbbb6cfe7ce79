/*
 * Gson-mapped status string with a case-insensitive success check.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class SesameResult {
  @SerializedName("status") public String mSesameStatus;

  public static final String SUCCESS = "SUCCESS";

  /**
   * Calling equalsIgnoreCase on the constant keeps a null status from throwing. A null status
   * gives false, while "success" gives true.
   */
  public boolean isSesameSuccess() {
    return SUCCESS.equalsIgnoreCase(mSesameStatus);
  }
}
