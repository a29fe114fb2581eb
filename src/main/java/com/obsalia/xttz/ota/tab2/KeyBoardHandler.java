/*
 * Handler bound to the given Looper that keeps a reference to the keyboard screen it serves.
 */
package com.obsalia.xttz.ota.tab2;

import android.os.Handler;
import android.os.Looper;

class KeyBoardHandler extends Handler {
    final OTAKeyBoard board;

    KeyBoardHandler(OTAKeyBoard board, Looper looper) {
        super(looper);
        this.board = board;
    }

}
