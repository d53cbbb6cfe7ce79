/*
 * Gson-mapped holder for a single public string read from the JSON key key.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class Test {

  @SerializedName("key")
  public String key;

}
