/*
 * Lists the sessions of one day and opens the details of a tapped session. The caller passes a
 * serialized DaysBean under "daysBean", and its day ID selects the sessions from DatabaseUtil. A
 * tap hands the chosen SessionBean to SessionDetailsFrgment through DashBoardActivity, in the same
 * way as the search session list.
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
import com.fentalix.indlive.rest.DaysBean;
import com.fentalix.indlive.rest.SessionBean;
import com.fentalix.indlive.util.DatabaseUtil;

import java.util.List;

public class SesionListFrgment extends Fragment {
    ListView listview_sesion;
    DaysBean daysBean;
    List<SessionBean> sessionBeanList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sesion_list, container, false);
        listview_sesion= (ListView) rootView.findViewById(R.id.listview_sesion);
        // The cast assumes the value under "daysBean" is a DaysBean. A missing key gives null,
        // which skips loading and leaves the list empty.
        daysBean = (DaysBean) getArguments().getSerializable("daysBean");
        if (daysBean != null) {
            getSessions(daysBean);
        }

        listview_sesion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Bundle bundle = new Bundle();
                // The row position indexes sessionBeanList, the list the adapter was built from,
                // so a tapped row always has its entry.
                bundle.putSerializable("sessionBean", sessionBeanList.get(position));
                SessionDetailsFrgment sessionDetailsFrgment = new SessionDetailsFrgment();
                sessionDetailsFrgment.setArguments(bundle);
                ((DashBoardActivity) getActivity()).AddFragment(sessionDetailsFrgment, "SessionDetailsFrgment");

            }
        });

        return rootView;
    }

    private void getSessions(DaysBean daysBean) {
        // Sessions are looked up by the day's ID alone; no other field of the DaysBean is used
        // here.
        sessionBeanList = DatabaseUtil.getSession(daysBean.getDayID());
        if (sessionBeanList != null && sessionBeanList.size() >0){
            SessionListAdaptor adaptor = new SessionListAdaptor(getActivity(),sessionBeanList);
            listview_sesion.setAdapter(adaptor);
        }
    }
}
