/*
 * Displays fixed contact and partner details as HTML in a WebView. The markup is held in the text
 * field and loaded as inline data each time the view is created. A listener on the root view
 * consumes taps so that they do not fall through to the screen behind.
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

public class ContactUsFrgment extends Fragment{
    /**
     * Inline-styled HTML built into the app, so changing the details means editing this string;
     * its links and its one image point to remote URLs, so the image only appears when the device
     * can reach them.
     */
    String text = "<p><span style=\"color: #363465;\"><strong>Conference Secretariat:</strong></span><br /><br /><span style=\"color: #363465;\">Room No. 000 </span><br /><span style=\"color: #363465;\">Sample Cardiac Centre </span><br /><span style=\"color: #363465;\">Sample Road, Example City - 000000 </span><br /><span style=\"color: #363465;\">Phone: +00 00 00000000</span><br /><span style=\"color: #363465;\">Mob.: +00 0000000001, +00 0000000002, +00 0000000003 </span><br /><span style=\"color: #363465;\">Email: <a style=\"color: #363465;\" href=\"mailto: secretariat@conference.example\">secretariat@conference.example</a></span><br /><span style=\"color: #363465;\">Website: <a style=\"color: #363465;\" href=\"http://conference.example/\" target=\"_blank\">www.conference.example</a></span><br /><br /><span style=\"color: #363465;\">Scientific Secretariat: <a style=\"color: #363465;\" href=\"mailto: scientific@conference.example\">scientific@conference.example</a></span><br /><br /><span style=\"color: #363465;\"><strong><br />Event Partners:</strong></span><br /><br /><span style=\"color: #363465;\"><img src=\"http://conference.example/img/partner-logo.jpg\" alt=\"\" width=\"160\" height=\"42\" /></span><br /><span style=\"color: #363465;\">Partner Company Pvt. Ltd.</span><br /><span style=\"color: #363465;\">00, Sample Street, </span><br /><span style=\"color: #363465;\">Sample Area, Example City-000000 </span><br /><span style=\"color: #363465;\">Email: <a style=\"color: #363465;\" href=\"mailto: manager@partner.example\">pm@partner.example, manager@partner.example</a></span><br /><span style=\"color: #363465;\">Website: <a style=\"color: #363465;\" href=\"http://www.partner.example/\" target=\"_blank\">www.</a><a style=\"color: #363465;\" href=\"http://www.partner.example/\">partner.example</a></span><br /><span style=\"color: #363465;\">Tel No.: +00-0000000004/0000000005</span></p>";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated without being attached, and the fragment manager adds the
        // returned view to the container; webView1 must exist in contact_us_fragment, because
        // findViewById returns null otherwise and the settings calls below fail.
        View rootView = inflater.inflate(R.layout.contact_us_fragment, container, false);
        WebView web=(WebView)rootView.findViewById(R.id.webView1) ;
        web.getSettings().setJavaScriptEnabled(true);
        // Overview mode zooms the page out on load so that its width fits the WebView, which keeps
        // the fixed-width image and long lines visible without scrolling sideways.
        web.getSettings().setLoadWithOverviewMode(true);

        // loadDataWithBaseURL, unlike loadData, does not read the '#' of the colour codes as a URL
        // fragment. The encoding argument makes non-ASCII text in the markup decode as UTF-8.
        web.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);

        // Setting a listener also makes the root view clickable, so touches on blank areas are
        // consumed here even though the handler body is empty.
        rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Swallow clicks so they don't reach the fragment underneath

            }
        });

        return rootView;


    }


}
