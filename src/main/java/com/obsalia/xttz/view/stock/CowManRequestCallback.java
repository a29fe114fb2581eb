/*
 * Handles the end of a request for a CVCowManGroup: success reloads the group's list, and failure
 * shows a long toast.
 */
package com.obsalia.xttz.view.stock;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;

class CowManRequestCallback implements RequestListener {
	
	CowManRequestCallback(CVCowManGroup owner){
		this.owner = owner;
	}

	@Override
	public void requestSuccess(long taskid) {
		owner.refreshList();
	}

	@Override
	public void requestFaield(long taskid, int error, String errorMsg) {
		// The server's message is shown when present; a null or empty one falls back to a fixed
		// retry prompt.
		if(errorMsg != null && !errorMsg.equals("")){
			Toast.makeText(owner.context, errorMsg , Toast.LENGTH_LONG).show();
		}else{
			Toast.makeText(owner.context, "查询失败，请重试~" , Toast.LENGTH_LONG).show();
		}
	}

	final CVCowManGroup owner;
}
