/*
 * Handles the result of loading the other user's profile. A success hides the progress dialog and
 * fills in the profile. A failure hides it, shows a toast and closes the screen.
 */
package com.obsalia.xttz.ota.userinfo;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

/**
 * OTA查询他人用户信息回调事件
 */
class OtherPersonInfoCallback implements RequestListener {

    final OTAOtherPerson person;

	OtherPersonInfoCallback(OTAOtherPerson person) {
	    this.person = person;
	}
	
	@Override
	public void requestFaield(long transactionId, int errorCode,
			String message) {
		DialogHelper.Instance().hideProgressDialog();
		if (message.isEmpty())
			message = "查询用户信息失败...";
		Toast.makeText(person, message, Toast.LENGTH_LONG).show();
		// The screen is popped after a failed load, so it is never left open without user data.
		person.app.getActManager().popActivity();
	}

	@Override
	public void requestSuccess(long transactionId) {
		// Success only hides the dialog and moves on to fillUserInfo.
		DialogHelper.Instance().hideProgressDialog();
		person.fillUserInfo();
	}
}
