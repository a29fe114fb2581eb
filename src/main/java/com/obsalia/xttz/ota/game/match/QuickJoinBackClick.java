/*
 * Back-button listener for the quick-join screen; a click pops the current activity via the
 * activity manager.
 */
package com.obsalia.xttz.ota.game.match;

import android.view.View;

class QuickJoinBackClick implements View.OnClickListener {
	final OTAQuickJoin quickJoin;

	QuickJoinBackClick(OTAQuickJoin quickJoin) {
		this.quickJoin = quickJoin;
	}

	@Override    public void onClick(View view) {
		this.quickJoin.app.getActManager().popActivity();
	}
}
