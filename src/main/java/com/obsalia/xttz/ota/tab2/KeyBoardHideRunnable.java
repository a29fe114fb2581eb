/*
 * Runnable whose run simply calls startSearch on the keyboard board.
 */
package com.obsalia.xttz.ota.tab2;

class KeyBoardHideRunnable implements Runnable {
	final OTAKeyBoard board;
	KeyBoardHideRunnable(OTAKeyBoard v) {
		board = v;
	}
	
	@Override
	public void run() {
		board.startSearch();
	}
	
}
