/*
 * Posted after the start sound; clears soundPending so a later shake replays it.
 */
package com.obsalia.xttz.ota.RandomFinancing;

class ResetSoundRunnable implements Runnable {

	final OTARandomFinancing financing;
	
	ResetSoundRunnable(OTARandomFinancing financing) {
		this.financing = financing;
	}
	
	@Override
	public void run() {
		financing.soundPending = false;
	}

}
