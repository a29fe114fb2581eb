/*
 * Back handler for OTASubManager; it pops the current activity through the app's activity manager.
 */
package com.obsalia.xttz.ota.subperson;

import android.view.View;

class SubManagerBackListener implements View.OnClickListener{

	final OTASubManager owner ;
	
	SubManagerBackListener(OTASubManager owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View arg0) {
		this.owner.app.getActManager().popActivity();
	}
	
}
