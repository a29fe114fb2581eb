/*
 * Listener for the my-join list request. Failure only hides the progress dialog and shows no
 * message, and refreshMyWars is not called.
 */
package com.obsalia.xttz.ota.game.match;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class MyJoinCallback implements RequestListener {
	final OTAMatchMyJoin myJoin;

	MyJoinCallback(OTAMatchMyJoin myJoin) {
		this.myJoin = myJoin;
	}
	@Override    public void requestFaield(long l, int i, String s) {
		DialogHelper.Instance().hideProgressDialog();
	}

	/**
	 * On success, hide the spinner, then call refreshMyWars.
	 */
	@Override    public void requestSuccess(long l) {
		DialogHelper.Instance().hideProgressDialog();
		this.myJoin.refreshMyWars();
	}
}
