/*
 * Receives the result of the recommended-user request. A failure only hides the shared progress
 * dialog and leaves the current rows as they are. A success hands control to the list's
 * onStarDataLoaded.
 */
package com.obsalia.xttz.view.discovery;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class HeartStarRequestCallback implements RequestListener {

	final CVHeartStarList heartStarList;
	
	HeartStarRequestCallback(CVHeartStarList heartStarList){
		this.heartStarList = heartStarList;
	}
	@Override
	public void requestFaield(long requestTime, int errorCode, String errorMsg) {
		
		DialogHelper.Instance().hideProgressDialog();
	}

	@Override
	public void requestSuccess(long requestTime) {
		
		heartStarList.onStarDataLoaded();
	}
}
