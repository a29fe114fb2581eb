/*
 * Back button of the training record screen; each click pops the current activity.
 */
package com.obsalia.xttz.ota.tab4.Train;

import android.view.View;

class RecordBackClickListener implements View.OnClickListener {

	final OTATrainRecord record;

	RecordBackClickListener(final OTATrainRecord rec) {
		super();
		record = rec;
	}

	@Override
	public void onClick(View v) {
		record.app.getActManager().popActivity();
	}
}
