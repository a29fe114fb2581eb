/*
 * Closes the progress dialog opened by requestRecords on both outcomes. On success it reloads the
 * records, replacing them when refresh is true and appending otherwise. The echoed id and error
 * details are ignored.
 */
package com.obsalia.xttz.view.train;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class TrainRecordRequestListener implements RequestListener {

	final CVTrainRecordDoingList list;
	
	final boolean refresh;
	
	TrainRecordRequestListener(CVTrainRecordDoingList list, boolean refresh) {
		this.list = list;
		this.refresh = refresh;
	}
	
	@Override
	public void requestFaield(long userIdBack, int errorCode, String message) {
		DialogHelper.Instance().hideProgressDialog();
	}

	@Override
	public void requestSuccess(long userIdBack) {
		DialogHelper.Instance().hideProgressDialog();
		list.refreshRecords(refresh);
	}
}
