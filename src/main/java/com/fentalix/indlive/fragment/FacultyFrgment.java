/*
 * Shows a list whose rows come entirely from DirectorsListAdaptor inside a WrappedListView, with
 * taps on the root consumed so they stay on this screen.
 */
package com.fentalix.indlive.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentalix.indlive.R;
import com.fentalix.indlive.adaptors.DirectorsListAdaptor;
import com.fentalix.indlive.widget.WrappedListView;

public class FacultyFrgment extends Fragment {
    WrappedListView list_view;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.faculty_fragment, container, false);
        // The cast requires list_view in faculty_fragment to be a WrappedListView.
        list_view = (WrappedListView) rootView.findViewById(R.id.list_view);

        rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Swallow clicks so they don't reach the fragment underneath

            }
        });

        // The adaptor receives only the activity, so the rows and their data are decided inside
        // DirectorsListAdaptor, not by this fragment.
        list_view.setAdapter(new DirectorsListAdaptor(getActivity()));

        return rootView;



    }


}
