/*
 * Shows one session's title and topic with an editable note that is prefilled from the local
 * database and saved back on submit. onCreateView reads the SessionBean passed in the arguments
 * under the key "sessionBean", fills the labels and calls getNote; the submit click checks the
 * text and then calls setNote. Notes are stored per session, keyed by the scientific programme ID,
 * and the confirmation dialog's OK button asks DashBoardActivity to close this fragment.
 */
package com.fentalix.indlive.fragment;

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

import com.fentalix.indlive.DashBoardActivity;
import com.fentalix.indlive.R;
import com.fentalix.indlive.rest.AddNoteBean;
import com.fentalix.indlive.rest.SessionBean;
import com.fentalix.indlive.util.DatabaseUtil;

public class AddNoteFrgment extends Fragment {
    TextView tv_title,tv_topic,tv_btn_submit;
    EditText ed_query;

    SessionBean sessionBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.add_note, container, false);
        tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        tv_topic = (TextView) rootView.findViewById(R.id.tv_topic);
        ed_query = (EditText) rootView.findViewById(R.id.ed_query);
        tv_btn_submit = (TextView) rootView.findViewById(R.id.tv_btn_submit);
        tv_btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim() runs before the length check, so text made only of spaces or newlines
                // counts as empty and is rejected.
                String query = ed_query.getText().toString().trim();
                if(query.length() <= 0){
                    Snackbar.make(v, "Please enter your Query", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                    ed_query.requestFocus();
                    return;
                }

                // sessionBean is assigned further down in onCreateView, before any click can
                // arrive. Without a session there is nothing to save the note to.
                if(sessionBean != null){
                    setNote(sessionBean,query);
                }
            }
        });

        // The creator must call setArguments with a Bundle; if the "sessionBean" key is absent,
        // sessionBean stays null, and both the click handler and the block below skip their work.
        sessionBean = (SessionBean) getArguments().getSerializable(
                "sessionBean");


        rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Swallow clicks so they don't reach the fragment underneath

            }
        });

        if(sessionBean != null){
            tv_title.setText(sessionBean.getSPTitle());
            tv_topic.setText(sessionBean.getSPTopic());

            getNote(sessionBean);
        }

        return rootView;


    }

    public void showAlertDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(msg);
        // With cancel disabled, the dialog can only be left through OK, so every save ends with
        // the fragment being closed.
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ((DashBoardActivity)getActivity()).closeFragment();
            }
        });
        builder.show();
    }

    /**
     * Saves into the session's stored note when there is one, so getNote shows the text saved
     * last; otherwise a new note is added.
     */
    public void setNote(SessionBean sessionBean, String query){
        AddNoteBean addNoteBean = DatabaseUtil.getAddNote(sessionBean.getScientificProgrammeID());
        // When no row exists yet for this programme ID, a fresh bean is created, and setting the
        // ID below ties it to the session so that getNote can find it later.
        if(addNoteBean == null) addNoteBean = new AddNoteBean();
        addNoteBean.setScientificProgrammeID(sessionBean.getScientificProgrammeID());
        addNoteBean.setNote(query);

        addNoteBean.save();
        showAlertDialog("Note has been added.");

    }

    /**
     * Runs once, when the view is created; if no note is stored for the session, the field keeps
     * its empty or layout text.
     */
    public void getNote(SessionBean sessionBean){
        AddNoteBean addNoteBean = DatabaseUtil.getAddNote(sessionBean.getScientificProgrammeID());
        if(addNoteBean != null){
            ed_query.setText(addNoteBean.getNote());
        }
    }

}
