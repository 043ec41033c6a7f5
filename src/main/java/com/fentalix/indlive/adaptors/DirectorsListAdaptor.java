/*
 * Builds its own list from storage when constructed, then gives ListRowAdaptor two texts per page,
 * so tv_row_extra stays hidden.
 */
package com.fentalix.indlive.adaptors;

import android.content.Context;
import android.text.Html;

import com.fentalix.indlive.rest.PageBean;
import com.fentalix.indlive.util.DatabaseUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows for the stored pages 2, 3 and 4 (course director, course co-director, advisor): name and
 * content. A page not stored yet has no row.
 */
public class DirectorsListAdaptor extends ListRowAdaptor<PageBean> {

    public DirectorsListAdaptor(Context context) {
        // The pages are read only once, here, so a page stored later appears only in a new
        // adaptor.
        super(context, getDirectorPages());
    }

    private static List<PageBean> getDirectorPages() {
        List<PageBean> pages = new ArrayList<>();
        // Ids run 2 to 4 inclusive, in that order; for example, if only page 3 is stored, the list
        // has one row.
        for (int pageId = 2; pageId <= 4; pageId++) {
            PageBean page = DatabaseUtil.getPageFromID(String.valueOf(pageId));
            if (page != null) {
                pages.add(page);
            }
        }
        return pages;
    }

    @Override
    protected CharSequence[] getTexts(PageBean item) {
        // fromHtml turns the stored HTML into styled text that a TextView can show.
        return new CharSequence[]{item.getPageName(), Html.fromHtml(item.getPageContent())};
    }
}
