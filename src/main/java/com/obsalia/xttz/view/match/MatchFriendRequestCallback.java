/*
 * Completes the friend ranking request. Both outcomes hide the progress dialog shown by
 * requestData, and only success loads the new list, so a failure leaves the old rows in place.
 */
package com.obsalia.xttz.view.match;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class MatchFriendRequestCallback implements RequestListener {

	final CVMatchFriendList list;

	MatchFriendRequestCallback( CVMatchFriendList list ) {
		this.list = list;
	}

	@Override
	public void requestFaield(long requestId, int errorCode, String errorMessage) {
		DialogHelper.Instance().hideProgressDialog();
	}

	@Override
	public void requestSuccess(long requestId) {
		DialogHelper.Instance().hideProgressDialog();
		list.updateFriendList();
	}
}
