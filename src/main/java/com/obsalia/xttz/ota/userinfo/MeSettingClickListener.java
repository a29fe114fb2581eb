/*
 * Click handler that opens the OTASetting activity, using the OTAMe activity both as the Intent's
 * context and to start it.
 */
package com.obsalia.xttz.ota.userinfo;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.ota.setting.OTASetting;

class MeSettingClickListener implements android.view.View.OnClickListener {
	final OTAMe me;
	MeSettingClickListener(OTAMe main) {
		this.me = main;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(me,OTASetting.class);
		me.startActivity(intent);
	}
}
