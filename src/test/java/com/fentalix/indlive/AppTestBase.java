/*
 * Base of the app's Robolectric tests. Before each test it copies the stub server's data file into
 * a temporary folder, serves that copy, points ApiClient at it and gives the emulated device an
 * ANDROID_ID; after each test it stops the server. Tests call start() first, which sets the
 * activity field that every other helper reads. The helpers then find views on the fragment in
 * R.id.container and act on them, and they idle the main looper so posted work and fragment
 * transactions have run before anything is read.
 */
package com.fentalix.indlive;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fentalix.indlive.rest.ApiClient;

import conference.ConferenceServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts the stub server on a copy of its data file, and drives the app from its start. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    protected File data;
    protected ConferenceServer server;
    protected DashBoardActivity activity;

    @Before
    public void startServer() throws Exception {
        // A copy lets a test rewrite or append to the served data without touching the file under
        // stubs/server.
        data = folder.newFile("conference-data.json");
        Files.copy(new File("stubs/server/conference-data.json").toPath(), data.toPath(), StandardCopyOption.REPLACE_EXISTING);
        server = new ConferenceServer(data, 0);
        // The URL is built from the port the server reports, not from the 0 passed to it.
        ApiClient.setBaseUrl("http://127.0.0.1:" + server.getPort() + "/");
        // A device has an id; Robolectric's has none until one is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the launcher activity and waits until its content update has ended. */
    protected DashBoardActivity start() {
        activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // The launch is done only when the progress dialog has closed; helpers called earlier
        // would see screens that have not been updated yet.
        waitUntil(() -> !activity.progressDialog.isShowing());
        return activity;
    }

    /**
     * Polls until the condition holds, for at most 5000 ms. Each pass first idles the main looper
     * so posted callbacks run, then checks the condition. A timeout fails through assertTrue,
     * whose AssertionError is not an Exception and so passes through unwrapped; an exception
     * thrown by the condition itself is wrapped in an AssertionError.
     */
    protected static void waitUntil(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 5000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                assertTrue("timed out", System.currentTimeMillis() < deadline);
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected Fragment screen() {
        // Idling first commits pending fragment transactions, so the fragment found is the current
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    protected <T extends View> T view(int id) {
        return screen().getView().findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected void clickItem(int listId, int position) {
        AdapterView<?> list = view(listId);
        // The clicked row is a fresh view from the adapter rather than a child of the list, and
        // the position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of one view of a row that the list's adaptor makes. */
    protected static String rowText(AdapterView<?> list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /**
     * Unlike click, this does not idle the looper afterwards.
     */
    protected void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    protected void click(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void back() {
        activity.closeFragment();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String snackbar() {
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the snackbar text view from anywhere in the window's decor view.
        return ((TextView) activity.getWindow().getDecorView().findViewById(R.id.snackbar_text)).getText().toString();
    }

    /** Waits for the latest dialog to be a message dialog, and returns its message. */
    protected String dialogMessage() {
        // The progress dialog is excluded because it is a dialog with a message view too, and its
        // message would otherwise be returned.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    protected static void clickDialogOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a Toast and returns its text. */
    protected static String toast() {
        // The latest Toast may be one shown earlier in the same test, since this only checks that
        // any Toast text exists.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }
}
