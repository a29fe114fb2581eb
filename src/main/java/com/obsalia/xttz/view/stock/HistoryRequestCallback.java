/*
 * Closes the shared progress dialog whenever a history request ends. On success it then has the
 * owner show its records, passing the refresh flag fixed at construction.
 */
package com.obsalia.xttz.view.stock;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class HistoryRequestCallback implements RequestListener{
	HistoryRequestCallback(CVHistoryRecord owner , boolean refresh){
		this.owner = owner;
		this.refresh = refresh;
	}

	final CVHistoryRecord owner;
	final boolean refresh;
	
	@Override
	public void requestFaield(long taskid, int error, String errorMsg) {
		DialogHelper.Instance().hideProgressDialog();
		
	}

	@Override
	public void requestSuccess(long taskid) {
		DialogHelper.Instance().hideProgressDialog();
		owner.showRecords(refresh);
	}
}
