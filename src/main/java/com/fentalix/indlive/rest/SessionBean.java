/*
 * Maps one session row in the Sessions table and is the element type that getSessionList decodes
 * into. The row key is the id kept by Model, not ScientificProgrammeID, and the class has no JSON
 * name annotations, so decoding relies on the keys matching the field names.
 */
package com.fentalix.indlive.rest;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

@Table(name = "Sessions")
public class SessionBean extends Model implements Serializable {
    @Column(name = "ScientificProgrammeID")
    public int ScientificProgrammeID;
    /**
     * This column is private, unlike the others, so code outside the class must use getDayID and
     * setDayID, while the mapping libraries reach the field by reflection.
     */
    @Column(name = "DayID")
    private int DayID;
    @Column(name = "SPTitle")
    public String SPTitle;
    @Column(name = "SPDayTime")
    public String SPDayTime;
    @Column(name = "SPHallName")
    public String SPHallName;
    @Column(name = "SPTopic")
    public String SPTopic;
    @Column(name = "Panelist")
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
