/*
 * Click listener for the settings-option screen's back control; it pops the top activity and sets
 * no result.
 */
package com.obsalia.xttz.ota.setting;

import android.view.View;

class SetParamBackListener implements View.OnClickListener {

	final OTASetParam setParam;

	SetParamBackListener(OTASetParam setParam) {
		this.setParam = setParam;
	}

	@Override
	public void onClick(View v) {
		setParam.app.getActManager().popActivity();
	}
}
