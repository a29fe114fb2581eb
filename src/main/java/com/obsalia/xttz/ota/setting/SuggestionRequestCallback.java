/*
 * Request listener for a feedback submission. Both outcomes hide the progress dialog first. On
 * failure it shows the server's error text or a fixed message, and on success it opens the result
 * dialog.
 */
package com.obsalia.xttz.ota.setting;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class SuggestionRequestCallback implements RequestListener {

	final OTASuggestion suggestion;

	SuggestionRequestCallback(OTASuggestion suggestion) {
		this.suggestion = suggestion;
	}

	@Override
	public void requestFaield(long requestTag, int commandId, String errorStr) {
		DialogHelper.Instance().hideProgressDialog();

		// A null errorStr falls back to the fixed retry message.
		if (errorStr != null) {
			Toast.makeText(suggestion, errorStr, Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(suggestion, "反馈失败，请重试！", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void requestSuccess(long requestTag) {
		DialogHelper.Instance().hideProgressDialog();

		suggestion.showSuggestionDialog();
	}
}
