/*
 * Sends every click to addFollow on the owning screen, whichever view was clicked.
 */
package com.obsalia.xttz.ota.userinfo;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * OTA他人信息页关注他人按钮点击事件
 */
class OtherPersonDetailClickListener implements OnClickListener {

    final OTAOtherPerson person;

	OtherPersonDetailClickListener(OTAOtherPerson person) {
	    this.person = person;
	}
	
	@Override
	public void onClick(View v) {
		person.addFollow();
	}
}
