/*
 * Click listener for the feedback screen's back control; it pops the top activity through the
 * app's activity manager.
 */
package com.obsalia.xttz.ota.setting;

import android.view.View;

class SuggestionBackListener implements View.OnClickListener {

	final OTASuggestion suggestion;

	SuggestionBackListener(OTASuggestion suggestion) {
		this.suggestion = suggestion;
	}

	@Override
	public void onClick(View v) {
		suggestion.app.getActManager().popActivity();
	}
}
