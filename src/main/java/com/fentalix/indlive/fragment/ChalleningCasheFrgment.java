package com.fentalix.indlive.fragment;

/**
 * Shows the stored Challenging Cases Course page (ApiInterface.getChalleningCasesCourse).
 */
public class ChalleningCasheFrgment extends PageDetailFrgment {

    @Override
    protected int getPageId() {
        return 14;
    }
}
