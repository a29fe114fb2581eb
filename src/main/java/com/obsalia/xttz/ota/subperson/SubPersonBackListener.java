/*
 * Back handler for OTASubPerson; it pops the current activity through the app's activity manager.
 */
package com.obsalia.xttz.ota.subperson;

import android.view.View;

class SubPersonBackListener implements View.OnClickListener{
	
	final OTASubPerson owner ;
	
	SubPersonBackListener(OTASubPerson owner){
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		owner.app.getActManager().popActivity();
	}
	

}
