/*
 * Describes an app version record from the server, deserialized by Gson. Three string fields are
 * turned into usable values here: the minimum version becomes an int, and the forced-update and
 * stop-update flags become booleans. All other fields are returned as stored.
 */
package com.evvera.xyf.model;

import timber.log.Timber;

import com.google.gson.annotations.SerializedName;

public class VersionInfo {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    /**
     * The flag is kept as text, and shouldSkip treats only the exact string "1" as set.
     */
    @SerializedName("stop_update")
    private String stopUpdate;
    @SerializedName("version_code")
    private int versionCode;
    /**
     * Stored as a string even though versionCode is an int; getMinVersion does the conversion.
     */
    @SerializedName("min_version")
    private String minVersion;
    @SerializedName("version_name")
    private String versionName;
    @SerializedName("is_forced_update")
    private String isForcedUpdate;
    @SerializedName("app_url")
    private String appUrl;
    @SerializedName("app_md5")
    private String appMd5;
    @SerializedName("os")
    private String os;

    public String getAppMd5() {
        return appMd5;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getIsForcedUpdate() {
        return isForcedUpdate;
    }

    /**
     * Parses the stored text with Integer.parseInt and falls back to 0 on failure. For example,
     * "12" gives 12, while null, empty or "1.2" throw, are logged through Timber, and give 0. A
     * caller comparing versionCode against this result therefore sees any bad input as a minimum
     * of 0.
     */
    public int getMinVersion() {
        int version = 0;
        try {
            version = Integer.parseInt(minVersion);
        } catch (Exception e) {
            Timber.e(e, "min version parse failed");
        }
        return version;
    }

    public String getOs() {
        return os;
    }

    public String getStopUpdate() {
        return stopUpdate;
    }

    public String getTitle() {
        return title;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Only the exact string "1" counts; "true", " 1" or a null field give false. Putting the
     * literal first keeps a null field from throwing.
     */
    public boolean isForceUpdate() {
        return "1".equals(isForcedUpdate);
    }

    public void setAppMd5(String appMd5) {
        this.appMd5 = appMd5;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsForcedUpdate(String isForcedUpdate) {
        this.isForcedUpdate = isForcedUpdate;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setStopUpdate(String stopUpdate) {
        this.stopUpdate = stopUpdate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Uses the same rule as isForceUpdate but on the stop_update flag, so it is true only for "1".
     */
    public boolean shouldSkip() {
        return "1".equals(stopUpdate);
    }
}
