/*
 * Thread factory for the countdown schedule on the bank-card screen; every thread it creates gets
 * the same fixed name.
 */
package com.obsalia.xttz.ota.tab4;

import java.util.concurrent.ThreadFactory;

class ScheduleThreadFactory implements ThreadFactory {
	final OTABindBankCard card;

	ScheduleThreadFactory(OTABindBankCard card) {
		this.card = card;
	}

	@Override
	public Thread newThread(Runnable r) {
		return new Thread(r, "update text every 30 milli second");
	}
}
