/*
 * Checks that every home tile, the second grid, the news strip and the older dashboard open the
 * expected screen. It also checks that page screens load the stored page content into webView1,
 * that fixed pages are loaded in full, and that the welcome screen lists the director pages. Each
 * screen is opened, checked and closed again with back before the next one.
 */
package com.fentalix.indlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;

import com.fentalix.indlive.fragment.*;
import com.fentalix.indlive.util.DatabaseUtil;

import org.junit.Test;

public class PagesTest extends AppTestBase {

    private String loadedPage() {
        // The HTML most recently passed to loadDataWithBaseURL on the current screen's webView1.
        return shadowOf((WebView) view(R.id.webView1)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void everyHomeTileAndTheBannerOpenTheirScreens() {
        start();
        // Position, screen, and the page it shows (0: none).
        Object[][] tiles = {{0, WelcomeMessageFrgment.class, 0}, {1, OrganisingCounsilFrgment.class, 12},
                {2, FellowCoursesFrgment.class, 18}, {3, InternationalFacultyFrgment.class, 5},
                {4, NationalFacultyFrgment.class, 6}, {5, FacultyLoginFrgment.class, 0}, {6, TopicsFrgment.class, 19},
                {7, AcadmicSupportersFrgment.class, 16}, {8, SearchFrgment.class, 0}, {9, AcadmicPartnersFrgment.class, 17},
                {10, VanueFrgment.class, 11}, {11, ContactUsFrgment.class, 0}, {12, ResearchFrgment.class, 20},
                {13, AsiaFrgment.class, 21}, {14, LiveFrgment.class, 22}};
        // For each row, the tile opens its screen; where the page id is above 0, the HTML shown
        // must equal the stored content of that page. After back, the home screen must be current
        // again.
        for (Object[] tile : tiles) {
            clickItem(R.id.gridview, (Integer) tile[0]);
            assertEquals(tile[1], screen().getClass());
            if ((Integer) tile[2] > 0) {
                assertEquals(DatabaseUtil.getPageFromID(String.valueOf(tile[2])).getPageContent(), loadedPage());
            }
            back();
            assertEquals(DashboardNewFrgment.class, screen().getClass());
        }
        // Checks the stored content of page 11, the venue tile's page, against the served data.
        assertEquals("<p>Hall A and Hall B, Sample Convention Centre, New Delhi.</p>", DatabaseUtil.getPageFromID("11").getPageContent());

        // Position 0 of the second grid opens the day tabs, and position 1 opens the favourites.
        clickItem(R.id.gridview1, 0);
        assertEquals(SessionDateTabFragment.class, screen().getClass());
        back();
        clickItem(R.id.gridview1, 1);
        assertEquals(FavSesionListFrgment.class, screen().getClass());
        back();

        click(R.id.news_layout);
        ListView news = view(R.id.listview_news);
        // All three stored news items are listed, and row 2 shows its title and its time stamp.
        assertEquals(3, news.getAdapter().getCount());
        assertEquals("Abstract winners will be announced at the closing ceremony.", rowText(news, 2, R.id.tv_row_title));
        assertEquals("2017-02-25 09:00", rowText(news, 2, R.id.tv_row_detail));
    }

    @Test
    public void olderDashboardTilesOpenTheirScreens() {
        start();
        // The older dashboard is pushed over the home screen, so back returns to it after each
        // tile.
        activity.AddFragment(new DashboardFrgment(), "DashboardFrgment");
        int[] tiles = {R.id.layout_welcome, R.id.layout_organise_council, R.id.layout_scientific_programme,
                R.id.layout_fellow_courses, R.id.layout_international_faculty, R.id.layout_national_faculty,
                R.id.layout_reg_fee, R.id.layout_challenging_cases, R.id.layout_abstract, R.id.layout_acadmic_suppoters,
                R.id.layout_general_info, R.id.layout_acadmic_partners, R.id.layout_vanue, R.id.layout_contact_us,
                R.id.layout_faculty_login};
        Class<?>[] screens = {WelcomeMessageFrgment.class, OrganisingCounsilFrgment.class, ScientificProgrammeFrgment.class,
                FellowCoursesFrgment.class, InternationalFacultyFrgment.class, NationalFacultyFrgment.class,
                RegFeeFrgment.class, ChalleningCasheFrgment.class, AbstractSubmissionFrgment.class,
                AcadmicSupportersFrgment.class, GeneralInformationFrgment.class, AcadmicPartnersFrgment.class,
                VanueFrgment.class, ContactUsFrgment.class, FacultyLoginFrgment.class};
        // tiles[i] must open screens[i], so the two arrays have to stay in the same order.
        for (int i = 0; i < tiles.length; i++) {
            click(tiles[i]);
            assertEquals(screens[i], screen().getClass());
            back();
            assertEquals(DashboardFrgment.class, screen().getClass());
        }
        click(R.id.layout_scientific_programme);
        assertEquals("<p>Three days of live cases, lectures and case discussions.</p>", loadedPage());
    }

    @Test
    public void fixedPagesReachTheWebViewWholeWithTheirColourCodes() {
        start();
        clickItem(R.id.gridview, 0);
        // The endsWith checks show that the whole page reached the WebView and was not cut short;
        // contains checks the colour code.
        assertTrue(loadedPage().contains("color: #363465") && loadedPage().endsWith("Course Directors</p>"));
        back();
        clickItem(R.id.gridview, 11);
        assertTrue(loadedPage().contains("color: #363465") && loadedPage().endsWith("+00-0000000004/0000000005</span></p>"));
        back();
        activity.AddFragment(new DashboardFrgment(), "DashboardFrgment");
        click(R.id.layout_reg_fee);
        assertTrue(loadedPage().contains("color: #363465") && loadedPage().endsWith("first served basis.</span></p>"));
    }

    @Test
    public void pageNotStoredShowsEmptyPage() {
        start();
        // Deleting pages after start means the venue screen finds no stored page, and it loads an
        // empty string.
        DatabaseUtil.deleteAllPages();
        clickItem(R.id.gridview, 10);
        assertEquals("", loadedPage());
    }

    @Test
    public void welcomeScreenListsTheStoredDirectorPages() {
        start();
        clickItem(R.id.gridview, 0);
        ListView directors = view(R.id.list_view);
        // Three director rows; row 1's detail is trimmed because it carries surrounding
        // whitespace.
        assertEquals(3, directors.getAdapter().getCount());
        assertEquals("Dr. Anil Sample", rowText(directors, 0, R.id.tv_row_title));
        assertEquals("Course Co-Director. Head of cardiology, Example General Hospital.",
                rowText(directors, 1, R.id.tv_row_detail).trim());
        assertEquals("Dr. Chetan Demo", rowText(directors, 2, R.id.tv_row_title));
    }
}
