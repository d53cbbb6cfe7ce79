/*
 * Plain holder of five public string fields, each starting as an empty string rather than null,
 * with a toString that prints every field.
 */
package com.evvera.xyf.model.request;

public class PictureRequest {
  public String date = "";
  public String latitude = "";
  public String longitude = "";
  public String make = "";
  public String model = "";

  /**
   * A fresh instance prints PictureRequest{date='', latitude='', longitude='', make='', model=''},
   * with each value in single quotes.
   */
  @Override public String toString() {
    return "PictureRequest{"
        + "date='"
        + date
        + '\''
        + ", latitude='"
        + latitude
        + '\''
        + ", longitude='"
        + longitude
        + '\''
        + ", make='"
        + make
        + '\''
        + ", model='"
        + model
        + '\''
        + '}';
  }
}
