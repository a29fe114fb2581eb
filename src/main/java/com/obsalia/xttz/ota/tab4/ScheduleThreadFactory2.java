/*
 * Creates each thread with the fixed name shown and runs the given task unchanged. Priority and
 * daemon status are inherited from the calling thread.
 */
package com.obsalia.xttz.ota.tab4;

import java.util.concurrent.ThreadFactory;

class ScheduleThreadFactory2 implements ThreadFactory {

	final OTABindPhone phone;

	ScheduleThreadFactory2(final OTABindPhone bindPhone) {
		super();
		phone = bindPhone;
	}

	@Override
	public Thread newThread(Runnable r) {
		return new Thread(r, "update text every 30 milli second");
	}

}
