/*
 * Turns shakes into draws: a shake starts the effects, and its end submits one draw, since
 * ordering is set first and blocks repeats until cleared.
 */
package com.obsalia.xttz.ota.RandomFinancing;

class ShakeCallback implements ShakeListener {

	final OTARandomFinancing financing;
	
	ShakeCallback(OTARandomFinancing financing) {
		this.financing = financing;
	}
	
	@Override
	public void onShake() {
		if (!financing.ordering && financing.allowed && !financing.destroyed) {
			financing.startShakeEffects();
		}
	}

	@Override
	public void onStopShake() {
		if (!financing.shaking || financing.ordering || !financing.allowed || financing.destroyed) {
			return;
		}

		financing.ordering = true;
		financing.submitRandomFinancing();
	}
}
