/*
 * Drives the programme: the day tabs with their session lists, session details with chairpersons
 * and presentations, favourites, notes and live queries. day() switches tabs and finds the list
 * inside the pager's page fragment, and openSession() clicks a row there. Favourites and notes are
 * checked through the screens after going back and reopening, and live queries through what the
 * stub server recorded.
 */
package com.fentalix.indlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import com.fentalix.indlive.fragment.AddNoteFrgment;
import com.fentalix.indlive.fragment.AskLiveQueryFrgment;
import com.fentalix.indlive.fragment.SessionDateTabFragment;
import com.fentalix.indlive.fragment.SessionDetailsFrgment;

import org.junit.Test;

public class SessionsTest extends AppTestBase {

    /** Opens the programme from home and a day's session list on its tab. */
    private ListView day(int day) {
        // The programme is opened from home only when it is not already the current screen, so
        // repeated calls reuse the tabs.
        if (!(screen() instanceof SessionDateTabFragment)) {
            clickItem(R.id.gridview1, 0);
        }
        SessionDateTabFragment tabs = (SessionDateTabFragment) screen();
        tabs.viewPager.setCurrentItem(day);
        // Idling lets the pager create the page fragment for the selected day before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        return tabs.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + day).getView().findViewById(R.id.listview_sesion);
    }

    private void openSession(int day, int position) {
        ListView sessions = day(day);
        // A null view is enough here because only the position and id are passed on to the
        // listener.
        sessions.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SessionDetailsFrgment.class, screen().getClass());
    }

    @Test
    public void dayTabsListEachDaysSessionsAndOpenTheirDetails() {
        start();
        clickItem(R.id.gridview1, 0);
        SessionDateTabFragment tabs = (SessionDateTabFragment) screen();
        // Three days give three tabs, and the third tab's label is the date in dd MMM yyyy form.
        assertEquals(3, tabs.tabLayout.getTabCount());
        assertEquals("03 Mar 2017", tabs.tabLayout.getTabAt(2).getText().toString());
        ListView day3 = day(2);
        assertEquals(2, day3.getAdapter().getCount());
        assertEquals("Closing Ceremony", rowText(day3, 1, R.id.tv_row_title));
        assertEquals("16:00 - 17:00", rowText(day3, 1, R.id.tv_row_detail));

        openSession(1, 0);
        assertEquals("TAVR Live Cases", text(R.id.tv_title));
        assertEquals("Structural heart disease", text(R.id.tv_topic));
        assertEquals("09:00 - 11:00", text(R.id.tv_time));
        assertEquals("Hall A", text(R.id.tv_location));
        ListView chairpersons = view(R.id.listview_chairperson);
        assertEquals(1, chairpersons.getAdapter().getCount());
        assertEquals("Dr. Chetan Demo", rowText(chairpersons, 0, R.id.tv_row_title));
        ListView presentations = view(R.id.listview_presentation);
        assertEquals("TAVR in Low-Risk Patients", rowText(presentations, 0, R.id.tv_row_title));
        // The extra column joins the presenters' names with a comma and a space.
        assertEquals("Dr. Erik Placeholder, Dr. Hana Testova", rowText(presentations, 0, R.id.tv_row_extra));

        back();
        openSession(0, 0);
        assertEquals("Fellows Course Opening", text(R.id.tv_title));
        // The first session on day 0 has two chairpersons, while the session opened above has one.
        assertEquals(2, ((ListView) view(R.id.listview_chairperson)).getAdapter().getCount());
    }

    @Test
    public void favouritesAreStoredListedOpenedAndRemoved() {
        start();
        openSession(0, 1);
        // Clicking the checkbox marks day 0's second session as a favourite; day 2's first session
        // follows.
        click(R.id.checkbox_fav);
        back();
        openSession(2, 0);
        click(R.id.checkbox_fav);
        back();
        back();

        clickItem(R.id.gridview1, 1);
        ListView favourites = view(R.id.listview_sesion);
        // Both favourites are listed, CTO Masterclass first, and the second row opens Regional
        // Trials.
        assertEquals(2, favourites.getAdapter().getCount());
        assertEquals("CTO Masterclass", rowText(favourites, 0, R.id.tv_row_title));
        clickItem(R.id.listview_sesion, 1);
        assertEquals("Regional Trials", text(R.id.tv_title));
        CheckBox favourite = view(R.id.checkbox_fav);
        assertTrue(favourite.isChecked());
        // Unchecking removes the favourite, so after back only CTO Masterclass is left in the
        // list.
        click(R.id.checkbox_fav);
        back();
        favourites = view(R.id.listview_sesion);
        assertEquals(1, favourites.getAdapter().getCount());
        assertEquals("CTO Masterclass", rowText(favourites, 0, R.id.tv_row_title));
    }

    private int noteIcon() {
        // The resource id the note icon's drawable was created from, which tells the outline icon
        // from the filled one.
        return shadowOf(((ImageView) view(R.id.img_note)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void notesAreRefusedWhenEmptySavedAndEdited() {
        start();
        openSession(1, 1);
        // The outline icon means this session has no note yet.
        assertEquals(R.mipmap.icon_note_outline, noteIcon());
        click(R.id.layout_add_note);
        assertEquals(AddNoteFrgment.class, screen().getClass());
        // Two spaces count as empty and are refused with a snackbar.
        type(R.id.ed_query, "  ");
        click(R.id.tv_btn_submit);
        assertEquals("Please enter your Query", snackbar());

        type(R.id.ed_query, "Ask about scaffold thrombosis");
        click(R.id.tv_btn_submit);
        assertEquals("Note has been added.", dialogMessage());
        clickDialogOk();
        assertEquals(SessionDetailsFrgment.class, screen().getClass());
        // After OK the detail screen is back, and its icon now shows that a note exists.
        assertEquals(R.mipmap.icon_note, noteIcon());

        click(R.id.layout_add_note);
        // The note screen reopens with the saved note filled in, and saving again replaces it.
        assertEquals("Ask about scaffold thrombosis", text(R.id.ed_query));
        type(R.id.ed_query, "Edited note");
        click(R.id.tv_btn_submit);
        dialogMessage();
        clickDialogOk();
        click(R.id.layout_add_note);
        assertEquals("Edited note", text(R.id.ed_query));

        back();
        back();
        openSession(1, 0);
        // Notes belong to one session, so the other session still shows the outline icon.
        assertEquals(R.mipmap.icon_note_outline, noteIcon());

        // Without a session there is nothing to save the note to: submit stays on the screen.
        AddNoteFrgment noSession = new AddNoteFrgment();
        noSession.setArguments(new Bundle());
        activity.AddFragment(noSession, "AddNoteFrgment");
        type(R.id.ed_query, "A note");
        click(R.id.tv_btn_submit);
        assertEquals(AddNoteFrgment.class, screen().getClass());
    }

    @Test
    public void liveQueryIsRefusedWhenEmptySentAndConfirmed() {
        start();
        openSession(1, 0);
        click(R.id.layout_askquery);
        assertEquals(AskLiveQueryFrgment.class, screen().getClass());
        assertEquals("TAVR Live Cases", text(R.id.tv_title));
        assertEquals("Structural heart disease", text(R.id.tv_topic));
        click(R.id.tv_btn_submit);
        assertEquals("Please enter your Query", snackbar());
        // An empty query is refused before anything reaches the server.
        assertTrue(server.liveQueries.isEmpty());

        type(R.id.ed_query, "Which valve size?");
        click(R.id.tv_btn_submit);
        assertEquals("Your query has been sent.", dialogMessage());
        assertEquals(1, server.liveQueries.size());
        // The stub server recorded the query with the id of the session opened, sent as text.
        assertEquals("201", server.liveQueries.get(0).get("ScientificProgrammeID"));
        assertEquals("Which valve size?", server.liveQueries.get(0).get("Query"));
        clickDialogOk();
        assertEquals(SessionDetailsFrgment.class, screen().getClass());

        click(R.id.layout_askquery);
        server.stop();
        type(R.id.ed_query, "Lost query");
        click(R.id.tv_btn_submit);
        // With the server stopped, the failure is shown as a Toast; the query screen stays open
        // and no second query is recorded.
        assertTrue(toast().contains("ConnectException"));
        assertEquals(AskLiveQueryFrgment.class, screen().getClass());
        assertFalse(server.liveQueries.size() > 1);
    }
}
