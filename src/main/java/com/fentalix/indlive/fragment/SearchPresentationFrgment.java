/*
 * Shows the presentations that match the text passed under "search_text", queried from
 * DatabaseUtil when the view is created. The rows have no click handling.
 */
package com.fentalix.indlive.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.fentalix.indlive.R;
import com.fentalix.indlive.adaptors.PresentationListAdaptor;
import com.fentalix.indlive.rest.PresentationBean;
import com.fentalix.indlive.util.DatabaseUtil;

import java.util.List;

public class SearchPresentationFrgment extends Fragment {

    ListView listview_presentation;
    String search_text;
    List<PresentationBean> presentationList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.search_presentation_list, container, false);
        listview_presentation= (ListView) rootView.findViewById(R.id.listview_presentation);
        // An arguments bundle is required; without a "search_text" key nothing is queried and the
        // list stays empty.
        search_text = getArguments().getString("search_text");
        if (search_text != null) {
            getPresentation(search_text);
        }

        return rootView;
    }

    private void getPresentation(String search_text) {
        presentationList = DatabaseUtil.searchPresentation(search_text);
        // A null or empty result leaves the list without an adapter.
        if (presentationList != null && presentationList.size() >0){
            PresentationListAdaptor adaptor = new PresentationListAdaptor(getActivity(),presentationList);
            listview_presentation.setAdapter(adaptor);
        }
    }
}
