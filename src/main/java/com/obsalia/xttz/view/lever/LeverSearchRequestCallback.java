/*
 * Completes a keyword search. Both outcomes hide the progress dialog; failure then toasts an error
 * and empties the results, while success replaces the view's list with the one in the shared
 * response store.
 */
package com.obsalia.xttz.view.lever;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.DialogHelper;

class LeverSearchRequestCallback implements RequestListener {
	final CVLeverSearchList list;

	LeverSearchRequestCallback( CVLeverSearchList list ) {
		this.list = list;
	}

	@Override
	public void requestFaield(long request_id, int errorCode, String errorMessage) {
		DialogHelper.Instance().hideProgressDialog();
		// A null or empty error message falls back to a fixed network-error text.
		Toast.makeText(list.context, errorMessage == null || "".equals(errorMessage) ? "网络不给力，请重试..." : errorMessage, Toast.LENGTH_LONG).show();
		// Clearing on failure keeps results from an earlier search off the screen.
		if (list.stockInfoList != null) {
			list.stockInfoList.clear();
		}
		list.adapter.notifyDataSetChanged();
	}

	@Override
	public void requestSuccess(long request_id) {
		DialogHelper.Instance().hideProgressDialog();

		// The list object is swapped rather than filled, so any code still holding the old
		// reference no longer sees updates.
		list.stockInfoList = ResponseAccessor
				.getKeyGenuisResponseInfo().getStockInfoList();
		list.adapter.notifyDataSetChanged();
	}
}
