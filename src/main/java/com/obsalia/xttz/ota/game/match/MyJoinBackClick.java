/*
 * Back-button listener for the my-join screen; a click pops the current activity via the activity
 * manager.
 */
package com.obsalia.xttz.ota.game.match;

import android.view.View;

class MyJoinBackClick implements View.OnClickListener {
	final OTAMatchMyJoin myJoin;

	MyJoinBackClick(OTAMatchMyJoin myJoin) {
		this.myJoin = myJoin;
	}

	@Override    public void onClick(View view) {
		this.myJoin.app.getActManager().popActivity();
	}
}
