/*
 * Gives ListRowAdaptor three texts per favourite session, filling tv_row_title, tv_row_detail and
 * tv_row_extra in that order, so all three views show.
 */
package com.fentalix.indlive.adaptors;

import android.content.Context;

import com.fentalix.indlive.rest.FavirateSessionBean;

import java.util.List;

/**
 * Favourite session rows: title, time and hall.
 */
public class FavSessionListAdaptor extends ListRowAdaptor<FavirateSessionBean> {

    public FavSessionListAdaptor(Context context, List<FavirateSessionBean> list) {
        super(context, list);
    }

    @Override
    protected CharSequence[] getTexts(FavirateSessionBean item) {
        return new CharSequence[]{item.getSPTitle(), item.getSPDayTime(), item.getSPHallName()};
    }
}
