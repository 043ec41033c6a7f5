/*
 * Supplies the fixed page id 6 to PageDetailFrgment, which loads and renders that stored page.
 */
package com.fentalix.indlive.fragment;

/**
 * Shows the stored National Faculty page (ApiInterface.getNationalFaculty).
 */
public class NationalFacultyFrgment extends PageDetailFrgment {

    @Override
    protected int getPageId() {
        return 6;
    }
}
