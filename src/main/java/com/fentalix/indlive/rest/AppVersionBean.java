/*
 * Holds the version number and type decoded from getAppVersion; it is not a Model, so it is never
 * stored in the database.
 */
package com.fentalix.indlive.rest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * bean of app version, call getAppVersion it will return data in this format
 *
 */
public class AppVersionBean implements Serializable {
    /**
     * As a float, a version of 1.10 decodes to the same value as 1.1, and 1.9 compares greater
     * than 1.10.
     */
    @SerializedName("AppVersion")
    public float AppVersion;
    @SerializedName("AppType")
    public String AppType;

    public AppVersionBean(float AppVersion, String AppType) {
        this.AppVersion = AppVersion;
        this.AppType = AppType;
    }

    public float getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(float appVersion) {
        AppVersion = appVersion;
    }

    public String getAppType() {
        return AppType;
    }

    public void setAppType(String appType) {
        AppType = appType;
    }
}
