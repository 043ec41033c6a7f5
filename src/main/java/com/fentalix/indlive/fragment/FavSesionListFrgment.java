/*
 * Lists the sessions saved as favourites in the local database and opens a detail screen for the
 * one tapped. The list is reloaded in every onResume, so changes made on other screens appear on
 * return. sessionBeanList is the same list the adaptor displays, which lets the click handler
 * index it by position.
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
import com.fentalix.indlive.adaptors.FavSessionListAdaptor;
import com.fentalix.indlive.rest.FavirateSessionBean;
import com.fentalix.indlive.rest.SessionBean;
import com.fentalix.indlive.util.DatabaseUtil;

import java.util.List;

public class FavSesionListFrgment extends Fragment {
    ListView listview_sesion;
    List<FavirateSessionBean> sessionBeanList;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.sesion_list, container, false);
        listview_sesion = (ListView) rootView.findViewById(R.id.listview_sesion);

        listview_sesion.setOnItemClickListener(new ListView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only the seven fields set below are copied from the favourite; any other
                // SessionBean field keeps its default value.
                SessionBean sessionBean = new SessionBean();
                // position indexes sessionBeanList directly, which holds because the adaptor is
                // built from this same list.
                FavirateSessionBean fav_session = sessionBeanList.get(position);

                sessionBean.setDayID(fav_session.getDayID());
                sessionBean.setPanelist(fav_session.getPanelist());
                sessionBean.setScientificProgrammeID(fav_session.getScientificProgrammeID());
                sessionBean.setSPDayTime(fav_session.getSPDayTime());
                sessionBean.setSPHallName(fav_session.getSPHallName());
                sessionBean.setSPTitle(fav_session.getSPTitle());
                sessionBean.setSPTopic(fav_session.getSPTopic());

                Bundle bundle = new Bundle();
                // The bean travels to SessionDetailsFrgment under the key "sessionBean", the same
                // key AddNoteFrgment reads from its own arguments.
                bundle.putSerializable("sessionBean",sessionBean);

                SessionDetailsFrgment fragment = new SessionDetailsFrgment();
                fragment.setArguments(bundle);

                ((DashBoardActivity)getActivity())
                        .AddFragment(fragment, "SessionDetailsFrgment");

            }
        });

        return rootView;



    }

    /**
     * When the result is null or empty, the adaptor is removed, so no earlier rows stay.
     */
    private void getSessions(){
        sessionBeanList = DatabaseUtil.getFavSession();
        if(sessionBeanList != null && sessionBeanList.size() > 0){
            listview_sesion.setAdapter(new FavSessionListAdaptor(getActivity(),sessionBeanList));
        }else{
            listview_sesion.setAdapter(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list loads here instead of in onCreateView, so the first display and every later
        // return both fetch fresh rows.
        getSessions();
    }
}
