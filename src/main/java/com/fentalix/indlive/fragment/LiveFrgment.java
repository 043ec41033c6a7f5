/*
 * Supplies the fixed page id 22 to PageDetailFrgment, which renders that stored page.
 */
package com.fentalix.indlive.fragment;

/**
 * Shows the stored Live page (ApiInterface has no method for it).
 */
public class LiveFrgment extends PageDetailFrgment {

    @Override
    protected int getPageId() {
        return 22;
    }
}
