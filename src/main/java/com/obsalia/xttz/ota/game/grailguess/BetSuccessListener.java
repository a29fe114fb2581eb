/*
 * Callback that BetRequestCallback invokes after a bet request succeeds.
 */
package com.obsalia.xttz.ota.game.grailguess;

public interface BetSuccessListener {
	void onSuccess();
}
