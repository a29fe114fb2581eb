/*
 * Opens the history screen for the renewed person. It pops the result screen first, then starts
 * OTAHisCom with the person's user name and user id as extras.
 */
package com.obsalia.xttz.ota.subperson;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.ota.userinfo.OTAHisCom;

class RenewPersonResultHisListener implements View.OnClickListener{
	
	final OTARenewPersonResult owner ;
	
	RenewPersonResultHisListener(OTARenewPersonResult owner){
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		// The pop happens before startActivity, using the same owner instance.
		owner.app.getActManager().popActivity();
		Intent intent = new Intent(owner,OTAHisCom.class);
		intent.putExtra("userName", owner.subPersonInfo.getUserName());
		intent.putExtra("userId", owner.subPersonInfo.getUserId());
		owner.startActivity(intent);
	}

}
