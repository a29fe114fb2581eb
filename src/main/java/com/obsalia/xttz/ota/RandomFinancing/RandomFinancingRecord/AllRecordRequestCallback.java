/*
 * Applies the result of one all-records page request, but only if it still belongs to the view's
 * latest request. Requests are matched by the timestamp the view stored when it sent them.
 */
package com.obsalia.xttz.ota.RandomFinancing.RandomFinancingRecord;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class AllRecordRequestCallback implements RequestListener {
	final CVRandomFinancingAllRecord record;
	final boolean refresh;
	
	AllRecordRequestCallback(CVRandomFinancingAllRecord record, boolean refresh) {
		this.record = record;
		this.refresh = refresh;
	}

	@Override
	public void requestFaield(long requestTime, int responseCode,
			String responseMsg) {
		// Hidden on every response, stale or not.
		DialogHelper.Instance().hideProgressDialog();
        // A stale response has a timestamp that no longer equals record.requestTime. It is dropped
        // so it cannot clear the busy flags of a newer request.
        if(record.requestTime == requestTime){
            Toast.makeText(record.context, responseMsg == null ? "网络异常，请稍后重试..." : responseMsg, Toast.LENGTH_SHORT).show();
            record.loading = false; 
            record.loadingMore = false;
        }
	}

	@Override
	public void requestSuccess(long requestTime) {
		DialogHelper.Instance().hideProgressDialog();
		if(record.requestTime == requestTime){
			record.showRecords(refresh);
			record.loading = false;
			record.loadingMore = false;
		}
	}

}
