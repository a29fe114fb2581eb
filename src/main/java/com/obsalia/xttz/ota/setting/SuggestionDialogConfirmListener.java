/*
 * Confirm button of the feedback-result dialog; it dismisses the dialog and then pops the feedback
 * screen.
 */
package com.obsalia.xttz.ota.setting;

import android.view.View;

class SuggestionDialogConfirmListener implements View.OnClickListener {

	final OTASuggestion suggestion;

	SuggestionDialogConfirmListener(OTASuggestion suggestion) {
		this.suggestion = suggestion;
	}

	@Override
	public void onClick(View v) {
		// Dismissing first keeps the dialog from outliving the activity that owns it.
		suggestion.dialog.dismiss();
		suggestion.app.getActManager().popActivity();
	}
}
