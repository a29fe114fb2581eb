/*
 * Listener for the quick-join request. Failure only hides the progress dialog and shows nothing.
 * Success hides it and shows a one-button dialog whose button pops the current activity.
 */
package com.obsalia.xttz.ota.game.match;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class QuickJoinSuccessCallback implements RequestListener {
	final OTAQuickJoin quickJoin;

	QuickJoinSuccessCallback(OTAQuickJoin quickJoin) {
		this.quickJoin = quickJoin;
	}
	@Override    public void requestFaield(long l, int i, String message) {
		DialogHelper.Instance().hideProgressDialog();
	}

	@Override    public void requestSuccess(long l) {
		DialogHelper.Instance().hideProgressDialog();
		DialogHelper.getDialogForSingleButton(this.quickJoin.app.getActManager().currentActivity(), null, "加入房间成功!", null, new QuickJoinSuccessDialogClick(this)).show();
	}
}
