/*
 * One scheduler tick: it posts message 1 to the card's handler, which advances the countdown.
 */
package com.obsalia.xttz.ota.tab4;

class ScheduleTickRunnable implements Runnable {
	final OTABindBankCard card;

	ScheduleTickRunnable(OTABindBankCard card) {
		this.card = card;
	}

	@Override
	public void run() {
		card.handler.sendEmptyMessage(1);
	}
}
