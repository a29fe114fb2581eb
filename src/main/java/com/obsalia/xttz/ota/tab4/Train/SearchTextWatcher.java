/*
 * Delays the search until typing pauses. Each non-empty change cancels the pending search and
 * posts a new one 500 ms ahead, so typing "600" quickly sends a single search. Empty text clears
 * the results instead.
 */
package com.obsalia.xttz.ota.tab4.Train;

import android.text.Editable;
import android.text.TextWatcher;

import com.obsalia.xttz.view.DialogHelper;

class SearchTextWatcher implements TextWatcher {

	final OTALeverKeyBoard board;

	SearchTextWatcher(final OTALeverKeyBoard kb) {
		super();
		board = kb;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		if (board.inputEdit.getText().toString() != null
				&& !"".equals(board.inputEdit.getText().toString())) {
			board.handler.removeCallbacks(board.searchRunnable);
			board.handler.postDelayed(board.searchRunnable, 500);
			// Hides any progress dialog still showing when a new search is queued.
			DialogHelper.Instance().hideProgressDialog();
		} else {
			board.clearSearchResults();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
