/*
 * Request listener holding the keyboard screen; both its failure and its success callback have
 * empty bodies, so neither outcome changes anything.
 */
package com.obsalia.xttz.ota.tab2;

import com.obsalia.xttz.api.RequestListener;

class KeyBoardRequestCallback implements RequestListener {
    final OTAKeyBoard board;

    KeyBoardRequestCallback(OTAKeyBoard board) {
        this.board = board;
    }

    @Override
    public void requestFaield(long requestId, int errorType, String message) {

    }

    @Override
    public void requestSuccess(long requestId) {

    }
}
