/*
 * Gson-mapped holder for three LayoutData sections of a JSON payload, keyed unit_flight_card,
 * unit_gold_card and unit_header. Each field is public and also has a plain getter and setter, and
 * any key missing from the JSON leaves its field null.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RightsData implements Serializable {

  @SerializedName("unit_flight_card") public LayoutData unitFlightCard;
  @SerializedName("unit_gold_card") public LayoutData unitGoldCard;
  @SerializedName("unit_header") public LayoutData unitHeader;

  public LayoutData getUnitFlightCard() {
    return unitFlightCard;
  }

  public LayoutData getUnitGoldCard() {
    return unitGoldCard;
  }

  public LayoutData getUnitHeader() {
    return unitHeader;
  }

  public void setUnitFlightCard(LayoutData unitFlightCard) {
    this.unitFlightCard = unitFlightCard;
  }

  public void setUnitGoldCard(LayoutData unitGoldCard) {
    this.unitGoldCard = unitGoldCard;
  }

  public void setUnitHeader(LayoutData unitHeader) {
    this.unitHeader = unitHeader;
  }
}
