/*
 * Back handler for the subscribe result screen; it pops the current activity through the app's
 * activity manager.
 */
package com.obsalia.xttz.ota.subperson;

import android.view.View;

class SubPersonResultBackListener implements View.OnClickListener{

	final OTASubPersonResult owner ;
	
	SubPersonResultBackListener(OTASubPersonResult owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View arg0) {
		owner.app.getActManager().popActivity();
	}
	
}
