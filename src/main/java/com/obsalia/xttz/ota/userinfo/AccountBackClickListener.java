/*
 * Pops the current activity off the app's activity manager when clicked, closing the account info
 * screen.
 */
package com.obsalia.xttz.ota.userinfo;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * OTA账户信息页返回按钮
 */
class AccountBackClickListener implements OnClickListener {

	final OTAAccountInfo info;

	AccountBackClickListener(OTAAccountInfo info) {
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		info.app.getActManager().popActivity();
	}
}
