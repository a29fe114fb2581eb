/*
 * Handler with no message handling of its own, bound to the given looper. It only runs posted
 * runnables, such as the delayed search.
 */
package com.obsalia.xttz.ota.tab4.Train;

import android.os.Handler;
import android.os.Looper;

class DelayHandler extends Handler {

	final OTALeverKeyBoard board;

	DelayHandler(final OTALeverKeyBoard kb, Looper looper) {
		super(looper);
		board = kb;
	}

}
