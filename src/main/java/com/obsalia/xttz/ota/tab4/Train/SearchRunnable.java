/*
 * Runs the lever search for the field's current text when the text watcher's delayed post fires.
 */
package com.obsalia.xttz.ota.tab4.Train;

class SearchRunnable implements Runnable {

	final OTALeverKeyBoard board;

	SearchRunnable(final OTALeverKeyBoard kb) {
		super();
		board = kb;
	}

	@Override
	public void run() {
		board.searchKeyGenui();
	}

}
