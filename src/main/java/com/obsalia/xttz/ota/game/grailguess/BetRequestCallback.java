/*
 * Receives the outcome of a bet request and hides the progress dialog in both cases. A failure
 * shows the error text. A success closes the bet dialog, shows a toast, lowers the stored bean
 * total and notifies the success listener if one is set.
 */
package com.obsalia.xttz.ota.game.grailguess;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.view.DialogHelper;

class BetRequestCallback implements RequestListener {
	final int beans;
	final BetDialog dialog;

	BetRequestCallback(BetDialog dialog, int beans) {
		this.beans = beans;
		this.dialog = dialog;
	}

	@Override
	public void requestFaield(long request, int errCode, String msg) {
		DialogHelper.Instance().hideProgressDialog();
		dialog.showBetError(msg);
	}

	@Override
	public void requestSuccess(long request) {
		DialogHelper.Instance().hideProgressDialog();
		dialog.dismissBetDialog();
		dialog.showSuccessToast();
		// Example: 1000 stored beans and a bet of 200 leave 800.
		UserFacade.setTotalBeans(UserFacade.getTotalBeans() - beans);
		if (dialog.successListener != null)
			dialog.successListener.onSuccess();
	}
}
