/*
 * Listener for the quick-join request; on failure it hides the progress dialog and shows the
 * message in a titled one-button dialog.
 */
package com.obsalia.xttz.ota.game.match;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class QuickJoinCallback implements RequestListener {
	final OTAQuickJoin quickJoin;

	QuickJoinCallback(OTAQuickJoin quickJoin) {
		this.quickJoin = quickJoin;
	}
	@Override    public void requestFaield(long l, int i, String message) {
		DialogHelper.Instance().hideProgressDialog();
		// This dialog is built on the app's context rather than the current activity, and its
		// button pops the current activity.
		DialogHelper.Instance().getDialogForSingleButton(this.quickJoin.app.getContext(), "温馨提示", message, null, new QuickJoinErrorDialogClick(this)).show();

	}

	/**
	 * On success, only hide the spinner and call showRoomInfo.
	 */
	@Override    public void requestSuccess(long l) {
		DialogHelper.Instance().hideProgressDialog();
		this.quickJoin.showRoomInfo();
	}
}
