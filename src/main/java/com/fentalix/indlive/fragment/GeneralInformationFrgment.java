/*
 * Supplies the fixed page id 10 to PageDetailFrgment, which loads and renders that stored page.
 */
package com.fentalix.indlive.fragment;

/**
 * Shows the stored General Information page (ApiInterface.getGeneralInformation).
 */
public class GeneralInformationFrgment extends PageDetailFrgment {

    @Override
    protected int getPageId() {
        return 10;
    }
}
