/*
 * Request body that Gson serializes as one "data" field holding the given string.
 */
package com.evvera.xyf.model.request;

import com.google.gson.annotations.SerializedName;

public class ReportRequest {
  @SerializedName("data") private String data;

  public ReportRequest(String data) {
    this.data = data;
  }
}
