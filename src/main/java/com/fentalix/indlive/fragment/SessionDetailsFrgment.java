/*
 * Shows one session received in the arguments under "sessionBean". It fills the text fields and
 * sets the favourite checkbox and the note icon from local database lookups, then loads the
 * presentation and chairperson lists. Ticking the checkbox stores a favourite row keyed by the
 * session's ScientificProgrammeID, and unticking it deletes that row. Tapping the ask-query or
 * add-note area pushes a new fragment through DashBoardActivity.AddFragment. The listeners are
 * attached before the session is read, but they read the sessionBean field only when an event
 * fires, so they act on the loaded session.
 */
package com.fentalix.indlive.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fentalix.indlive.DashBoardActivity;
import com.fentalix.indlive.R;
import com.fentalix.indlive.adaptors.ChairpersonListAdaptor;
import com.fentalix.indlive.adaptors.PresentationListAdaptor;
import com.fentalix.indlive.rest.AddNoteBean;
import com.fentalix.indlive.rest.ChairPersonBean;
import com.fentalix.indlive.rest.FavirateSessionBean;
import com.fentalix.indlive.rest.PresentationBean;
import com.fentalix.indlive.rest.SessionBean;
import com.fentalix.indlive.util.DatabaseUtil;

import java.util.List;

public class SessionDetailsFrgment extends Fragment {
	LinearLayout layout_askquery,layout_add_note;
	TextView tv_title,tv_topic,tv_time,tv_location,tv_topic2;
	CheckBox checkbox_fav;
	ImageView img_note;
	ListView listview_chairperson,listview_presentation;
	SessionBean sessionBean;
	/**
	 * Filled by getChairPersons and getPresentation from the database, using the session's
	 * ScientificProgrammeID.
	 */
	List<ChairPersonBean> chairPersonList ;
	List<PresentationBean> presentationList ;
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		View rootView = inflater.inflate(R.layout.session_details, container, false);
		tv_title=(TextView) rootView.findViewById(R.id.tv_title);
		tv_topic=(TextView) rootView.findViewById(R.id.tv_topic);
		tv_time=(TextView) rootView.findViewById(R.id.tv_time);
		tv_location=(TextView) rootView.findViewById(R.id.tv_location);
		tv_topic2=(TextView) rootView.findViewById(R.id.tv_topic2);
		listview_chairperson=(ListView) rootView.findViewById(R.id.listview_chairperson);
		listview_presentation=(ListView) rootView.findViewById(R.id.listview_presentation);
		checkbox_fav=(CheckBox) rootView.findViewById(R.id.checkbox_fav);
		img_note=(ImageView) rootView.findViewById(R.id.img_note);
		layout_askquery=(LinearLayout) rootView.findViewById(R.id.layout_askquery);
		checkbox_fav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					// Looking the session up first means no second favourite row is written when
					// the box is ticked for a session that is already a favourite.
					FavirateSessionBean favBean = DatabaseUtil.getSessionFromFavirate(sessionBean.getScientificProgrammeID());
					if(favBean==null){
						// Copies seven fields of the session into a new favourite record, then
						// calls save on it.
						FavirateSessionBean favirateSessionBean=new FavirateSessionBean();
						favirateSessionBean.setDayID(sessionBean.getDayID());
						favirateSessionBean.setPanelist(sessionBean.getPanelist());
						favirateSessionBean.setScientificProgrammeID(sessionBean.getScientificProgrammeID());
						favirateSessionBean.setSPDayTime(sessionBean.getSPDayTime());
						favirateSessionBean.setSPHallName(sessionBean.getSPHallName());
						favirateSessionBean.setSPTitle(sessionBean.getSPTitle());
						favirateSessionBean.setSPTopic(sessionBean.getSPTopic());
						favirateSessionBean.save();
					}
					
				}else{
					// Unticking deletes by ID alone, whether or not a favourite row exists.
					DatabaseUtil.deleteFavirate(sessionBean.getScientificProgrammeID());
				}
				
			}
		});
		layout_askquery.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view)
			{
				if(sessionBean!=null){
					Bundle bundle=new Bundle();
					// Only the ID is passed on, converted to a string under the key "sessionid".
					bundle.putString("sessionid", String.valueOf(sessionBean.getScientificProgrammeID()));
					AskLiveQueryFrgment frgment=new AskLiveQueryFrgment();
					frgment.setArguments(bundle);
					((DashBoardActivity) getActivity()).AddFragment(frgment, "AskLiveQueryFrgment");
				}
			}
		});
		
		layout_add_note=(LinearLayout) rootView.findViewById(R.id.layout_add_note);
		layout_add_note.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				// The add-note screen gets the whole session object rather than just its ID.
				bundle.putSerializable("sessionBean", sessionBean);
				AddNoteFrgment addNote = new AddNoteFrgment();
				addNote.setArguments(bundle);
				((DashBoardActivity) getActivity()).AddFragment(addNote, "AddNoteFrgment");
			}
		});
		
		// This read happens after the listeners are attached, which is why they use the field and
		// not a local copy.
		sessionBean=(SessionBean) getArguments().getSerializable("sessionBean");
		if(sessionBean!=null){
			tv_title.setText(sessionBean.getSPTitle());
			tv_topic.setText(sessionBean.getSPTopic());
			tv_time.setText(sessionBean.getSPDayTime());
			tv_location.setText(sessionBean.getSPHallName());
			tv_topic2.setText(sessionBean.getSPTopic());
			
			FavirateSessionBean favBean = DatabaseUtil.getSessionFromFavirate(sessionBean.getScientificProgrammeID());
			if(favBean!=null){
				// The checkbox listener is already attached, so this call can fire it. It runs
				// only if the state changes, and then finds the existing row and saves nothing.
				// Calling setChecked(false) on a box that is already unticked fires nothing, so no
				// delete runs.
				checkbox_fav.setChecked(true);
			}else{
				checkbox_fav.setChecked(false);
			}
			
			getPresentation(sessionBean);
			getChairPersons(sessionBean);
			
		}
		
		// A stored note gives the filled icon, while no note, or no session, gives the outline
		// icon.
		AddNoteBean addNoteBean= sessionBean != null ? DatabaseUtil.getAddNote(sessionBean.getScientificProgrammeID()) : null;
		if(addNoteBean != null){
			img_note.setImageResource(R.mipmap.icon_note);
		}else{
			img_note.setImageResource(R.mipmap.icon_note_outline);
		}
		
		return rootView;
	}

	
	private void getPresentation(SessionBean sessionBean) {
		presentationList = DatabaseUtil.getPresentationList(sessionBean.getScientificProgrammeID());
		// Without presentations the list view gets no adapter and stays empty, and getChairPersons
		// does the same for chairpersons.
		if(presentationList!=null && presentationList.size()>0){
			listview_presentation.setAdapter(new PresentationListAdaptor(getActivity(), presentationList));
		}
	}
	private void getChairPersons(SessionBean sessionBean) {
		chairPersonList = DatabaseUtil.getChairPersonList(sessionBean.getScientificProgrammeID());
		if(chairPersonList!=null && chairPersonList.size()>0){
			listview_chairperson.setAdapter(new ChairpersonListAdaptor(getActivity(), chairPersonList));
		}
	}
	
}
