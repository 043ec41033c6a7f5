/*
 * Maps one news item in the LatestNews table; getAllLatestNews returns a raw body, so this bean is
 * never a Retrofit return type in ApiInterface.
 */
package com.fentalix.indlive.rest;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Table(name = "LatestNews")
public class LatestNewsBean extends Model implements Serializable {
    /**
     * Kept as a String, so ordering by this column sorts by text, which matches time order only if
     * every value uses one fixed-width format.
     */
    @Column(name = "LatestNewsDateTime")
    @Expose
    @SerializedName("LatestNewsDateTime")
    public String LatestNewsDateTime;
    @Column(name = "LatestNews")
    @Expose
    @SerializedName("LatestNews")
    public String LatestNews;

    public String getLatestNews() {
        return LatestNews;
    }

    public void setLatestNews(String latestNews) {
        LatestNews = latestNews;
    }

    public String getLatestNewsDateTime() {
        return LatestNewsDateTime;
    }

    public void setLatestNewsDateTime(String latestNewsDateTime) {
        LatestNewsDateTime = latestNewsDateTime;
    }
}
