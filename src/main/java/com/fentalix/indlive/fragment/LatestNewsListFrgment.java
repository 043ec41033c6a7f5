/*
 * Shows the latest news as a list. When the view is created, it reads the news items from
 * DatabaseUtil and binds them to the list through a LatestNewsAdaptor.
 */
package com.fentalix.indlive.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.fentalix.indlive.R;
import com.fentalix.indlive.adaptors.LatestNewsAdaptor;
import com.fentalix.indlive.rest.LatestNewsBean;
import com.fentalix.indlive.util.DatabaseUtil;

import java.util.List;

public class LatestNewsListFrgment extends Fragment {

    ListView listview_news;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.latest_news_list, container, false);
        listview_news = (ListView) rootView.findViewById(R.id.listview_news);
        // This must run after listview_news is looked up, because setLatestNews sets the adapter
        // on that field.
        setLatestNews();
        return rootView;
    }

    private void setLatestNews() {
        List<LatestNewsBean> latestNewsList = DatabaseUtil.getLatestNewsList();
        // With a null or empty result no adapter is set, so the freshly inflated list stays blank.
        if (latestNewsList != null && latestNewsList.size() > 0){
            LatestNewsAdaptor latestNewsAdaptor = new LatestNewsAdaptor(getActivity(),latestNewsList);
            listview_news.setAdapter(latestNewsAdaptor);
        }
    }
}
