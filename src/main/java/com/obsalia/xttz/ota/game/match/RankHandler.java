/*
 * Handler for the rank screen on a given looper; handleMessage ignores all messages.
 */
package com.obsalia.xttz.ota.game.match;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class RankHandler extends Handler {
	final OTAMatchRank rank;

	RankHandler( OTAMatchRank rank,Looper looper) {
		super(looper);
		this.rank = rank;
	}

	@Override    public void handleMessage(Message msg) {
	}
}
