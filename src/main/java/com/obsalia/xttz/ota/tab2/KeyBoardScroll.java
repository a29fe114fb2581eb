/*
 * Scroll listener that keeps the keyboard screen's tab bar in step with its scrolling layout.
 */
package com.obsalia.xttz.ota.tab2;

import com.obsalia.xttz.view.ScrollListener;

class KeyBoardScroll implements ScrollListener {
    final OTAKeyBoard board;

    KeyBoardScroll(OTAKeyBoard board) {
        this.board = board;
    }

    @Override
    public void onScrollEnd(int item) {
        board.tabBar.setCurItem(item);
        // Data is requested only when the settled screen differs from currentTab, so settling back
        // on the same tab sends no request.
        if (board.currentTab != item) {
            board.currentTab = item;
            board.requestTabData(item);
        }
    }

    @Override
    public void onScrollStatus(int curMoveX) {
        // Integer division spreads the offset over the tabs, e.g. 900 with 3 titles moves the
        // indicator 300.
        board.tabBar.setCurMoveX(curMoveX / board.tabTitles.length);
    }
}
