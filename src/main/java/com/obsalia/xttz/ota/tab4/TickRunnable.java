/*
 * Each run sends one empty message with what 1 to the screen's handler, the tick code that
 * CountdownHandler2 handles.
 */
package com.obsalia.xttz.ota.tab4;

class TickRunnable implements Runnable {

	final OTABindPhone phone;

	TickRunnable(final OTABindPhone bindPhone) {
		super();
		phone = bindPhone;
	}

	@Override
	public void run() {
		phone.handler.sendEmptyMessage(1);
	}

}
