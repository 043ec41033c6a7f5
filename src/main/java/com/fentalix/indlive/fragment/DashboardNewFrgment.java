/*
 * Home screen with two grids of menu items, a latest-news strip and today's date. A tap in either
 * grid maps the item's position to a fragment pushed through DashBoardActivity.AddFragment, and
 * tapping the news strip opens the full news list. The banner text and the date are set once, when
 * the view is created, while onResume resets the activity toolbar on every return.
 */
package com.fentalix.indlive.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentalix.indlive.DashBoardActivity;
import com.fentalix.indlive.R;
import com.fentalix.indlive.adaptors.MainGridAdaptor;
import com.fentalix.indlive.adaptors.MainGridAdaptor1;
import com.fentalix.indlive.rest.LatestNewsBean;
import com.fentalix.indlive.util.DatabaseUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DashboardNewFrgment extends Fragment {

    TextView tv_title;
    LinearLayout news_layout;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.dash_board_new, container, false);

        GridView gridview1 = (GridView) rootView.findViewById(R.id.gridview1);
        GridView gridview = (GridView) rootView.findViewById(R.id.gridview);

        tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        // tv_title must be assigned before setLatestNews runs further down, because that method
        // writes the banner into it.
        news_layout = (LinearLayout) rootView.findViewById(R.id.news_layout);

        news_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DashBoardActivity)getActivity())
                        .AddFragment(new LatestNewsListFrgment(), "LatestNewsListFrgment");
            }
        });

        // The position checks in the listeners below depend on the order of items that
        // MainGridAdaptor and MainGridAdaptor1 present, so reordering an adaptor changes which
        // fragment each cell opens.
        gridview.setAdapter(new MainGridAdaptor(getActivity()));
        gridview1.setAdapter(new MainGridAdaptor1(getActivity()));

        gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Every position other than 0 falls through to the favourites list, so a third
                // item added to MainGridAdaptor1 would also open FavSesionListFrgment.
                if (position == 0) {
                    ((DashBoardActivity)getActivity())
                            .AddFragment(new SessionDateTabFragment(), "SessionDateTabFragment");
                } else  {
                    ((DashBoardActivity)getActivity())
                            .AddFragment(new FavSesionListFrgment(), "FavSesionListFrgment");
                }

            }
        });

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Positions 0 to 14 each have their own branch; a tap on any higher position
                // matches nothing and is ignored.
                if (position == 0) {
                    ((DashBoardActivity)getActivity())
                            .AddFragment(new WelcomeMessageFrgment(), "WelcomeMessageFrgment");
                }
                else if(position == 1) {
                    ((DashBoardActivity)getActivity())
                            .AddFragment(new OrganisingCounsilFrgment(), "OrganisingCounsilFrgment");

                }
                else if(position == 2) {

                    ((DashBoardActivity)getActivity())
                            .AddFragment(new FellowCoursesFrgment(), "FellowCoursesFrgment");
                }
                else if(position == 3) {
                    ((DashBoardActivity)getActivity())
                            .AddFragment(new InternationalFacultyFrgment(), "InternationalFacultyFrgment");

                }
                else if(position == 4) {
                    ((DashBoardActivity)getActivity())
                            .AddFragment(new NationalFacultyFrgment(), "NationalFacultyFrgment");

                }
                else if(position == 5) {
                    ((DashBoardActivity)getActivity())
                            .AddFragment(new FacultyLoginFrgment(), "FacultyLoginFrgment");

                }
                else if(position == 6) {

                    ((DashBoardActivity)getActivity())
                            .AddFragment(new TopicsFrgment(), "TopicsFrgment");
                }
                else if(position == 7) {

                    ((DashBoardActivity)getActivity())
                            .AddFragment(new AcadmicSupportersFrgment(), "AcadmicSupportersFrgment");
                }
                else if(position == 8) {
                    ((DashBoardActivity)getActivity())
                            .AddFragment(new SearchFrgment(), "SearchFrgment");

                }
                else if(position == 9) {
                    ((DashBoardActivity)getActivity())
                            .AddFragment(new AcadmicPartnersFrgment(), "AcadmicPartnersFrgment");

                }

                else if(position == 10) {
                    ((DashBoardActivity)getActivity())
                            .AddFragment(new VanueFrgment(), "VanueFrgment");
                }
                else if(position == 11) {
                    ((DashBoardActivity)getActivity())
                            .AddFragment(new ContactUsFrgment(), "ContactUsFrgment");

                }
                else if(position == 12) {

                    ((DashBoardActivity)getActivity())
                            .AddFragment(new ResearchFrgment(), "ResearchFrgment");
                }
                else if(position == 13) {
                    ((DashBoardActivity)getActivity())
                            .AddFragment(new AsiaFrgment(), "AsiaFrgment");

                }
                else if(position == 14) {
                    ((DashBoardActivity)getActivity())
                            .AddFragment(new LiveFrgment(), "LiveFrgment");

                }

            }
        });

        // SimpleDateFormat without a locale uses the device defaults, so the month abbreviation
        // follows the device language, giving a two-digit day, a short month name and a four-digit
        // year.
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        // The date is captured only when the view is built, so a screen left open past midnight
        // keeps showing the earlier day until it is recreated.
        Date date = new Date();
        String cur_date = dateFormat.format(date);
        TextView tv_date = (TextView) rootView.findViewById(R.id.tv_date);
        tv_date.setText(cur_date);


        setLatestNews();


        // The listener makes the root clickable, so taps outside the grids and the news strip stop
        // at this fragment.
        rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Swallow clicks so they don't reach the fragment underneath

            }
        });

        return rootView;



    }

    /**
     * Toolbar reset on each resume, matching DashboardFrgment, so either home screen restores the
     * toolbar when it becomes active again.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((DashBoardActivity)getActivity()).reIntailzeToolbar();

    }


    /**
     * Shows the first element of whatever order DatabaseUtil returns; for a null or empty list,
     * tv_title keeps its text from the layout.
     */
    private void setLatestNews(){
        List<LatestNewsBean> latestNewsList = DatabaseUtil.getLatestNewsList();
        if(latestNewsList != null && latestNewsList.size() > 0){
            tv_title.setText(latestNewsList.get(0).getLatestNews());
        }

    }
}
