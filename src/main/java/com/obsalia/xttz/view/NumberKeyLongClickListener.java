/*
 * Long-click handler that sends action type 0 with empty text, whichever view it is attached to.
 * It returns false, so the long press is not consumed.
 */
package com.obsalia.xttz.view;

import android.view.View;

class NumberKeyLongClickListener implements View.OnLongClickListener {
    final CVNumberKeyBoardView keyboard;

    NumberKeyLongClickListener(CVNumberKeyBoardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public boolean onLongClick(View view) {
        keyboard.keyBoardListener.onAction(0, "");
        return false;
    }
}
