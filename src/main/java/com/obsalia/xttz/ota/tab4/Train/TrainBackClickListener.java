/*
 * Back button of the training menu header; each click pops the current activity.
 */
package com.obsalia.xttz.ota.tab4.Train;

import android.view.View;

class TrainBackClickListener implements View.OnClickListener {

	final OTATrain train;

	TrainBackClickListener(final OTATrain tr) {
		super();
		train = tr;
	}

	@Override
	public void onClick(View v) {
		train.app.getActManager().popActivity();
	}
}
