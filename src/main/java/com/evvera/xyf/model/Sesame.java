/*
 * Gson-mapped holder for a url, an auth info string and a transaction id, all kept as received.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class Sesame {
  /**
   * The fields carry an m prefix but are read and written through unprefixed getters and setters.
   * The JSON keys come from the annotations, not the field names.
   */
  @SerializedName("url") private String mUrl;
  @SerializedName("auth_info") private String mAuthInfo;
  @SerializedName("transaction_id") private String mTransactionId;

  public String getAuthInfo() {
    return mAuthInfo;
  }

  public String getTransactionId() {
    return mTransactionId;
  }

  public String getUrl() {
    return mUrl;
  }

  public void setAuthInfo(String mAuthInfo) {
    this.mAuthInfo = mAuthInfo;
  }

  public void setTransactionId(String mTransactionId) {
    this.mTransactionId = mTransactionId;
  }

  public void setUrl(String mUrl) {
    this.mUrl = mUrl;
  }
}
