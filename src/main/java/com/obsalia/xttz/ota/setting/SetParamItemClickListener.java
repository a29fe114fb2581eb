/*
 * Item listener for the settings-option list. When settingType is "frequency", it stores the
 * chosen option under "refresh_frequency" in the "settings" preferences and returns it as result
 * code 1. In every case it then closes the screen.
 */
package com.obsalia.xttz.ota.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SetParamItemClickListener implements AdapterView.OnItemClickListener {

	final OTASetParam setParam;

	SetParamItemClickListener(OTASetParam setParam) {
		this.setParam = setParam;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
		Intent resultIntent = new Intent();

		if ("frequency".equals(setParam.settingType)) {
			// position indexes frequencyOptions directly, so the list rows must be in the same
			// order as that array.
			resultIntent.putExtra("frequency", setParam.frequencyOptions[position]);
			setParam.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
					.putInt("refresh_frequency", setParam.frequencyOptions[position]).commit();

			setParam.setResult(1, resultIntent);
		}
		setParam.app.getActManager().popActivity();
	}
}
