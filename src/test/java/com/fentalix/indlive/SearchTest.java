/*
 * Drives the search screen, which is tile 8 of the home grid. search() enters text and fires the
 * keyboard's search action, and the summary list then gives one row per kind of source with its
 * match count. Clicking a row opens that kind's list, and items in it open their detail screens. A
 * search with no hit shows a dialog and empties the summary.
 */
package com.fentalix.indlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.fentalix.indlive.fragment.PageDetailFrgment;
import com.fentalix.indlive.fragment.SearchPageFrgment;
import com.fentalix.indlive.fragment.SearchPresentationFrgment;
import com.fentalix.indlive.fragment.SearchSesionListFrgment;
import com.fentalix.indlive.fragment.SessionDetailsFrgment;

import org.junit.Test;

public class SearchTest extends AppTestBase {

    /** Searches from the keyboard's search action and returns the summary list. */
    private ListView search(String text) {
        type(R.id.ed_search, text);
        ((EditText) view(R.id.ed_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return view(R.id.listview_search_item);
    }

    @Test
    public void searchFindsSessionsPresentationsAndPagesAndOpensEachList() {
        start();
        clickItem(R.id.gridview, 8);
        ListView results = search("tavr");
        // tavr matches one session, one presentation and one page, so each of the three rows shows
        // a count of 1.
        assertEquals(3, results.getAdapter().getCount());
        String[] titles = {"Scientific Programme", "Presentations", "Information Page"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], rowText(results, i, R.id.tv_row_title));
            assertEquals("1", rowText(results, i, R.id.tv_row_detail));
        }

        clickItem(R.id.listview_search_item, 0);
        assertEquals(SearchSesionListFrgment.class, screen().getClass());
        clickItem(R.id.listview_sesion, 0);
        assertEquals(SessionDetailsFrgment.class, screen().getClass());
        assertEquals("TAVR Live Cases", text(R.id.tv_title));
        back();
        // Two backs, from the session detail and then from the session list, return to the search
        // screen.
        back();

        search("tavr");
        clickItem(R.id.listview_search_item, 1);
        assertEquals(SearchPresentationFrgment.class, screen().getClass());
        assertEquals("TAVR in Low-Risk Patients", rowText(view(R.id.listview_presentation), 0, R.id.tv_row_title));
        back();

        search("tavr");
        clickItem(R.id.listview_search_item, 2);
        assertEquals(SearchPageFrgment.class, screen().getClass());
        assertEquals("Topics", rowText(view(R.id.listview_page), 0, R.id.tv_row_title));
        clickItem(R.id.listview_page, 0);
        assertEquals(PageDetailFrgment.class, screen().getClass());
        assertTrue(shadowOf((WebView) view(R.id.webView1)).getLastLoadDataWithBaseURL().data.contains("TAVR, PFO closure"));
        back();
        back();

        // A chairperson's name finds the sessions they chair, and the pages naming them.
        results = search("Meera Rao");
        // A chairperson's name gives two summary rows, sessions and pages, with no presentations
        // row.
        assertEquals(2, results.getAdapter().getCount());
        assertEquals("Information Page", rowText(results, 1, R.id.tv_row_title));
        clickItem(R.id.listview_search_item, 0);
        assertEquals("CTO Masterclass", rowText(view(R.id.listview_sesion), 0, R.id.tv_row_title));
    }

    @Test
    public void searchWithoutHitShowsDialogAndClearsTheEarlierRows() {
        start();
        clickItem(R.id.gridview, 8);
        search("tavr");
        ListView results = search("nothing like this");
        assertEquals("No result were found", dialogMessage());
        // The list is the one the second search returned, so a count of 0 proves that the first
        // search's rows were removed.
        assertEquals(0, results.getCount());
    }
}
