/*
 * Supplies the fixed page id 12 to PageDetailFrgment, which loads and renders that stored page.
 */
package com.fentalix.indlive.fragment;

/**
 * Shows the stored Organising Council page (ApiInterface.getOrganisingCouncil).
 */
public class OrganisingCounsilFrgment extends PageDetailFrgment {

    @Override
    protected int getPageId() {
        return 12;
    }
}
