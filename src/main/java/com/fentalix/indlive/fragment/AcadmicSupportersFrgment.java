/*
 * Supplies the fixed page id 16 to PageDetailFrgment, which loads and renders that stored page.
 */
package com.fentalix.indlive.fragment;

/**
 * Shows the stored Academic Supporters page (ApiInterface.getAcadmicSupporters).
 */
public class AcadmicSupportersFrgment extends PageDetailFrgment {

    @Override
    protected int getPageId() {
        return 16;
    }
}
