/*
 * Carries Gson-mapped lists of banners for recommendations, events and life events, plus one
 * ticket-recommendation object, for a home screen.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so Java serialization of an instance also serializes the Banner lists and the
 * TicketRecommend it holds.
 */
public class AuditHomeData implements Serializable {


    @SerializedName("recommends")
    public List<Banner> recommends;
    @SerializedName("event")
    public List<Banner> event;
    @SerializedName("lifeEvent")
    public List<Banner> lifeEvent;

    /**
     * A single object rather than a list; it stays null when "ticketRecommends" is missing from
     * the JSON.
     */
    @SerializedName("ticketRecommends")
    public TicketRecommend ticketRecommends;

    public List<Banner> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<Banner> recommends) {
        this.recommends = recommends;
    }

    public List<Banner> getEvent() {
        return event;
    }

    public void setEvent(List<Banner> event) {
        this.event = event;
    }

    public List<Banner> getLifeEvent() {
        return lifeEvent;
    }

    public void setLifeEvent(List<Banner> lifeEvent) {
        this.lifeEvent = lifeEvent;
    }

    public TicketRecommend getTicketRecommends() {
        return ticketRecommends;
    }

    public void setTicketRecommends(TicketRecommend ticketRecommends) {
        this.ticketRecommends = ticketRecommends;
    }
}
