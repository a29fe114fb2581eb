/*
 * Handles the draw response, ignoring any whose id no longer matches requestTime. Failure stops
 * the effects, resets state and clears ordering for another shake; success plays the end sound and
 * shows the order dialog before stopping the animation.
 */
package com.obsalia.xttz.ota.RandomFinancing;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;

class RandomFinancingCallback implements RequestListener {

	final OTARandomFinancing financing;

	RandomFinancingCallback(OTARandomFinancing financing) {
		this.financing = financing;
	}

	@Override
	public void requestFaield(long requestID, int errorCode, String msg) {
		if (financing.requestTime != requestID) {
			return;
		}

		financing.stopAnimation();
		financing.resetState();
		financing.ordering = false;

		Toast.makeText(financing,
				(msg == null ? "网络错误请稍后重试..." : msg), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void requestSuccess(long requestID) {
		if (financing.requestTime != requestID) {
			return;
		}

		financing.playEndSound();
		financing.showOrderDialog();

		financing.stopAnimation();
		financing.resetState();
	}
}
