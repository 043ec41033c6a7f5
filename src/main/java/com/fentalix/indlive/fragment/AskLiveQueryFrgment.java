/*
 * Shows the stored session's title and topic, reads the typed query and posts it to the server
 * with the session id. A blank query is refused before any call is made. After a success, a dialog
 * that cannot be cancelled closes the screen through DashBoardActivity.closeFragment. After a
 * failure the screen stays open with the typed text kept, so the user can send again.
 */
package com.fentalix.indlive.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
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

import com.fentalix.indlive.DashBoardActivity;
import com.fentalix.indlive.R;
import com.fentalix.indlive.rest.ApiClient;
import com.fentalix.indlive.rest.ApiInterface;
import com.fentalix.indlive.rest.BodyCallback;
import com.fentalix.indlive.rest.SessionBean;
import com.fentalix.indlive.util.DatabaseUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Sends a live query to the server for the session whose id is the "sessionid" argument.
 */
public class AskLiveQueryFrgment extends Fragment {
    TextView tv_title, tv_topic, tv_btn_submit;
    EditText ed_query;
    /**
     * Kept as the argument's string, so sendQuery sends exactly what the caller passed.
     */
    String sessionid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ask_live_query, container, false);
        tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        tv_topic = (TextView) rootView.findViewById(R.id.tv_topic);
        ed_query = (EditText) rootView.findViewById(R.id.ed_query);
        tv_btn_submit = (TextView) rootView.findViewById(R.id.tv_btn_submit);

        // The caller must pass arguments holding a numeric "sessionid"; Long.parseLong below
        // throws on anything else.
        sessionid = getArguments().getString("sessionid");
        SessionBean sessionBean = DatabaseUtil.getSessionById(Long.parseLong(sessionid));
        // When the session is not stored, the labels keep their layout text, but the query can
        // still be sent.
        if (sessionBean != null) {
            tv_title.setText(sessionBean.getSPTitle());
            tv_topic.setText(sessionBean.getSPTopic());
        }

        tv_btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim makes an entry of only spaces count as empty.
                String query = ed_query.getText().toString().trim();
                if (query.length() <= 0) {
                    Snackbar.make(v, "Please enter your Query", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                    ed_query.requestFocus();
                    return;
                }
                sendQuery(query);
            }
        });

        rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Swallow clicks so they don't reach the fragment underneath

            }
        });

        return rootView;
    }

    private void sendQuery(String query) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        Map<String, String> params = new HashMap<>();
        // The session id goes under ScientificProgrammeID, the same id used above to look up the
        // session.
        params.put("ScientificProgrammeID", sessionid);
        params.put("Query", query);
        apiService.askLiveQuery(params).enqueue(new BodyCallback() {
            @Override
            protected void onBody(String body) {
                // The body is never read; any successful status counts as sent.
                progressDialog.dismiss();
                showAlertDialog("Your query has been sent.");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The dialog is dismissed on both paths, so it never stays up; the typed query is
                // left in place for another try.
                progressDialog.dismiss();
                Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * OK is the only way out of the dialog, and it closes this screen.
     */
    public void showAlertDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(msg);
        builder.setCancelable(false);
        // The cast requires the host activity to be DashBoardActivity.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ((DashBoardActivity) getActivity()).closeFragment();
            }
        });
        builder.show();
    }
}
