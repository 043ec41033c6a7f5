/*
 * Supplies the fixed page id 17 to PageDetailFrgment, which loads and renders that stored page.
 */
package com.fentalix.indlive.fragment;

/**
 * Shows the stored Academic Partners page (ApiInterface.getAcadmicPartners).
 */
public class AcadmicPartnersFrgment extends PageDetailFrgment {

    @Override
    protected int getPageId() {
        return 17;
    }
}
