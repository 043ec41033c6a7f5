/*
 * Shows a fixed HTML welcome letter in a WebView, with a list of directors below it. The letter is
 * held in the text field and loaded as text/html with no base URL. The list gets its rows entirely
 * from DirectorsListAdaptor, which receives only the activity. The root view is given a click
 * listener so that taps stop at this fragment.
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
import com.fentalix.indlive.adaptors.DirectorsListAdaptor;
import com.fentalix.indlive.widget.WrappedListView;

public class WelcomeMessageFrgment extends Fragment {
	WrappedListView list_view;
	/**
	 * The letter is one paragraph element with inline colour and justify styling. Line breaks come
	 * from br tags, and the inner quotes are escaped Java quotes.
	 */
	String text = "<p style=\"color: #363465; text-align: justify;\">Dear Friends,<br /><br />It is our immense pleasure in inviting you to the <strong>8th 'India Live' </strong>organized by the<strong> Interventional Cardiology Foundation of India (ICFI)</strong>, to be held from <strong>March 1st to 4th 2017 (Wednesday - Saturday)</strong>. <br /><br />Since its inception in 2010, India Live has grown year after year. The unique educational content, the stimulating live transmissions, case based discussion with renowned national and international faculty, the academic integration of regional thought leaders and practical real life in cath lab learnings have been the USP of this course. This year, we add on a profound emphasis on \"Regional Trials and Presentations\" to encourage seminal research in this region.<br /><br />We the course directors, have the privilege to invite you to participate in this meeting featuring live case demonstrations that will be performed by internationally renowned operators from multiple live case sites from India and abroad. Targeted didactic presentations on various contemporary topics on cardiovascular and structural heart diseases will be delivered by thought leaders during this three day extravaganza. Selected complex intervention cases with educative features will be discussed during the sessions as another highlight of the meeting. <br /><br />Participants will be able to showcase their research and complex cases and will be able to have breakout sessions to discuss with experts PCI of CTO, BRS strategies, TAVR, PFO closure and leadless pacemaker implants etc. There will also be a highly practical Fellows Course on 1st March 2017<br /><br />We hope that you will cherish the stimulating program and invigorating social evenings for networking as a part of the meeting. Come, witness and discuss cutting edge research in Interventional Cardiology with leading experts in this field from the world. We are sure and prepared to make this India Live the most memorable one.<br /><br />Looking forward to welcoming you in New Delhi. <br /><br />With regards, <br /><br />Course Directors</p>";
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.welcom_msg, container, false);
		WebView web = (WebView) rootView.findViewById(R.id.webView1);
		list_view=(WrappedListView) rootView.findViewById(R.id.list_view);
		web.getSettings().setJavaScriptEnabled(true);
		// Overview mode makes the WebView first show the page zoomed out so its width fits the
		// screen.
		web.getSettings().setLoadWithOverviewMode(true);
        // loadDataWithBaseURL, unlike loadData, does not read the '#' of the colour style as a URL
        // fragment. The encoding argument makes the WebView decode this text as UTF-8.
        web.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
        // Consumes clicks on the root so they do not reach views underneath
        rootView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
			}
		});
        // The adapter is built from the activity alone, so this fragment supplies no data to the
        // list.
        list_view.setAdapter(new DirectorsListAdaptor(getActivity()));
		return rootView;
	}

}
