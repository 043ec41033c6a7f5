/*
 * Supplies the fixed page id 5 to PageDetailFrgment, which loads and renders that stored page.
 */
package com.fentalix.indlive.fragment;

/**
 * Shows the stored International Faculty page (ApiInterface.getInternationalFaculty).
 */
public class InternationalFacultyFrgment extends PageDetailFrgment {

    @Override
    protected int getPageId() {
        return 5;
    }
}
