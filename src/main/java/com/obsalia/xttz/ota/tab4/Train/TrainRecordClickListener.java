/*
 * Header's second button on the training menu; each click opens the training record screen.
 */
package com.obsalia.xttz.ota.tab4.Train;

import android.content.Intent;
import android.view.View;

class TrainRecordClickListener implements View.OnClickListener {

	final OTATrain train;

	TrainRecordClickListener(final OTATrain tr) {
		super();
		train = tr;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(train, OTATrainRecord.class);
		train.startActivity(intent);
	}
}
