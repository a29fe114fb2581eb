/*
 * Back handler for the renewal result screen; it pops the current activity through the app's
 * activity manager.
 */
package com.obsalia.xttz.ota.subperson;

import android.view.View;

class RenewPersonResultBackListener implements View.OnClickListener{

	final OTARenewPersonResult owner ;
	
	RenewPersonResultBackListener(OTARenewPersonResult owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View arg0) {
		owner.app.getActManager().popActivity();
	}
	
}
