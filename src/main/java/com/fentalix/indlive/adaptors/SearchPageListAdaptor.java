/*
 * Gives ListRowAdaptor one text per found page, so only tv_row_title is visible and the other two
 * views are hidden.
 */
package com.fentalix.indlive.adaptors;

import android.content.Context;

import com.fentalix.indlive.rest.PageBean;

import java.util.List;

/**
 * Information page rows found by a search: the page name.
 */
public class SearchPageListAdaptor extends ListRowAdaptor<PageBean> {

    public SearchPageListAdaptor(Context context, List<PageBean> list) {
        super(context, list);
    }

    @Override
    protected CharSequence[] getTexts(PageBean item) {
        return new CharSequence[]{item.getPageName()};
    }
}
