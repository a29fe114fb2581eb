/*
 * Click handler that opens the OTALeverKeyBoard screen through the application's activity manager,
 * passing the lever screen as the origin.
 */
package com.obsalia.xttz.ota.game.lever;

import android.view.View;

import com.obsalia.xttz.ota.tab4.Train.OTALeverKeyBoard;

class LeverKeyboardClickListener implements View.OnClickListener {

	final OTALever lever;
	
	LeverKeyboardClickListener (OTALever lever) {
		this.lever = lever;
	}
	
	@Override
	public void onClick(View v) {
		lever.app.getActManager().forwardActivity(lever, OTALeverKeyBoard.class);
	}

}
