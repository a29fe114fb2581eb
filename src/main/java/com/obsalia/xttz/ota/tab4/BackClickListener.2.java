package com.obsalia.xttz.ota.tab4;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final OTAChoiceBank bank;

	BackClickListener(final OTAChoiceBank chosenBank) {
		super();
		bank = chosenBank;
	}

	@Override
	public void onClick(View v) {
		// Closes this screen through the app's activity manager.
		bank.app.getActManager().popActivity();
	}
}
