/*
 * Lists the information pages that match the text the caller passes under "search_text", running
 * the query once each time the view is created. Tapping a page opens PageDetailFrgment through
 * DashBoardActivity, with that page's ID under "page_id".
 */
package com.fentalix.indlive.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fentalix.indlive.DashBoardActivity;
import com.fentalix.indlive.R;
import com.fentalix.indlive.adaptors.SearchPageListAdaptor;
import com.fentalix.indlive.rest.PageBean;
import com.fentalix.indlive.util.DatabaseUtil;

import java.util.List;

public class SearchPageFrgment extends Fragment {

    ListView listview_page;
    String search_text;
    List<PageBean> pageBeenList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.search_page_list, container, false);
        listview_page = (ListView) rootView.findViewById(R.id.listview_page);
        // getArguments() must not be null, so this fragment has to be created with an arguments
        // bundle; if the key is missing, the query is skipped.
        search_text = getArguments().getString("search_text");
        if (search_text != null) {
            getPages(search_text);
        }

        listview_page.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Bundle bundle = new Bundle();
                // Rows exist only when the query returned a non-empty list, so pageBeenList is set
                // by the time a tap reaches here, and the position indexes it directly.
                bundle.putInt("page_id", pageBeenList.get(position).getPageID());
                PageDetailFrgment frgment = new PageDetailFrgment();
                frgment.setArguments(bundle);
                ((DashBoardActivity) getActivity()).AddFragment(frgment, "PageDetailFrgment");
            }
        });
        return rootView;
    }

    private void getPages(String search_text) {
        pageBeenList = DatabaseUtil.searchPages(search_text);
        // With no match the list gets no adapter and stays empty.
        if (pageBeenList != null && pageBeenList.size() > 0) {
            SearchPageListAdaptor adaptor = new SearchPageListAdaptor(getActivity(), pageBeenList);
            listview_page.setAdapter(adaptor);
        }
    }
}
