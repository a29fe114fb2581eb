/*
 * Click listener whose only job is to call submitFeedback on the owning feedback screen.
 */
package com.obsalia.xttz.ota.setting;

import android.view.View;

class SuggestionSubmitListener implements View.OnClickListener {

	final OTASuggestion suggestion;

	SuggestionSubmitListener(OTASuggestion suggestion) {
		this.suggestion = suggestion;
	}

	@Override
	public void onClick(View arg0) {
		suggestion.submitFeedback();
	}
}
