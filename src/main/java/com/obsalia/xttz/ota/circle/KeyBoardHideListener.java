/*
 * Keyboard-state listener that closes the comment popup when the keyboard reports state -2, so the
 * popup does not stay on screen after its input is gone. Other states change nothing.
 */
package com.obsalia.xttz.ota.circle;

import com.obsalia.xttz.view.pulllist.KeyBoardStateListener;

class KeyBoardHideListener implements KeyBoardStateListener {

    final OTACircleHome home;

    KeyBoardHideListener(OTACircleHome home) {
        this.home = home;
    }

    @Override
    public void onKeyBoardStateChange(int state) {
        switch (state) {

            // 键盘收起
            case -2:

                if (home.commentPopup != null && home.commentPopup.isShowing()) {

                    home.commentPopup.dismiss();
                }

                break;
        }
    }
}
