/*
 * Switches keyboards when the input field is touched. The choice depends on the screen's
 * keyboardVisible flag.
 */
package com.obsalia.xttz.ota.tab4.Train;

import android.view.MotionEvent;
import android.view.View;

class KeyBoardTouchListener implements View.OnTouchListener {

	final OTALeverKeyBoard board;

	KeyBoardTouchListener(final OTALeverKeyBoard kb) {
		super();
		board = kb;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (board.keyboardVisible) {
			board.switchKeyboard(false);
		} else {
			board.switchKeyboard(true);
		}
		// Returning false leaves the event unconsumed, so the field still handles it. This
		// listener runs for every touch event of a gesture, not once per tap.
		return false;
	}

}
