/*
 * Gives ListRowAdaptor three texts per stored session, the same fields in the same order that
 * FavSessionListAdaptor uses for favourites.
 */
package com.fentalix.indlive.adaptors;

import android.content.Context;

import com.fentalix.indlive.rest.SessionBean;

import java.util.List;

/**
 * Session rows: title, time and hall.
 */
public class SessionListAdaptor extends ListRowAdaptor<SessionBean> {

    public SessionListAdaptor(Context context, List<SessionBean> list) {
        super(context, list);
    }

    @Override
    protected CharSequence[] getTexts(SessionBean item) {
        return new CharSequence[]{item.getSPTitle(), item.getSPDayTime(), item.getSPHallName()};
    }
}
