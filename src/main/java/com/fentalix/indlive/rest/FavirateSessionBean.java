/*
 * Keeps a session the user has marked in the FavirateSessions table, with the same columns and
 * types as SessionBean, so a session's fields can be copied across one by one. The row key is the
 * id kept by Model, not ScientificProgrammeID, so the same programme can be saved twice unless the
 * caller checks first.
 */
package com.fentalix.indlive.rest;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Table(name = "FavirateSessions")
public class FavirateSessionBean extends Model implements Serializable {
    @Column(name = "ScientificProgrammeID")
    @Expose
    @SerializedName("ScientificProgrammeID")
    public int ScientificProgrammeID;
    /**
     * DayID is public here but private in SessionBean, so copying it across must go through
     * getDayID there.
     */
    @Column(name = "DayID")
    @Expose
    @SerializedName("DayID")
    public int DayID;
    @Column(name = "SPTitle")
    @Expose
    @SerializedName("SPTitle")
    public String SPTitle;
    @Column(name = "SPDayTime")
    @Expose
    @SerializedName("SPDayTime")
    public String SPDayTime;
    @Column(name = "SPHallName")
    @Expose
    @SerializedName("SPHallName")
    public String SPHallName;
    @Column(name = "SPTopic")
    @Expose
    @SerializedName("SPTopic")
    public String SPTopic;
    @Column(name = "Panelist")
    @Expose
    @SerializedName("Panelist")
    public String Panelist;

    public int getDayID() {
        return DayID;
    }

    public void setDayID(int dayID) {
        DayID = dayID;
    }

    public int getScientificProgrammeID() {
        return ScientificProgrammeID;
    }

    public void setScientificProgrammeID(int scientificProgrammeID) {
        ScientificProgrammeID = scientificProgrammeID;
    }

    public String getSPTitle() {
        return SPTitle;
    }

    public void setSPTitle(String SPTitle) {
        this.SPTitle = SPTitle;
    }

    public String getSPDayTime() {
        return SPDayTime;
    }

    public void setSPDayTime(String SPDayTime) {
        this.SPDayTime = SPDayTime;
    }

    public String getSPHallName() {
        return SPHallName;
    }

    public void setSPHallName(String SPHallName) {
        this.SPHallName = SPHallName;
    }

    public String getSPTopic() {
        return SPTopic;
    }

    public void setSPTopic(String SPTopic) {
        this.SPTopic = SPTopic;
    }

    public String getPanelist() {
        return Panelist;
    }

    public void setPanelist(String Panelist) {
        this.Panelist = Panelist;
    }
}
