package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

/**
 * The salt the server hands out for hashing a login or pay password.
 */
public class Salt {
  @SerializedName("salt") private String salt;

  public String getSalt() {
    return salt;
  }
}
