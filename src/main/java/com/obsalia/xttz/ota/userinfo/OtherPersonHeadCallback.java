/*
 * Handles the result of a follow request. A success switches the screen to the unfollow button,
 * and a failure shows a long toast.
 */
package com.obsalia.xttz.ota.userinfo;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;

/**
 * OTA关注他人回调事件
 */
class OtherPersonHeadCallback implements RequestListener {
	final OTAOtherPerson person;

	OtherPersonHeadCallback(OTAOtherPerson person) {
	    this.person = person;
	}
	
	@Override
	public void requestFaield(long transactionId, int errorCode,
			String message) {
		// An empty message is replaced with the default retry text before it is shown.
		if (message.isEmpty())
			message = "操作失败，请重试...";
		Toast.makeText(person, message, Toast.LENGTH_LONG).show();
	}

	@Override
	public void requestSuccess(long transactionId) {
		person.showUnfollowButton();
	}
}
