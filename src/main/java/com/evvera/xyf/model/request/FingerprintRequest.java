/*
 * Request body that Gson serializes as a single "data" field holding the map it was given.
 */
package com.evvera.xyf.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class FingerprintRequest {

  @SerializedName("data") private Map data;

  public FingerprintRequest(Map data) {
    this.data = data;
  }
}
