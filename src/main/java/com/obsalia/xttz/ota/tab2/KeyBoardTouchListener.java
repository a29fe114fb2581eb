/*
 * Touch listener that starts the keyboard screen's search on every touch and returns false,
 * leaving the event to the view.
 */
package com.obsalia.xttz.ota.tab2;

import android.view.MotionEvent;
import android.view.View;

class KeyBoardTouchListener implements View.OnTouchListener {
    final OTAKeyBoard board;

    KeyBoardTouchListener(OTAKeyBoard board) {
        this.board = board;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        board.startSearch();
        return false;
    }
}
