/*
 * Back-button listener for the parameter picker; it pops the activity without setting any result
 * itself.
 */
package com.obsalia.xttz.ota.game.match;

import android.view.View;

class SetRoomParamBackClick implements View.OnClickListener {
	final OTASetRoomParam setRoomParam;

	SetRoomParamBackClick(OTASetRoomParam setRoomParam) {
		this.setRoomParam = setRoomParam;
	}

	@Override    public void onClick(View view) {
		this.setRoomParam.app.getActManager().popActivity();
	}
}
