/*
 * Gives ListRowAdaptor two texts per summary; the hit count goes through String.valueOf because a
 * CharSequence is needed, and tv_row_extra is hidden.
 */
package com.fentalix.indlive.adaptors;

import android.content.Context;

import com.fentalix.indlive.rest.SearchBean;

import java.util.List;

/**
 * Search summary rows: the source searched and its number of hits.
 */
public class SearchListAdaptor extends ListRowAdaptor<SearchBean> {

    public SearchListAdaptor(Context context, List<SearchBean> list) {
        super(context, list);
    }

    @Override
    protected CharSequence[] getTexts(SearchBean item) {
        return new CharSequence[]{item.getTitle(), String.valueOf(item.getQty())};
    }
}
