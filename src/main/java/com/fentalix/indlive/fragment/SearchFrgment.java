/*
 * Searches the local data and shows one summary row for each kind of match. Pressing the
 * keyboard's search key trims the typed text, stores it in search_text and calls performSearch.
 * performSearch asks DatabaseUtil for matching sessions, presentations and pages, and lists a
 * count for each kind that has hits. Tapping a row opens a list fragment for that kind through
 * DashBoardActivity and passes the stored text, so that fragment runs the same query again. The
 * row list is filled by the search and read by the click handler, so row positions and list
 * entries match.
 */
package com.fentalix.indlive.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fentalix.indlive.DashBoardActivity;
import com.fentalix.indlive.R;
import com.fentalix.indlive.adaptors.SearchListAdaptor;
import com.fentalix.indlive.rest.PageBean;
import com.fentalix.indlive.rest.PresentationBean;
import com.fentalix.indlive.rest.SearchBean;
import com.fentalix.indlive.rest.SessionBean;
import com.fentalix.indlive.util.DatabaseUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchFrgment extends Fragment {

    ListView listview_search_item;
    List<SearchBean> searchBeanList = new ArrayList<SearchBean>();
    /**
     * Holds the last text searched for, so a later row tap passes on the same query; it stays null
     * until the first search.
     */
    String search_text;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.search_fragment, container, false);
        listview_search_item = (ListView) rootView.findViewById(R.id.listview_search_item);

        final EditText ed_search = (EditText) rootView.findViewById(R.id.ed_search);

        // Set action listener on edit text
        ed_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a search; any other action returns false so the
                // default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // The text is trimmed so that outer spaces don't change the query; an empty
                    // string is still searched.
                    search_text = ed_search.getText().toString().trim();
                    performSearch(search_text);
                    hideSoftKeyboard();
                    return true;
                }
                return false;
            }
        });

        listview_search_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Rows are matched by title, ignoring case, so these strings must equal the titles
                // set in performSearch; a row whose title matches none opens nothing.
                if (searchBeanList.get(position).getTitle().equalsIgnoreCase("Scientific Programme")){
                    Bundle bundle = new Bundle();
                    bundle.putString("search_text", search_text);
                    SearchSesionListFrgment searchSesionListFrgment = new SearchSesionListFrgment();
                    searchSesionListFrgment.setArguments(bundle);
                    ((DashBoardActivity) getActivity()).AddFragment(searchSesionListFrgment, "SearchSesionListFrgment");
                }else if (searchBeanList.get(position).getTitle().equalsIgnoreCase("Presentations")){
                    Bundle bundle = new Bundle();
                    bundle.putString("search_text", search_text);
                    SearchPresentationFrgment presentationFrgment = new SearchPresentationFrgment();
                    presentationFrgment.setArguments(bundle);
                    ((DashBoardActivity) getActivity()).AddFragment(presentationFrgment, "SearchSesionListFrgment");
                }else if (searchBeanList.get(position).getTitle().equalsIgnoreCase("Information Page")){
                    Bundle bundle = new Bundle();
                    bundle.putString("search_text", search_text);
                    SearchPageFrgment searchPageFrgment = new SearchPageFrgment();
                    searchPageFrgment.setArguments(bundle);
                    ((DashBoardActivity) getActivity()).AddFragment(searchPageFrgment, "SearchPageFrgment");
                }
            }
        });

        return rootView;
    }


    /**
     * Builds up to three rows in a fixed order: sessions, presentations, pages. A kind with a null
     * or empty result gets no row. For example, 4 sessions, no presentations and 2 pages give two
     * rows: "Scientific Programme" with quantity 4 and "Information Page" with quantity 2.
     */
    private void performSearch(String search_text) {
        // The list is cleared first so that rows from the previous search are not mixed with the
        // new ones.
        searchBeanList.clear();
        List<SessionBean> sc_programlist = DatabaseUtil.searchSession(search_text);
        if (sc_programlist != null && sc_programlist.size() >0){
            SearchBean searchBean = new SearchBean();
            searchBean.setQty(sc_programlist.size());
            searchBean.setTitle("Scientific Programme");
            searchBeanList.add(searchBean);
        }


        List<PresentationBean> presentationList = DatabaseUtil.searchPresentation(search_text);
        if (presentationList != null && presentationList.size() > 0){
            SearchBean searchBean = new SearchBean();
            searchBean.setQty(presentationList.size());
            searchBean.setTitle("Presentations");
            searchBeanList.add(searchBean);
        }

        List<PageBean> pageList = DatabaseUtil.searchPages(search_text);
        if (pageList != null && pageList.size() > 0){
            SearchBean searchBean = new SearchBean();
            searchBean.setQty(pageList.size());
            searchBean.setTitle("Information Page");
            searchBeanList.add(searchBean);
        }

        // When nothing matches, the earlier rows are taken away and the dialog is shown.
        if (searchBeanList.size() > 0){
            listview_search_item.setAdapter(new SearchListAdaptor(getActivity(),searchBeanList));
        }else {
            listview_search_item.setAdapter(null);
            showAlertDialog("No result were found");
        }
    }

    // Custom method to show alert dialog
    public void showAlertDialog(String msg) {
        // The dialog is titled with the app name. Its OK listener is empty, so the button just
        // closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(msg);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }});
        builder.show();
    }

    // Custom method to hide soft keyboard
    public void hideSoftKeyboard() {
        // This changes the activity window's soft input mode to always hidden, and nothing here
        // sets it back when the fragment goes away.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
