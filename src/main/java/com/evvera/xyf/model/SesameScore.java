/*
 * Gson-mapped holder for one score, kept as a string in a public field.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class SesameScore {

  @SerializedName("zm_score") public String mSesameScore;

}
