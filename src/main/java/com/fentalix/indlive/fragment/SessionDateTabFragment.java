/*
 * Builds a tabbed pager with one tab per day record, where each page is a session-list fragment
 * for that day. onCreateView reads the days from the local database. Only when that list is
 * non-empty does it install the inner adapter and link the tab strip to the pager. callWebService
 * fetches the same kind of list from the REST service asynchronously, does the same adapter setup
 * in its success callback, and shows a progress dialog until either callback runs. The adapter
 * keeps the list it was built with, and its page count, page titles and page arguments all index
 * into that list by position.
 */
package com.fentalix.indlive.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.fentalix.indlive.R;
import com.fentalix.indlive.rest.ApiClient;
import com.fentalix.indlive.rest.ApiInterface;
import com.fentalix.indlive.rest.DaysBean;
import com.fentalix.indlive.util.DatabaseUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SessionDateTabFragment extends Fragment {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    
    /**
     * Day records behind the pager, replaced in full by the database read or by the web response.
     */
    List<DaysBean> DaysList ;
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.session_date_tab_layout, null);
		tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);
		viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
		
		DaysList = DatabaseUtil.getDays();
		// A null or empty list leaves the pager with no adapter and the tabs unlinked, so nothing
		// is shown.
		if(DaysList!=null && DaysList.size()>0){
			viewPager.setAdapter(new MyAdapter(getChildFragmentManager(), DaysList));
			// The tabs are linked in a posted task that runs later on the UI thread, not during
			// view creation.
			tabLayout.post(new Runnable() {
				@Override
				public void run() {
					tabLayout.setupWithViewPager(viewPager);
				}
			});
			
		}
		return rootView;
	}
	
	private void callWebService() {
		ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
		// The dialog is final so that both callbacks can reach it, and each of them dismisses it
		// if it is still showing.
		final ProgressDialog progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage("Please wait...");
		progressDialog.show();
	        
		Call<List<DaysBean>> call = apiService.getDays();
		call.enqueue(new Callback<List<DaysBean>>() {
			@Override
			public void onResponse(Call<List<DaysBean>> call, Response<List<DaysBean>> response) {
				// With Retrofit, a response that is not successful has a null body, so it falls
				// into the empty case and leaves the pager as it was.
				DaysList = response.body();
				if(DaysList!=null && DaysList.size()>0){
					viewPager.setAdapter(new MyAdapter(getChildFragmentManager(), DaysList));
					tabLayout.post(new Runnable() {
						@Override
						public void run() {
							tabLayout.setupWithViewPager(viewPager);
						}
					});
					
				}
				
				if(progressDialog.isShowing())
					progressDialog.dismiss();
			}
			@Override
			public void onFailure(Call<List<DaysBean>> call, Throwable t) {
				// The toast shows the throwable's toString, which gives its class name and
				// message.
				Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_SHORT).show();
				if(progressDialog.isShowing())
					progressDialog.dismiss();
			}
		});
	}
	
	/**
	 * Keeps its own reference to the list passed in, so later reassignments of the outer field do
	 * not change the pages of an adapter that already exists.
	 */
	class MyAdapter extends FragmentPagerAdapter
    {
        List<DaysBean> DaysList;
        public MyAdapter(FragmentManager fm,List<DaysBean> DaysList)
        {
            super(fm);
            this.DaysList = DaysList;
        }

        @Override
        public Fragment getItem(int position) {
        	// Each call creates a new page fragment whose arguments carry the day record at that
        	// position under the key "daysBean".
        	Bundle bundle=new Bundle();
			bundle.putSerializable("daysBean", DaysList.get(position));
			SesionListFrgment fragment = new SesionListFrgment();
			fragment.setArguments(bundle);
            return fragment;
            
        }

        @Override
        public int getCount() {

            return DaysList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tab label for position 0 is the getDayDate of the first record, so titles follow
            // the same order as the pages.
            return DaysList.get(position).getDayDate();
        }

    }
}
