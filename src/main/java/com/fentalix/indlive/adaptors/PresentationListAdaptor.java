/*
 * Gives ListRowAdaptor three texts per presentation: title in tv_row_title, time in tv_row_detail
 * and speakers in tv_row_extra, so all three views show.
 */
package com.fentalix.indlive.adaptors;

import android.content.Context;

import com.fentalix.indlive.rest.PresentationBean;

import java.util.List;

/**
 * Presentation rows: title, time and speakers.
 */
public class PresentationListAdaptor extends ListRowAdaptor<PresentationBean> {

    public PresentationListAdaptor(Context context, List<PresentationBean> list) {
        super(context, list);
    }

    @Override
    protected CharSequence[] getTexts(PresentationBean item) {
        return new CharSequence[]{item.getPresentationTitle(), item.getPresentationDayTime(), item.getPresentationSpeakers()};
    }
}
