/*
 * Maps one chairperson row of the ChairPersons table, linked to a programme through
 * ScientificProgrammeID; the row key is the id kept by Model, so nothing here prevents duplicate
 * chairperson entries.
 */
package com.fentalix.indlive.rest;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

@Table(name = "ChairPersons")
public class ChairPersonBean extends Model implements Serializable {
    /**
     * Stored as text here, while SessionBean holds the same id as an int, so lookups against
     * sessions must compare the string form.
     */
    @Column(name = "ScientificProgrammeID")
    public String ScientificProgrammeID;
    @Column(name = "ChairPersonID")
    public String ChairPersonID;
    @Column(name = "ChairPersonName")
    public String ChairPersonName;

    public String getScientificProgrammeID() {
        return ScientificProgrammeID;
    }

    public void setScientificProgrammeID(String scientificProgrammeID) {
        ScientificProgrammeID = scientificProgrammeID;
    }

    public String getChairPersonID() {
        return ChairPersonID;
    }

    public void setChairPersonID(String chairPersonID) {
        ChairPersonID = chairPersonID;
    }

    public String getChairPersonName() {
        return ChairPersonName;
    }

    public void setChairPersonName(String chairPersonName) {
        ChairPersonName = chairPersonName;
    }
}
