/*
 * Drives the faculty login screen, which is tile 5 of the home grid. It checks that a good login
 * shows and stores the faculty details and that the details show again offline, and that an empty
 * field or a wrong password is refused with nothing stored.
 */
package com.fentalix.indlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.fentalix.indlive.util.DatabaseUtil;

import org.junit.Test;

public class FacultyLoginTest extends AppTestBase {

    private void login(String email, String password) {
        clickItem(R.id.gridview, 5);
        type(R.id.ed_email, email);
        type(R.id.ed_password, password);
        click(R.id.tv_btn_submit);
    }

    @Test
    public void loginShowsAndStoresDetailsThatShowAgainWithoutLogin() {
        start();
        login("faculty@conference.example", "live2017");
        waitUntil(() -> view(R.id.layout_details).getVisibility() == View.VISIBLE);
        assertEquals("Chairs CTO Masterclass, 1 March 11:00, Hall B.", text(R.id.tv_commitment));
        assertEquals(View.GONE, view(R.id.layout_login).getVisibility());
        assertEquals("Chairs CTO Masterclass, 1 March 11:00, Hall B.", DatabaseUtil.getFacultyDetails().getCommitment());

        // The server is stopped before the screen is reopened, so the details shown can only come
        // from storage.
        back();
        server.stop();
        clickItem(R.id.gridview, 5);
        assertEquals(View.VISIBLE, view(R.id.layout_details).getVisibility());
        assertEquals("Airport pick-up on 28 February at 14:00; hotel shuttle daily at 8:00.", text(R.id.tv_transportation));
    }

    @Test
    public void emptyFieldAndWrongPasswordAreRefused() {
        start();
        // The empty password is refused on the screen with a snackbar, before any request is made.
        login("faculty@conference.example", "");
        assertEquals("Please enter your Email and Password", snackbar());

        type(R.id.ed_password, "wrong");
        click(R.id.tv_btn_submit);
        assertEquals("Invalid Email or Password", dialogMessage());
        // A refused login leaves no details stored, and the login form stays shown.
        assertNull(DatabaseUtil.getFacultyDetails());
        assertEquals(View.VISIBLE, view(R.id.layout_login).getVisibility());
    }
}
