/*
 * Lists the sessions that match the "search_text" argument and opens SessionDetailsFrgment for a
 * tapped one. The query runs in onCreateView and its result is kept in sessionBeanList. The click
 * handler reads the tapped session from that list by position and passes the whole object in the
 * bundle as a Serializable under "sessionBean".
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
import com.fentalix.indlive.adaptors.SessionListAdaptor;
import com.fentalix.indlive.rest.SessionBean;
import com.fentalix.indlive.util.DatabaseUtil;

import java.util.List;

public class SearchSesionListFrgment extends Fragment {
    ListView listview_sesion;
    String search_text;
    List<SessionBean> sessionBeanList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same sesion_list layout as the day-based session list.
        View rootView = inflater.inflate(R.layout.sesion_list, container, false);
        listview_sesion= (ListView) rootView.findViewById(R.id.listview_sesion);
        search_text = getArguments().getString("search_text");
        if (search_text != null) {
            getSessions(search_text);
        }

        listview_sesion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Bundle bundle = new Bundle();
                // The position indexes sessionBeanList directly, which works because the adapter
                // was built from that same list.
                bundle.putSerializable("sessionBean", sessionBeanList.get(position));
                SessionDetailsFrgment sessionDetailsFrgment = new SessionDetailsFrgment();
                sessionDetailsFrgment.setArguments(bundle);
                ((DashBoardActivity) getActivity()).AddFragment(sessionDetailsFrgment, "SessionDetailsFrgment");

            }
        });

        return rootView;
    }

    private void getSessions(String search_text) {
        sessionBeanList = DatabaseUtil.searchSession(search_text);
        // An empty result sets no adapter, so no row can be tapped and the list is never read
        // while it is null.
        if (sessionBeanList != null && sessionBeanList.size() >0){
            SessionListAdaptor adaptor = new SessionListAdaptor(getActivity(), sessionBeanList);
            listview_sesion.setAdapter(adaptor);
        }
    }
}
