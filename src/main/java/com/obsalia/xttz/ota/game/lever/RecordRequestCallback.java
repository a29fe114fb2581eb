package com.obsalia.xttz.ota.game.lever;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

/**
 * Hides the progress dialog on both outcomes. On success it passes the refresh flag to
 * refreshRecords. The header task sends true and the footer task sends false.
 */
class RecordRequestCallback implements RequestListener {
	final OTALeverTradeRecord mOTALeverTradeRecord;
	final boolean isRefresh;

	RecordRequestCallback(OTALeverTradeRecord record,boolean refresh) {
		mOTALeverTradeRecord=record;
		isRefresh=refresh;
	}

	@Override
	public void requestFaield(long requestTime, int errorCode, String errorMsg) {
		DialogHelper.Instance().hideProgressDialog();
		
	}

	@Override
	public void requestSuccess(long requestTime) {
		DialogHelper.Instance().hideProgressDialog();
		mOTALeverTradeRecord.refreshRecords(isRefresh);
	}
}
