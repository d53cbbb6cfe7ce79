/*
 * Carries a flight search: a cabin class, a departure time string and two FlightCity endpoints,
 * each a name and value pair, all bound to JSON keys through Gson. Both classes implement
 * Serializable, so a whole search, nested cities included, can go through Java serialization.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlightSearchData implements Serializable{
    @SerializedName("cabinClass")
    public String cabinClass;

    @SerializedName("departure")
    public FlightCity departure;

    @SerializedName("departureTime")
    public String departureTime;

    @SerializedName("destination")
    public FlightCity destination;


    public String getCabinClass() {
        return cabinClass;
    }

    public FlightCity getDeparture() {
        return departure;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public FlightCity getDestination() {
        return destination;
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public void setDeparture(FlightCity departure) {
        this.departure = departure;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setDestination(FlightCity destination) {
        this.destination = destination;
    }


    /**
     * Static nested class, so it needs no enclosing FlightSearchData instance and Gson can build
     * it on its own. It has to stay Serializable, or serializing a FlightSearchData that holds one
     * fails.
     */
    public static class FlightCity implements Serializable {
        @SerializedName("name")
        public String name;

        @SerializedName("value")
        public String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
