/*
 * Maps one row of the Days table, pairing a numeric DayID with its date kept as text; getDays
 * decodes the server's list straight into these objects.
 */
package com.fentalix.indlive.rest;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

@Table(name = "Days")
public class DaysBean extends Model implements Serializable {
    @Column(name = "DayID")
    public int DayID;
    @Column(name = "DayDate")
    public String DayDate;

    public int getDayID() {
        return DayID;
    }

    public void setDayID(int dayID) {
        DayID = dayID;
    }

    public String getDayDate() {
        return DayDate;
    }

    public void setDayDate(String dayDate) {
        DayDate = dayDate;
    }
}
