package com.fentalix.indlive.rest;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The row key is the id kept by Model, not ScientificProgrammeID; AddNoteFrgment keeps one note
 * per programme by saving into the stored one.
 */
@Table(name = "Notes")
public class AddNoteBean extends Model implements Serializable {
    @Column(name = "ScientificProgrammeID")
    @Expose
    @SerializedName("ScientificProgrammeID")
    public int ScientificProgrammeID;
    @Column(name = "Note")
    @Expose
    @SerializedName("Note")
    public String Note;

    public int getScientificProgrammeID() {
        return ScientificProgrammeID;
    }

    public void setScientificProgrammeID(int scientificProgrammeID) {
        ScientificProgrammeID = scientificProgrammeID;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String Note) {
        this.Note = Note;
    }
}
