/*
 * Checks the app's start: the home screen with its two grids, today's date and the first stored
 * news item. It checks that the first start fills every table and that a later start downloads
 * only when the served data file has changed, keeping stored notes. It also checks that a failed
 * update keeps what is stored and shows the error in a Toast. Each call to start() launches a new
 * activity over the same stored data.
 */
package com.fentalix.indlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import com.fentalix.indlive.fragment.DashboardNewFrgment;
import com.fentalix.indlive.rest.AddNoteBean;
import com.fentalix.indlive.util.DatabaseUtil;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void startShowsHomeWithTilesDateAndFirstStoredNews() {
        start();
        assertEquals(DashboardNewFrgment.class, screen().getClass());
        assertEquals(15, ((GridView) view(R.id.gridview)).getAdapter().getCount());
        assertEquals(2, ((GridView) view(R.id.gridview1)).getAdapter().getCount());
        // The expected date is formatted today in the JVM's default locale.
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(new Date()), text(R.id.tv_date));
        assertEquals("Registration desk opens at 8 am on 1 March.", text(R.id.tv_title));
        assertEquals("Conference", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void firstStartFillsEveryTableAndOnlyChangedContentIsDownloadedAgain() throws Exception {
        start();
        assertEquals(3, DatabaseUtil.getDays().size());
        assertEquals(2, DatabaseUtil.getSession(2).size());
        assertEquals(2, DatabaseUtil.getChairPersonList(101).size());
        assertEquals(2, DatabaseUtil.getPresentationList(101).size());
        assertEquals("Live", DatabaseUtil.getPageFromID("22").getPageName());
        assertEquals(3, DatabaseUtil.getLatestNewsList().size());

        // Nothing changed since this device acknowledged: nothing is downloaded.
        DatabaseUtil.deleteAllLatestNews();
        start();
        assertEquals(0, DatabaseUtil.getLatestNewsList().size());

        // The data file changed: every table is replaced, and notes are kept.
        AddNoteBean note = new AddNoteBean();
        note.setScientificProgrammeID(101);
        note.setNote("kept");
        note.save();
        // Appending one space changes the file's bytes without changing its content, and every
        // table is then filled again.
        Files.write(data.toPath(), " ".getBytes(StandardCharsets.UTF_8), java.nio.file.StandardOpenOption.APPEND);
        start();
        assertEquals(3, DatabaseUtil.getLatestNewsList().size());
        assertEquals(3, DatabaseUtil.getDays().size());
        // The note saved before the update survives the replacement of the other tables.
        assertEquals("kept", DatabaseUtil.getAddNote(101).getNote());
        assertEquals("Registration desk opens at 8 am on 1 March.", text(R.id.tv_title));
    }

    @Test
    public void failedUpdateKeepsStoredContentAndShowsToast() throws Exception {
        start();
        String content = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8);
        // Renaming the LatestNews key makes the update fail with a 404, going by the Toast, while
        // the stored news and pages remain.
        Files.write(data.toPath(), content.replace("\"LatestNews\": [", "\"News\": [").getBytes(StandardCharsets.UTF_8));
        start();
        assertTrue(toast().contains("404"));
        assertEquals(3, DatabaseUtil.getLatestNewsList().size());
        assertNotNull(DatabaseUtil.getPageFromID("1"));

        server.stop();
        // With the server stopped, the start fails on connection, yet the stored days and news
        // still show.
        start();
        assertTrue(toast().contains("ConnectException"));
        assertEquals(3, DatabaseUtil.getDays().size());
        assertEquals("Registration desk opens at 8 am on 1 March.", text(R.id.tv_title));
    }
}
