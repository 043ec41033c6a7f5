/*
 * Gives ListRowAdaptor one text per chairperson, so tv_row_detail and tv_row_extra are hidden in
 * every row.
 */
package com.fentalix.indlive.adaptors;

import android.content.Context;

import com.fentalix.indlive.rest.ChairPersonBean;

import java.util.List;

/**
 * Chairperson rows: the name.
 */
public class ChairpersonListAdaptor extends ListRowAdaptor<ChairPersonBean> {

    public ChairpersonListAdaptor(Context context, List<ChairPersonBean> list) {
        super(context, list);
    }

    @Override
    protected CharSequence[] getTexts(ChairPersonBean item) {
        return new CharSequence[]{item.getChairPersonName()};
    }
}
