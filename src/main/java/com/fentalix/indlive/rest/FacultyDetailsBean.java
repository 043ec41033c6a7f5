/*
 * Maps one row of the FacultyDetails table holding two text fields; unlike most of the beans it is
 * not Serializable, so it cannot be put in an Intent or Bundle as a Serializable extra.
 */
package com.fentalix.indlive.rest;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "FacultyDetails")
public class FacultyDetailsBean extends Model {
    @Column(name = "Commitment")
    public String Commitment;
    @Column(name = "Transportation")
    public String Transportation;

    public String getCommitment() {
        return Commitment;
    }

    public void setCommitment(String commitment) {
        Commitment = commitment;
    }

    public String getTransportation() {
        return Transportation;
    }

    public void setTransportation(String transportation) {
        Transportation = transportation;
    }

}
