/*
 * Supplies the fixed page id 18 to PageDetailFrgment, which loads and renders that stored page.
 */
package com.fentalix.indlive.fragment;

/**
 * Shows the stored Fellow Courses page (ApiInterface.getFellowCourse).
 */
public class FellowCoursesFrgment extends PageDetailFrgment {

    @Override
    protected int getPageId() {
        return 18;
    }
}
