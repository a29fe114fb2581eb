/*
 * Click listener for the help screen's back control; it pops the top activity through the app's
 * activity manager.
 */
package com.obsalia.xttz.ota.setting;

import android.view.View;

class HelpBackListener implements View.OnClickListener {

	final OTAHelp help;

	HelpBackListener(OTAHelp help) {
		this.help = help;
	}

	@Override
	public void onClick(View v) {
		help.app.getActManager().popActivity();
	}
}
