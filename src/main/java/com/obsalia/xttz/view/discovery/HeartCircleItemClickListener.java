/*
 * Opens a user page when a heart-circle row's click area is tapped. If the row belongs to the
 * signed-in user, it opens that user's own page; otherwise it opens the other-person page with the
 * row's user id passed under "userId".
 */
package com.obsalia.xttz.view.discovery;

import android.view.View;

import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.ota.userinfo.OTAMe;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;
import com.obsalia.xttz.response2.UserFacade;

class HeartCircleItemClickListener implements View.OnClickListener {

	final HeartCircleAdapter adapter;
	final int position;
	
	HeartCircleItemClickListener(HeartCircleAdapter adapter, int pos){
		this.adapter = adapter;
		this.position = pos;
	}
	@Override
	public void onClick(View view) {
		
		
		// A signed-in id of 0 never matches, so in that case every tap goes to the other-person
		// page. The item is looked up at click time, using the position captured when the row was
		// bound.
		if(0 != UserFacade.getUserId() && (UserFacade.getUserId() == this.adapter.circleList.items.get(position).getUserId())){
			ActivityNavigator.Instance().forwardActivity(adapter.circleList.getContext(), OTAMe.class);			
		}else{
			ActivityNavigator.Instance().forwardActivity(adapter.circleList.getContext(), OTAOtherPerson.class, 
					"userId", adapter.circleList.items.get(position).getUserId());
		}
	}
	
}
