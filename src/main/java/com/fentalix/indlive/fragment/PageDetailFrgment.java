/*
 * getPageId is the only hook. onCreateView calls it once each time the view is built, so this base
 * class needs an int "page_id" argument, while the subclasses need no arguments at all.
 */
package com.fentalix.indlive.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fentalix.indlive.R;
import com.fentalix.indlive.rest.PageBean;
import com.fentalix.indlive.util.DatabaseUtil;

/**
 * Shows one stored page's HTML content in a WebView: the page of the "page_id" argument, or for
 * the information page screens that extend this one, their own page.
 */
public class PageDetailFrgment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.page_detail, container, false);
        WebView web = (WebView) rootView.findViewById(R.id.webView1);
        // Scripts in the stored HTML run, and overview mode zooms out so that wide content fits
        // the screen width.
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setLoadWithOverviewMode(true);

        // A page that is not stored yet shows an empty page.
        PageBean page = DatabaseUtil.getPageFromID(String.valueOf(getPageId()));
        // The HTML is passed in as a string rather than loaded from a URL.
        web.loadDataWithBaseURL(null, page != null ? page.getPageContent() : "", "text/html", "UTF-8", null);

        rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Swallow clicks so they don't reach the fragment underneath

            }
        });

        return rootView;
    }

    protected int getPageId() {
        // getInt returns 0 when the key is absent, so a bundle without "page_id" looks up page
        // "0".
        return getArguments().getInt("page_id");
    }
}
