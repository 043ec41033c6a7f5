/*
 * Runs the start-up sync. onCreate shows the home fragment and, only on a fresh start, calls
 * checkDataUpdate, which asks the server with the device's ANDROID_ID whether content changed. If
 * it did, downloadContent sends the six getAll* calls one at a time by calling itself from each
 * callback, collecting the parsed lists. Once all have answered, it swaps the tables and
 * acknowledges. Every path, success or failure, ends in endUpdate, which dismisses the shared
 * progressDialog and refreshes the home fragment. AddFragment, closeFragment and
 * onSupportNavigateUp manage the back stack of screens inside R.id.container.
 */
package com.fentalix.indlive;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.activeandroid.Model;
import com.fentalix.indlive.fragment.DashboardNewFrgment;
import com.fentalix.indlive.rest.ApiClient;
import com.fentalix.indlive.rest.ApiInterface;
import com.fentalix.indlive.rest.BodyCallback;
import com.fentalix.indlive.rest.ChairPersonBean;
import com.fentalix.indlive.rest.DaysBean;
import com.fentalix.indlive.rest.LatestNewsBean;
import com.fentalix.indlive.rest.PageBean;
import com.fentalix.indlive.rest.PresentationBean;
import com.fentalix.indlive.rest.SessionBean;
import com.fentalix.indlive.util.DatabaseUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * The launcher: a Toolbar above the screen shown, which starts as the home screen
 * DashboardNewFrgment. At start it brings the stored content up to date with the server.
 */
public class DashBoardActivity extends AppCompatActivity {

    /**
     * The beans that the getAll* calls of downloadContent hand back, in the same order.
     */
    private static final Class<?>[] CONTENT = {PageBean.class, DaysBean.class, SessionBean.class,
            ChairPersonBean.class, PresentationBean.class, LatestNewsBean.class};

    /**
     * Created in checkDataUpdate before any call is sent and dismissed in endUpdate, so it is
     * never null by the time a callback reaches endUpdate.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // A null bundle means a fresh start. After recreation, such as a rotation, the fragment
        // manager restores the home fragment itself, so adding it again would stack a second copy,
        // and the sync is not rerun.
        if (savedInstanceState == null) {
            // endUpdate finds the home fragment by this tag, so the two strings must change
            // together.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new DashboardNewFrgment(), "DashboardNewFrgment")
                    .commit();
            checkDataUpdate();
        }
    }

    /**
     * Shows the fragment in place of the current screen; back returns to that screen.
     */
    public void AddFragment(Fragment fragment, String tag) {
        // replace removes the current screen's fragment, and addToBackStack lets closeFragment
        // restore it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commit();
        // reIntailzeToolbar is the counterpart that turns the up arrow off again.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void closeFragment() {
        // Undoes the last AddFragment transaction; with an empty back stack nothing happens, and
        // the pop runs later on the main thread rather than before this returns.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks the up press as handled, so no other up navigation takes place.
        closeFragment();
        return true;
    }

    /**
     * The toolbar of the home screen: the app's name and no up button.
     */
    public void reIntailzeToolbar() {
        getSupportActionBar().setTitle(R.string.app_name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    /**
     * Asks the server whether the content changed for this device. When it did, or no day is
     * stored yet, the content is downloaded again.
     */
    private void checkDataUpdate() {
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        final Map<String, String> params = new HashMap<>();
        // The same params map is reused for the acknowledgement, so both requests carry the same
        // DeviceID.
        params.put("DeviceID", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        apiService.checkDataUpdate(params).enqueue(new UpdateCallback() {
            @Override
            protected void onBody(String body) {
                // A missing or non-boolean "ContentChanged" throws; BodyCallback passes that to
                // onFailure, which shows a Toast and ends the update. An empty days table forces a
                // download even when the server reports no change, for example on the first start.
                if (new JsonParser().parse(body).getAsJsonObject().get("ContentChanged").getAsBoolean()
                        || DatabaseUtil.getDays().isEmpty()) {
                    // The order of this list must match CONTENT. Creating the calls sends nothing;
                    // each is sent only when downloadContent enqueues it. The empty list is the
                    // accumulator.
                    downloadContent(apiService, params, Arrays.asList(apiService.getAllPages(),
                            apiService.getAllDays(), apiService.getAllSession(), apiService.getAllChairPerson(),
                            apiService.getAllPresentation(), apiService.getAllLatestNews()), new ArrayList<List<Model>>());
                } else {
                    endUpdate();
                }
            }
        });
    }

    /**
     * Runs the calls one after another. Once all have answered, each table is replaced with what
     * they gave (favourites and notes are kept), and the server is told that this device is up to
     * date. A failed call leaves the stored content as it was.
     */
    private void downloadContent(final ApiInterface apiService, final Map<String, String> params,
                                 final List<Call<ResponseBody>> calls, final List<List<Model>> content) {
        // The number of lists collected so far is the index of the next call. Example: after three
        // answers, content holds 3 lists, so calls.get(3) is sent and parsed as CONTENT[3],
        // ChairPersonBean. At 6 all calls have answered.
        if (content.size() == calls.size()) {
            // Deleting only after all six answers are parsed means a failure partway through never
            // leaves the tables empty.
            DatabaseUtil.deleteAllPages();
            DatabaseUtil.deleteAllDays();
            DatabaseUtil.deleteAllSessions();
            DatabaseUtil.deleteAllChairperson();
            DatabaseUtil.deletePresentations();
            DatabaseUtil.deleteAllLatestNews();
            for (List<Model> beans : content) {
                for (Model bean : beans) {
                    bean.save();
                }
            }
            // The acknowledgement is sent only after saving. If it fails, onFailure still ends the
            // update, and the new data stays stored.
            apiService.sendAcknowledgeDataUpdate(params).enqueue(new UpdateCallback() {
                @Override
                protected void onBody(String body) {
                    endUpdate();
                }
            });
            // Ends the chain; without this return the code below would index CONTENT past its end.
            return;
        }
        final Class<?> bean = CONTENT[content.size()];
        calls.get(content.size()).enqueue(new UpdateCallback() {
            @Override
            protected void onBody(String body) {
                // getParameterized builds the type List<bean>, so Gson creates instances of that
                // bean class rather than generic maps; bean.save() above needs them to be Models.
                List<Model> beans = new Gson().fromJson(body, TypeToken.getParameterized(List.class, bean).getType());
                content.add(beans);
                // Each step runs from the previous step's main-thread callback, so the calls never
                // overlap.
                downloadContent(apiService, params, calls, content);
            }
        });
    }

    /**
     * Closes the progress dialog and shows the home screen again, so its banner shows the stored
     * news.
     */
    private void endUpdate() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        Fragment home = getSupportFragmentManager().findFragmentByTag("DashboardNewFrgment");
        // Detaching and attaching rebuilds the fragment's view, so it reads the stored data again.
        // The refresh is skipped when another screen has replaced the home fragment.
        if (home != null && home.isVisible()) {
            getSupportFragmentManager().beginTransaction().detach(home).attach(home).commit();
        }
    }

    /**
     * A failed step shows a Toast and ends the update.
     */
    abstract class UpdateCallback extends BodyCallback {
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // This path covers network errors, error statuses and unreadable bodies alike;
            // t.toString() shows the exception class and its message.
            Toast.makeText(DashBoardActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
            endUpdate();
        }
    }
}
