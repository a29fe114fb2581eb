/*
 * Long-press handler that passes action code 0 and an empty string to the listener of the keyboard
 * view it was built with.
 */
package com.obsalia.xttz.view;

import android.view.View;

class KeyBoardLongClickListener implements View.OnLongClickListener {
    final CVEnglishKeyBoardView keyBoardView;

    KeyBoardLongClickListener(CVEnglishKeyBoardView keyBoardView) {
        this.keyBoardView = keyBoardView;
    }

    @Override
    public boolean onLongClick(View view) {
        keyBoardView.keyBoardListener.onAction(0, "");
        return false;
    }
}
