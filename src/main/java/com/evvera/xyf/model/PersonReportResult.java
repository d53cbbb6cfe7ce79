/*
 * Wraps the single report_url string; it stays null when the key is absent.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonReportResult implements Serializable {
    @SerializedName("report_url")
    public String reportUrl;

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

}
