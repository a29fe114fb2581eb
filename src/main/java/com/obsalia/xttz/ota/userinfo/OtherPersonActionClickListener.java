/*
 * Sends every click to cancelFollow on the owning screen, whichever view was clicked.
 */
package com.obsalia.xttz.ota.userinfo;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * OTA他人信息页取消关注按钮点击事件
 */
class OtherPersonActionClickListener implements OnClickListener {

	final OTAOtherPerson person;

	OtherPersonActionClickListener(OTAOtherPerson person) {
	    this.person = person;
	}
	
	@Override
	public void onClick(View v) {
		person.cancelFollow();
	}
}
