/*
 * Supplies the fixed page id 19 to PageDetailFrgment, which renders that stored page.
 */
package com.fentalix.indlive.fragment;

/**
 * Shows the stored Topics page (ApiInterface has no method for it).
 */
public class TopicsFrgment extends PageDetailFrgment {

    @Override
    protected int getPageId() {
        return 19;
    }
}
