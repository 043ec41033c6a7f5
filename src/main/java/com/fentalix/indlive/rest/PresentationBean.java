/*
 * Maps one presentation row in the Presentations table, linked to its session by
 * ScientificProgrammeID and identified by SPPresentationID. getPresentationByScientificProgramme
 * and getPresentationList decode straight into lists of it, and every field, ids included, is a
 * string. The row key is the id kept by Model, so saving a freshly decoded list again inserts new
 * rows rather than replacing the old ones.
 */
package com.fentalix.indlive.rest;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

@Table(name = "Presentations")
public class PresentationBean extends Model implements Serializable {
    /**
     * A String here but an int in SessionBean, so matching presentations to a session means
     * comparing against the id's decimal text, such as "12" for session id 12.
     */
    @Column(name = "ScientificProgrammeID")
    public String ScientificProgrammeID;
    @Column(name = "SPPresentationID")
    public String SPPresentationID;
    @Column(name = "PresentationTitle")
    public String PresentationTitle;
    @Column(name = "PresentationDayTime")
    public String PresentationDayTime;
    @Column(name = "PresentationHallName")
    public String PresentationHallName;
    /**
     * Any list of speakers is kept in this one text column rather than as separate rows.
     */
    @Column(name = "PresentationSpeakers")
    public String PresentationSpeakers;
    @Column(name = "PresentationTopic")
    public String PresentationTopic;

    public String getSPPresentationID() {
        return SPPresentationID;
    }

    public void setSPPresentationID(String SPPresentationID) {
        this.SPPresentationID = SPPresentationID;
    }

    public String getScientificProgrammeID() {
        return ScientificProgrammeID;
    }

    public void setScientificProgrammeID(String scientificProgrammeID) {
        ScientificProgrammeID = scientificProgrammeID;
    }

    public String getPresentationTitle() {
        return PresentationTitle;
    }

    public void setPresentationTitle(String presentationTitle) {
        PresentationTitle = presentationTitle;
    }

    public String getPresentationDayTime() {
        return PresentationDayTime;
    }

    public void setPresentationDayTime(String presentationDayTime) {
        PresentationDayTime = presentationDayTime;
    }

    public String getPresentationHallName() {
        return PresentationHallName;
    }

    public void setPresentationHallName(String presentationHallName) {
        PresentationHallName = presentationHallName;
    }

    public String getPresentationSpeakers() {
        return PresentationSpeakers;
    }

    public void setPresentationSpeakers(String PresentationSpeakers) {
        this.PresentationSpeakers = PresentationSpeakers;
    }

    public String getPresentationTopic() {
        return PresentationTopic;
    }

    public void setPresentationTopic(String presentationTopic) {
        PresentationTopic = presentationTopic;
    }
}
