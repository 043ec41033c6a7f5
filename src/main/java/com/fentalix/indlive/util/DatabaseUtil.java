/*
 * Reads, clears and searches the locally stored conference data (pages, days, sessions,
 * presentations, chairpersons, news, faculty details, notes and favourite sessions) through
 * ActiveAndroid's Select and Delete builders. Id lookups use executeSingle, which gives back one
 * row or null. List queries give back every matching row, and the deleteAll methods empty a whole
 * table. Sessions, presentations, chairpersons, notes and favourites share the
 * ScientificProgrammeID column, which getFavSession and searchSession use to join tables in Java.
 * No state is kept between calls.
 */
package com.fentalix.indlive.util;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.fentalix.indlive.rest.AddNoteBean;
import com.fentalix.indlive.rest.ChairPersonBean;
import com.fentalix.indlive.rest.DaysBean;
import com.fentalix.indlive.rest.FacultyDetailsBean;
import com.fentalix.indlive.rest.FavirateSessionBean;
import com.fentalix.indlive.rest.LatestNewsBean;
import com.fentalix.indlive.rest.PageBean;
import com.fentalix.indlive.rest.PresentationBean;
import com.fentalix.indlive.rest.SessionBean;

import java.util.ArrayList;
import java.util.List;

public class DatabaseUtil {

    // Get Page Details From Page id

    public static PageBean getPageFromID(String pageID) {

        // The "?" placeholder binds pageID as a query argument rather than splicing it into the
        // SQL; null comes back when no page has that PageID.
        return new Select()
                .from(PageBean.class)
                .where("PageID = ?", pageID)
                .executeSingle();
    }

    public static FavirateSessionBean getSessionFromFavirate(int s_id) {

        return new Select()
                .from(FavirateSessionBean.class)
                .where("ScientificProgrammeID = ?",
                        s_id)
                .executeSingle();
    }

    public static AddNoteBean getAddNote(int s_id) {

        return new Select()
                .from(AddNoteBean.class)
                .where("ScientificProgrammeID = ?",
                        s_id)
                .executeSingle();
    }

    public static List<DaysBean> getDays() {
        return new Select().from(DaysBean.class).execute();
    }

    public static List<SessionBean> getSession(long d_id) {
        // Gives every session whose DayID matches, in the table's stored order, or an empty list
        // for an unknown day.
        return new Select().from(SessionBean.class).where("DayID = ?",
                d_id).execute();
    }

    public static SessionBean getSessionById(long s_id) {
        return new Select()
                .from(SessionBean.class)
                .where("ScientificProgrammeID = ?",
                        s_id)
                .executeSingle();
    }

    public static List<FavirateSessionBean> getFavSession() {
        // Favourites live in their own table, so a favourite can outlive the session it points at.
        List<FavirateSessionBean> mSessionBeenList = new Select().from(FavirateSessionBean.class).execute();

        List<FavirateSessionBean> tempList = new ArrayList<>();

        // One extra query per favourite keeps only those whose session row still exists. With
        // three favourites where one ScientificProgrammeID has no SessionBean row, only the other
        // two come back.
        for (FavirateSessionBean mFavirateSessionBean : mSessionBeenList) {
            if (getSessionById(mFavirateSessionBean.getScientificProgrammeID()) != null)
                tempList.add(mFavirateSessionBean);
        }

        return tempList;
    }

    public static List<PresentationBean> getPresentationList(long d_id) {
        return new Select().from(PresentationBean.class).where("ScientificProgrammeID = ?",
                d_id).execute();
    }

    public static List<ChairPersonBean> getChairPersonList(long d_id) {
        return new Select().from(ChairPersonBean.class).where("ScientificProgrammeID = ?",
                d_id).execute();
    }

    public static List<LatestNewsBean> getLatestNewsList() {
        return new Select().from(LatestNewsBean.class).execute();
    }

    public static FacultyDetailsBean getFacultyDetails() {
        // With no where clause this gives back the first faculty row found, whatever rows the
        // table holds.
        return new Select()
                .from(FacultyDetailsBean.class)
                .executeSingle();
    }

    /**
     * Each deleteAll method removes every row of one table; favourites and notes are not touched
     * by any of them.
     */
    public static void deleteAllPages() {
        new Delete().from(PageBean.class).execute();
    }

    public static void deleteAllDays() {
        new Delete().from(DaysBean.class).execute();
    }

    public static void deleteAllSessions() {
        new Delete().from(SessionBean.class).execute();
    }

    public static void deletePresentations() {
        new Delete().from(PresentationBean.class).execute();
    }

    public static void deleteAllChairperson() {
        new Delete().from(ChairPersonBean.class).execute();
    }

    public static void deleteAllLatestNews() {
        new Delete().from(LatestNewsBean.class).execute();
    }

    public static void deleteAllFaculty() {
        new Delete().from(FacultyDetailsBean.class).execute();
    }

    public static void deleteFavirate(int s_id) {
        // Removes only the favourite rows for this ScientificProgrammeID, so unfavouriting one
        // session leaves the others in place.
        new Delete().from(FavirateSessionBean.class).where("ScientificProgrammeID = ?",
                s_id).execute();
    }

    public static List<SessionBean> searchSession(String text) {
        // Wrapping text in "%" makes each LIKE a substring match, and the two or() clauses mean a
        // hit in title, hall name or topic is enough; a null text becomes the literal "%null%".
        List<SessionBean> mSessionBeanList = new Select()
                .from(SessionBean.class)
                .where("SPTitle LIKE ?", new String[]{"%" + text + "%"})
                .or("SPHallName LIKE ?", new String[]{"%" + text + "%"})
                .or("SPTopic LIKE ?", new String[]{"%" + text + "%"})
                .execute();

        // Sessions are also found through their chairpersons by name, then appended to the direct
        // matches.
        List<ChairPersonBean> mChairPersonBeenList = new Select()
                .from(ChairPersonBean.class)
                .where("ChairPersonName LIKE ?", new String[]{"%" + text + "%"})
                .execute();

        // No duplicates are removed, so a session whose title and chairperson both match, or that
        // has two matching chairpersons, appears more than once.
        if (mChairPersonBeenList != null && mChairPersonBeenList.size() > 0) {
            for (ChairPersonBean mChairPersonBean : mChairPersonBeenList) {

                SessionBean mSessionBean = new Select()
                        .from(SessionBean.class)
                        .where("ScientificProgrammeID = ?",
                                mChairPersonBean.getScientificProgrammeID())
                        .executeSingle();
                // A chairperson whose ScientificProgrammeID has no session row is skipped.
                if (mSessionBean != null)
                    mSessionBeanList.add(mSessionBean);
            }
        }

        return mSessionBeanList;
    }

    public static List<PresentationBean> searchPresentation(String text) {
        // Same three-column substring search as sessions, but with no chairperson join.
        return new Select()
                .from(PresentationBean.class)
                .where("PresentationTitle LIKE ?", new String[]{"%" + text + "%"})
                .or("PresentationHallName LIKE ?", new String[]{"%" + text + "%"})
                .or("PresentationTopic LIKE ?", new String[]{"%" + text + "%"})
                .execute();
    }

    public static List<PageBean> searchPages(String text) {
        // Only PageContent is searched, so a page matching only in other columns is not returned.
        return new Select()
                .from(PageBean.class)
                .where("PageContent LIKE ?", new String[]{"%" + text + "%"})
                .execute();
    }

}
