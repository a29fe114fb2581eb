/*
 * Handles taps on the recommended-user list. The signed-in user's own row opens their own page;
 * any other row opens the other-person page with that user's id under "userId". Both use the
 * context stored on the list.
 */
package com.obsalia.xttz.view.discovery;

import android.view.View;
import android.widget.AdapterView;

import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.ota.userinfo.OTAMe;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;
import com.obsalia.xttz.response2.UserFacade;

class HeartStarItemClickListener implements AdapterView.OnItemClickListener {

	final CVHeartStarList heartStarList;
	
	HeartStarItemClickListener(CVHeartStarList heartStarList){
		this.heartStarList = heartStarList;
	}
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		
		// A signed-in id of 0 never counts as a match, so that session always goes to the
		// other-person page. The tapped position is used directly as the index into items.
		if(0 != UserFacade.getUserId() && (UserFacade.getUserId() == this.heartStarList.items.get(position).getUserId())){
			ActivityNavigator.Instance().forwardActivity(heartStarList.context, OTAMe.class);			
		}else{
			ActivityNavigator.Instance().forwardActivity(heartStarList.context, OTAOtherPerson.class, 
					"userId", heartStarList.items.get(position).getUserId());
		}
	}
}
