/*
 * Supplies the fixed page id 20 to PageDetailFrgment, which renders that stored page.
 */
package com.fentalix.indlive.fragment;

/**
 * Shows the stored Research page (ApiInterface has no method for it).
 */
public class ResearchFrgment extends PageDetailFrgment {

    @Override
    protected int getPageId() {
        return 20;
    }
}
