/*
 * Supplies the fixed page id 11 to PageDetailFrgment, which renders that stored page.
 */
package com.fentalix.indlive.fragment;

/**
 * Shows the stored Venue page (ApiInterface.getVanue).
 */
public class VanueFrgment extends PageDetailFrgment {

    @Override
    protected int getPageId() {
        return 11;
    }
}
