/*
 * Logs a faculty member in with two chained calls: facultyLogin returns a FacultyID, which
 * getCommitmentAndTransportation then uses to fetch the details. On success the stored details are
 * replaced and the login form gives way to the details view. A failure of either call goes through
 * FacultyCallback, which dismisses the shared progressDialog. onCreateView checks storage first,
 * so when details are stored the form is skipped.
 */
package com.fentalix.indlive.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fentalix.indlive.R;
import com.fentalix.indlive.rest.ApiClient;
import com.fentalix.indlive.rest.ApiInterface;
import com.fentalix.indlive.rest.BodyCallback;
import com.fentalix.indlive.rest.FacultyDetailsBean;
import com.fentalix.indlive.util.DatabaseUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.HttpException;

/**
 * Faculty login. After a login the faculty's commitment and transportation are stored as the only
 * FacultyDetailsBean, and shown from there whenever this screen opens again.
 */
public class FacultyLoginFrgment extends Fragment {
    EditText ed_email, ed_password;
    View layout_login, layout_details;
    TextView tv_commitment, tv_transportation;
    /**
     * Shared by login and FacultyCallback. It stays up across both calls and is dismissed once, by
     * whichever step ends the chain.
     */
    ProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.faculty_login, container, false);
        ed_email = (EditText) rootView.findViewById(R.id.ed_email);
        ed_password = (EditText) rootView.findViewById(R.id.ed_password);
        layout_login = rootView.findViewById(R.id.layout_login);
        layout_details = rootView.findViewById(R.id.layout_details);
        tv_commitment = (TextView) rootView.findViewById(R.id.tv_commitment);
        tv_transportation = (TextView) rootView.findViewById(R.id.tv_transportation);

        rootView.findViewById(R.id.tv_btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = ed_email.getText().toString().trim();
                // The password is not trimmed, so any spaces in it are sent as typed; only the
                // email is trimmed.
                String password = ed_password.getText().toString();
                // Either field being empty stops here with a Snackbar, and no call is made.
                if (email.length() <= 0 || password.length() <= 0) {
                    Snackbar.make(v, "Please enter your Email and Password", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                    return;
                }
                login(email, password);
            }
        });

        rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Swallow clicks so they don't reach the fragment underneath

            }
        });

        // This runs after the views are looked up, because showDetails writes into them.
        FacultyDetailsBean details = DatabaseUtil.getFacultyDetails();
        if (details != null) {
            showDetails(details);
        }
        return rootView;
    }

    private void login(String email, String password) {
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        Map<String, String> params = new HashMap<>();
        params.put("Email", email);
        params.put("Password", password);
        apiService.facultyLogin(params).enqueue(new FacultyCallback() {
            @Override
            protected void onBody(String body) {
                Map<String, String> params = new HashMap<>();
                // The FacultyID is read from the login answer's JSON. A missing field throws, and
                // BodyCallback turns that into onFailure, which dismisses the dialog.
                params.put("FacultyID", new JsonParser().parse(body).getAsJsonObject().get("FacultyID").getAsString());
                apiService.getCommitmentAndTransportation(params).enqueue(new FacultyCallback() {
                    @Override
                    protected void onBody(String body) {
                        FacultyDetailsBean details = new Gson().fromJson(body, FacultyDetailsBean.class);
                        // Deleting before saving keeps exactly one FacultyDetailsBean stored after
                        // a login.
                        DatabaseUtil.deleteAllFaculty();
                        details.save();
                        // Dismissed only here, after the second call; the first call's success
                        // leaves the dialog showing.
                        progressDialog.dismiss();
                        showDetails(details);
                    }
                });
            }
        });
    }

    private void showDetails(FacultyDetailsBean details) {
        // The switch from form to details goes one way only; nothing in this class shows the form
        // again.
        layout_login.setVisibility(View.GONE);
        layout_details.setVisibility(View.VISIBLE);
        tv_commitment.setText(details.getCommitment());
        tv_transportation.setText(details.getTransportation());
    }

    /**
     * Wrong credentials (an error status) are refused with a message; a failed call shows a Toast.
     */
    abstract class FacultyCallback extends BodyCallback {
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            progressDialog.dismiss();
            // BodyCallback raises HttpException for any unsuccessful status of either call, so
            // every error status, not only a rejected password, shows this message.
            if (t instanceof HttpException) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(getString(R.string.app_name))
                        .setMessage("Invalid Email or Password")
                        .setPositiveButton("OK", null)
                        .show();
            } else {
                // This path covers network errors and bodies that cannot be read.
                Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
