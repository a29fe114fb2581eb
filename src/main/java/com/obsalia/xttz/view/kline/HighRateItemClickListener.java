/*
 * Opens a user page when a top-rank row is tapped. If the row belongs to the signed-in user, it
 * opens their own page; otherwise it opens the other-person page with the row's user id under
 * "userId".
 */
package com.obsalia.xttz.view.kline;

import android.view.View;
import android.widget.AdapterView;

import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.ota.userinfo.OTAMe;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;
import com.obsalia.xttz.response2.UserFacade;

class HighRateItemClickListener implements AdapterView.OnItemClickListener {

	final CVKlineHighRateList highRateList;
	
	HighRateItemClickListener(CVKlineHighRateList highRateList){
		this.highRateList = highRateList;
	}
	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		// A signed-in id of 0 never matches, so every tap then opens the other-person page. The
		// tapped position is used directly as the index into items at tap time.
		if(0 != UserFacade.getUserId() && (UserFacade.getUserId() == this.highRateList.items.get(position).getUserId())){
			ActivityNavigator.Instance().forwardActivity(highRateList.context, OTAMe.class);			
		}else{
			ActivityNavigator.Instance().forwardActivity(highRateList.context, OTAOtherPerson.class, 
					"userId", highRateList.items.get(position).getUserId());
		}
	}
}
