/*
 * Launches the app's launcher activity under Robolectric against the stub server and saves an
 * image of the first screen. The port comes from the app's base_url string, so the app reaches the
 * server without ApiClient being pointed at it. Native graphics mode makes drawing the decor view
 * produce real pixels, and the server is stopped in finally even when a step fails.
 */
package com.fentalix.indlive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import conference.ConferenceServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not a test): starts the stub server on the port of the base_url
 * setting, opens the app's launcher activity under Robolectric, waits for its content update and
 * saves what it shows to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int port = Uri.parse(context.getString(R.string.base_url)).getPort();
        // Serves the data file under stubs/server itself, not a copy.
        ConferenceServer server = new ConferenceServer(new File("stubs/server/conference-data.json"), port);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        try {
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The activity class is taken from the manifest's launch intent, not named here.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
            // The wait assumes the launcher is DashBoardActivity, whose progress dialog closes
            // when the content update ends.
            AppTestBase.waitUntil(() -> !((DashBoardActivity) activity).progressDialog.isShowing());
            View screen = activity.getWindow().getDecorView();
            // Sized from the decor view after setup, so the image matches the laid-out window.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The target folder must already exist, or opening the stream fails.
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved the screen shown to target/start-screen.png");
        } finally {
            server.stop();
        }
    }
}
