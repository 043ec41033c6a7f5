/*
 * Gives ListRowAdaptor two texts per item: the news goes in tv_row_title and the date in
 * tv_row_detail, while tv_row_extra is hidden.
 */
package com.fentalix.indlive.adaptors;

import android.content.Context;

import com.fentalix.indlive.rest.LatestNewsBean;

import java.util.List;

/**
 * News rows: the news and its date.
 */
public class LatestNewsAdaptor extends ListRowAdaptor<LatestNewsBean> {

    public LatestNewsAdaptor(Context context, List<LatestNewsBean> list) {
        super(context, list);
    }

    @Override
    protected CharSequence[] getTexts(LatestNewsBean item) {
        return new CharSequence[]{item.getLatestNews(), item.getLatestNewsDateTime()};
    }
}
