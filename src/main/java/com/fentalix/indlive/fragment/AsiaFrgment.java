/*
 * Supplies the fixed page id 21 to PageDetailFrgment, which renders that stored page.
 */
package com.fentalix.indlive.fragment;

/**
 * Shows the stored Asia page (ApiInterface has no method for it).
 */
public class AsiaFrgment extends PageDetailFrgment {

    @Override
    protected int getPageId() {
        return 21;
    }
}
