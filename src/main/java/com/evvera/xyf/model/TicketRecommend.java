/*
 * Gson-mapped flight block: one link string from flight_url and the FlightRecommend entries read
 * from the list key.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketRecommend {
  @SerializedName("flight_url") public String flightUrl;
  /**
   * The field is named flights but its JSON key is list; only the annotation ties them together.
   */
  @SerializedName("list") public List<FlightRecommend> flights;

  public String getFlightUrl() {
    return flightUrl;
  }

  public List<FlightRecommend> getFlights() {
    return flights;
  }

  public void setFlightUrl(String flightUrl) {
    this.flightUrl = flightUrl;
  }

  public void setFlights(List<FlightRecommend> flights) {
    this.flights = flights;
  }
}
