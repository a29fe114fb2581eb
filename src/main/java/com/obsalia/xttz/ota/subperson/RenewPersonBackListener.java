/*
 * Back handler for OTARenewPerson; it pops the current activity through the app's activity
 * manager.
 */
package com.obsalia.xttz.ota.subperson;

import android.view.View;

class RenewPersonBackListener implements View.OnClickListener{
	
	final OTARenewPerson owner ;
	
	RenewPersonBackListener(OTARenewPerson owner){
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		owner.app.getActManager().popActivity();
	}
	

}
