/*
 * Supplies the fixed page id 15 to PageDetailFrgment, which loads and renders that stored page.
 */
package com.fentalix.indlive.fragment;

/**
 * Shows the stored Abstract Submission page (ApiInterface.getAbstractSubmission).
 */
public class AbstractSubmissionFrgment extends PageDetailFrgment {

    @Override
    protected int getPageId() {
        return 15;
    }
}
