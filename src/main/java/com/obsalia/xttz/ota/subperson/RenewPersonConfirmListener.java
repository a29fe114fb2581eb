/*
 * On confirm, builds an add-subscription request from the adapter's chosen type and the person's
 * user id. It sends the request with a RenewPersonAddCallback that carries the same type.
 */
package com.obsalia.xttz.ota.subperson;

import android.view.View;

import com.obsalia.xttz.subscribeadd.params.SubscribeAddParams;
import com.obsalia.xttz.net.ApiRequests;

import java.util.Calendar;

class RenewPersonConfirmListener implements View.OnClickListener{

	final OTARenewPerson owner ;
	
	RenewPersonConfirmListener(OTARenewPerson owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View arg0) {
		int subType = owner.adapter.getChoiceType();
		SubscribeAddParams params = new SubscribeAddParams();
		params.setSubType(subType);
		params.setSubUserId(owner.subPersonInfo.getUserId());
		// The current time in milliseconds is passed as the request's first argument.
		ApiRequests.requestAddSub(Calendar.getInstance().getTimeInMillis(), params, new RenewPersonAddCallback(this,subType));
	}
	
}
