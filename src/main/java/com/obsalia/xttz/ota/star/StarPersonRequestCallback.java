/*
 * Result listener for the star-person request: both outcomes hide the progress dialog the request
 * opened, and only success makes the activity read the stored response and rebind the list.
 */
package com.obsalia.xttz.ota.star;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class StarPersonRequestCallback implements RequestListener {
	final OTAStarPerson activity;
	StarPersonRequestCallback(OTAStarPerson activity) {
		this.activity = activity;
	}
	@Override
	public void requestFaield(long request, int reason, String errorMsg) {
		DialogHelper.Instance().hideProgressDialog();
	}

	@Override
	public void requestSuccess(long request) {
		DialogHelper.Instance().hideProgressDialog();
		activity.loadStarPersonList();
	}
}
