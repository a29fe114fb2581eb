/*
 * Back-click handler for the phone-binding screen; each click pops the current activity from the
 * activity manager.
 */
package com.obsalia.xttz.ota.tab4;

import android.view.View;

class BindPhoneBackListener implements View.OnClickListener {
	final OTABindPhone phone;

	BindPhoneBackListener(OTABindPhone phone) {
		this.phone = phone;
	}

	@Override
	public void onClick(View v) {
		phone.app.getActManager().popActivity();
	}
}
