/*
 * Completes the hero ranking request. Both outcomes hide the progress dialog, and only success
 * calls updateStarList, so after a failure the previous rows and rank stay as they were.
 */
package com.obsalia.xttz.view.match;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class MatchStarRequestCallback implements RequestListener {
	final CVMatchStarList list;

	MatchStarRequestCallback( CVMatchStarList list ) {
		this.list = list;
	}

	@Override
	public void requestFaield(long requestId, int errorCode, String errorMessage) {
		DialogHelper.Instance().hideProgressDialog();
	}

	@Override
	public void requestSuccess(long requestId) {
		DialogHelper.Instance().hideProgressDialog();
		this.list.updateStarList();
	}
}
