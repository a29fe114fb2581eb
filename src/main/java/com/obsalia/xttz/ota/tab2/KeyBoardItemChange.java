/*
 * Tab-selection listener for the keyboard screen: moves its scroll layout to the chosen screen,
 * then requests that tab's data.
 */
package com.obsalia.xttz.ota.tab2;

import com.obsalia.xttz.view.ItemChangeListener;

class KeyBoardItemChange implements ItemChangeListener {
    final OTAKeyBoard board;

    KeyBoardItemChange(OTAKeyBoard board) {
        this.board = board;
    }

    @Override
    public void onItemChange(int item) {
        board.scrollLayout.setToScreen(item);
        board.requestTabData(item);
    }
}
