/*
 * Shows a fixed page of registration fees and fee conditions in a WebView. The HTML is held in a
 * string field and loaded each time the view is created, with no base URL, so nothing is fetched
 * and the page never changes at runtime. The root view also takes taps that miss the WebView, so
 * they go no further.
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

/**
 * The only state is the fee HTML, which is a plain instance field, so each new instance carries
 * the same text.
 */
public class RegFeeFrgment extends Fragment {

    /**
     * This is the HTML for the fee table and the notes below it. Each row has four cells: an empty
     * first cell, the category, and two fees for an earlier and a later registration period. The
     * rows form two groups, foreign delegates with fees in US dollars and Indian delegates with
     * fees in rupees. Each group opens with a heading row whose note cell spans both fee columns
     * (colspan 2). A paragraph after the table lists the conditions for fellows. The page loads
     * with no stylesheet, so the class names match nothing and only inline styles and bgcolor
     * attributes take effect. When editing a fee, keep every row at four cells.
     */
    String text = "<table class=\"table table-striped course_table\" style=\"border-color: B6B6B6;\">\n" +
            "<thead>\n" +
            "<tr><th>\n" +
            "<p style=\"text-align: justify;\" align=\"center\">&nbsp;</p>\n" +
            "</th><th style=\"text-align: justify;\">\n" +
            "<p style=\"text-align: center;\" align=\"left\"><span style=\"color: #363465;\"><strong>REGISTRATION </strong></span></p>\n" +
            "<p style=\"text-align: center;\" align=\"left\"><span style=\"color: #363465;\"><strong>CATEGORY</strong></span></p>\n" +
            "</th><th style=\"text-align: justify;\">\n" +
            "<p align=\"center\"><span style=\"color: #363465;\"><strong>UPTO</strong></span></p>\n" +
            "<p align=\"center\"><span style=\"color: #363465;\"><strong> DEC 31, 2016</strong></span></p>\n" +
            "</th><th style=\"text-align: justify;\">\n" +
            "<p align=\"center\"><span style=\"color: #363465;\"><strong>JAN 1ST, 2017</strong></span></p>\n" +
            "<p align=\"center\"><span style=\"color: #363465;\"><strong> ONWARDS</strong></span></p>\n" +
            "</th></tr>\n" +
            "</thead>\n" +
            "<tbody>\n" +
            "<tr>\n" +
            "<td>\n" +
            "<p align=\"center\">&nbsp;</p>\n" +
            "</td>\n" +
            "<td>\n" +
            "<p><span style=\"color: #363465;\"><strong>Foreign National</strong></span></p>\n" +
            "</td>\n" +
            "<td colspan=\"2\">\n" +
            "<p align=\"center\"><span style=\"color: #363465;\">(Fee in US$)</span></p>\n" +
            "</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p align=\"center\">&nbsp;</p>\n" +
            "</td>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p><span style=\"color: #363465;\">Conference Delegate</span></p>\n" +
            "</td>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p align=\"center\"><span style=\"color: #363465;\">USD 250</span></p>\n" +
            "</td>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p align=\"center\"><span style=\"color: #363465;\">USD 300</span></p>\n" +
            "</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p align=\"center\">&nbsp;</p>\n" +
            "</td>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p><span style=\"color: #363465;\">Accompanying Person</span></p>\n" +
            "</td>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p align=\"center\"><span style=\"color: #363465;\">USD 250</span></p>\n" +
            "</td>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p align=\"center\"><span style=\"color: #363465;\">USD 300</span></p>\n" +
            "</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td bgcolor=\"#f9f9f9\">\n" +
            "<p align=\"center\">&nbsp;</p>\n" +
            "</td>\n" +
            "<td bgcolor=\"#f9f9f9\">\n" +
            "<p><span style=\"color: #363465;\"><strong>Indian National</strong></span></p>\n" +
            "</td>\n" +
            "<td colspan=\"2\" bgcolor=\"#f9f9f9\">\n" +
            "<p align=\"center\"><span style=\"color: #363465;\">(Fee in INR)</span></p>\n" +
            "</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p align=\"center\">&nbsp;</p>\n" +
            "</td>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p><span style=\"color: #363465;\">Conference Delegate</span></p>\n" +
            "</td>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p align=\"center\"><span style=\"color: #363465;\">INR 10,000</span></p>\n" +
            "</td>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p align=\"center\"><span style=\"color: #363465;\">INR 15,000</span></p>\n" +
            "</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p align=\"center\">&nbsp;</p>\n" +
            "</td>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p><span style=\"color: #363465;\">Industry Professional</span></p>\n" +
            "</td>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p align=\"center\"><span style=\"color: #363465;\">INR 10,000</span></p>\n" +
            "</td>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p align=\"center\"><span style=\"color: #363465;\">INR 15,000</span></p>\n" +
            "</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p align=\"center\">&nbsp;</p>\n" +
            "</td>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p><span style=\"color: #363465;\">Accompanying Person</span></p>\n" +
            "</td>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p align=\"center\"><span style=\"color: #363465;\">INR 5,000</span></p>\n" +
            "</td>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p align=\"center\"><span style=\"color: #363465;\">INR 5,000</span></p>\n" +
            "</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p align=\"center\">&nbsp;</p>\n" +
            "</td>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p><span style=\"color: #363465;\">Fellows**</span></p>\n" +
            "</td>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p align=\"center\"><span style=\"color: #363465;\">Complimentary</span></p>\n" +
            "</td>\n" +
            "<td bgcolor=\"#FFFFFF\">\n" +
            "<p align=\"center\"><span style=\"color: #363465;\">Complimentary</span></p>\n" +
            "</td>\n" +
            "</tr>\n" +
            "</tbody>\n" +
            "</table>\n" +
            "<p class=\"blog_summary\" style=\"text-align: justify;\" align=\"justify\"><span style=\"color: #363465;\"><strong><span style=\"text-decoration: underline;\">Fellows:-<br /><br /></span></strong>&bull; Registration is Complimentary and is also valid for India Live-2017 (March 2 - 4, 2017) for those attending Fellows Course (March 1, 2017).</span><br /><span style=\"color: #363465;\">&bull; Certificate from HOD mandatory.</span><br /><span style=\"color: #363465;\">&bull; Complimentary Hotel accommodation (on twin sharing basis) for Indian fellows student only for four nights from Feb 28 to Mar 3, 2017 on first come first served basis.</span></p>";

    /**
     * Builds the view and fills its WebView with the fee HTML. Because the text field never
     * changes, every creation shows the same page.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without being attached (false), because the fragment manager adds
        // the returned view to the container itself.
        View rootView = inflater.inflate(R.layout.reg_fee_fragment, container, false);
        // webView1 must exist in reg_fee_fragment; otherwise findViewById returns null and the
        // next line throws.
        WebView web = (WebView) rootView.findViewById(R.id.webView1);
        web.getSettings().setJavaScriptEnabled(true);
        // Overview mode starts the page zoomed out so that wide content fits the screen width,
        // when the WebView uses a wide viewport.
        web.getSettings().setLoadWithOverviewMode(true);
        // The encoding argument states UTF-8 for the entities in the text. loadDataWithBaseURL,
        // unlike loadData, does not read the '#' of the colour codes as a URL fragment. The base
        // URL is null, so the page can only use inline styles and no relative resources.
        web.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);

        // Consume clicks so they do not reach the views underneath
        rootView.setOnClickListener(new View.OnClickListener() {
            // The body is empty on purpose. Setting any click listener makes the root clickable,
            // and that alone stops a tap on the area around the WebView.
            @Override
            public void onClick(View v) {

            }
        });

        // Loading in a WebView is asynchronous, so the page may still be rendering when the root
        // is handed back.
        return rootView;
    }
}
