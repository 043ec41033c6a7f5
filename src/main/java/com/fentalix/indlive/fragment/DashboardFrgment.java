/*
 * Builds a fixed menu of tiles, and each tile opens one content fragment through
 * DashBoardActivity.AddFragment, tagged with that fragment's class name. Every handler casts
 * getActivity() to DashBoardActivity, so this fragment must only be hosted by that activity. Each
 * tap creates a new fragment instance; nothing here stops two quick taps from adding two. onResume
 * asks the activity to reset its toolbar each time this menu comes back into view.
 */
package com.fentalix.indlive.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fentalix.indlive.DashBoardActivity;
import com.fentalix.indlive.R;

public class DashboardFrgment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated with attachToRoot false because the fragment manager attaches the
        // returned view to the container itself.
        View rootView = inflater.inflate(R.layout.dash_board, container, false);


        //Welcome Note
        LinearLayout layout_welcome = (LinearLayout) rootView.findViewById(R.id.layout_welcome);
        // Each tile is found by id and then given a listener; if an id is missing from dash_board,
        // findViewById returns null and this call throws while the view is being built.
        layout_welcome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((DashBoardActivity)getActivity())
                        .AddFragment(new WelcomeMessageFrgment(), "WelcomeMessageFrgment");
            }
        });

        //Organising Counsil
        LinearLayout layout_organise_council = (LinearLayout) rootView.findViewById(R.id.layout_organise_council);
        // The tag strings are literals, not derived from the class, so renaming a fragment class
        // leaves its old tag name here unless this string is edited too.
        layout_organise_council.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((DashBoardActivity)getActivity())
                        .AddFragment(new OrganisingCounsilFrgment(), "OrganisingCounsilFrgment");
            }
        });

        //Scientific Programme
        LinearLayout layout_scientific_programme = (LinearLayout) rootView.findViewById(R.id.layout_scientific_programme);
        // Tiles are wired independently of one another, so the order of these blocks does not
        // matter, and removing one tile means removing both its layout id and its block.
        layout_scientific_programme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((DashBoardActivity)getActivity())
                        .AddFragment(new ScientificProgrammeFrgment(), "ScientificProgrammeFrgment");
            }
        });

        //Fellow Courses
        LinearLayout layout_fellow_courses = (LinearLayout) rootView.findViewById(R.id.layout_fellow_courses);
        layout_fellow_courses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((DashBoardActivity)getActivity())
                        .AddFragment(new FellowCoursesFrgment(), "FellowCoursesFrgment");
            }
        });

        //International Faculty
        LinearLayout layout_international_faculty = (LinearLayout) rootView.findViewById(R.id.layout_international_faculty);
        layout_international_faculty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((DashBoardActivity)getActivity())
                        .AddFragment(new InternationalFacultyFrgment(), "InternationalFacultyFrgment");
            }
        });

        //National Faculty
        LinearLayout layout_national_faculty = (LinearLayout) rootView.findViewById(R.id.layout_national_faculty);
        layout_national_faculty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((DashBoardActivity)getActivity())
                        .AddFragment(new NationalFacultyFrgment(), "NationalFacultyFrgment");
            }
        });

        //Registration Fee
        LinearLayout layout_reg_fee = (LinearLayout) rootView.findViewById(R.id.layout_reg_fee);
        // The registration fee tile opens RegFeeFrgment.
        layout_reg_fee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((DashBoardActivity)getActivity())
                        .AddFragment(new RegFeeFrgment(), "RegFeeFrgment");
            }
        });

        //Challenging Cases
        LinearLayout layout_challenging_cases = (LinearLayout) rootView.findViewById(R.id.layout_challenging_cases);
        layout_challenging_cases.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((DashBoardActivity)getActivity())
                        .AddFragment(new ChalleningCasheFrgment(), "ChalleningCasheFrgment");
            }
        });

        //Abstract Submissions
        LinearLayout layout_abstract = (LinearLayout) rootView.findViewById(R.id.layout_abstract);
        layout_abstract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((DashBoardActivity)getActivity())
                        .AddFragment(new AbstractSubmissionFrgment(), "AbstractSubmissionFrgment");
            }
        });

        //Academic Support
        LinearLayout layout_acadmic_suppoters = (LinearLayout) rootView.findViewById(R.id.layout_acadmic_suppoters);
        // The cast to LinearLayout requires each tile in dash_board to be a LinearLayout or a
        // subclass of it; any other view type throws ClassCastException here.
        layout_acadmic_suppoters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((DashBoardActivity)getActivity())
                        .AddFragment(new AcadmicSupportersFrgment(), "AcadmicSupportersFrgment");
            }
        });

        //General Information
        LinearLayout layout_general_info = (LinearLayout) rootView.findViewById(R.id.layout_general_info);
        layout_general_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((DashBoardActivity)getActivity())
                        .AddFragment(new GeneralInformationFrgment(), "GeneralInformationFrgment");
            }
        });

        //Academic Partners
        LinearLayout layout_acadmic_partners = (LinearLayout) rootView.findViewById(R.id.layout_acadmic_partners);
        layout_acadmic_partners.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((DashBoardActivity)getActivity())
                        .AddFragment(new AcadmicPartnersFrgment(), "AcadmicPartnersFrgment");
            }
        });

        //Venue
        LinearLayout layout_vanue = (LinearLayout) rootView.findViewById(R.id.layout_vanue);
        layout_vanue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((DashBoardActivity)getActivity())
                        .AddFragment(new VanueFrgment(), "VanueFrgment");
            }
        });

        //Contact Us
        LinearLayout layout_contact_us = (LinearLayout) rootView.findViewById(R.id.layout_contact_us);
        // The contact tile opens ContactUsFrgment.
        layout_contact_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((DashBoardActivity)getActivity())
                        .AddFragment(new ContactUsFrgment(), "ContactUsFrgment");
            }
        });

        //Faculty Login
        LinearLayout layout_faculty_login = (LinearLayout) rootView.findViewById(R.id.layout_faculty_login);
        // Faculty login goes through the same AddFragment path as the content tiles, so it is
        // stacked in the same way rather than opened as a separate activity.
        layout_faculty_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                ((DashBoardActivity) getActivity())
                        .AddFragment(new FacultyLoginFrgment(), "FacultyLoginFrgment");
            }
        });


        // Registering a listener makes the root view clickable, so taps on the gaps between tiles
        // are consumed by this fragment instead of passing to whatever lies beneath.
        rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Swallow clicks so they don't reach the fragment underneath

            }
        });

        return rootView;



    }

    /**
     * Runs on every resume, not only after the first creation, so the toolbar reset happens each
     * time this fragment becomes active again.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((DashBoardActivity)getActivity()).reIntailzeToolbar();

    }
}
