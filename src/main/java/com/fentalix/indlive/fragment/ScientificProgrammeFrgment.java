/*
 * Supplies the fixed page id 13 to PageDetailFrgment, which loads and renders that stored page.
 */
package com.fentalix.indlive.fragment;

/**
 * Shows the stored Scientific Programme page (ApiInterface.getScientificProgramme).
 */
public class ScientificProgrammeFrgment extends PageDetailFrgment {

    @Override
    protected int getPageId() {
        return 13;
    }
}
