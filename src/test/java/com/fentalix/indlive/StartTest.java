package com.fentalix.indlive;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import com.fentalix.indlive.fragment.DashboardNewFrgment;
import com.fentalix.indlive.util.DatabaseUtil;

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
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(new Date()), text(R.id.tv_date));
        assertEquals("Registration desk opens at 8 am on 1 March.", text(R.id.tv_title));
        assertEquals(3, DatabaseUtil.getDays().size());
    }
}
