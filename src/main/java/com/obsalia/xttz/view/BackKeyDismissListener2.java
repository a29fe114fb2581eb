/*
 * Back-key listener with the same logic: the back key cancels the dialog and is consumed, and
 * other keys pass through.
 */
package com.obsalia.xttz.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyDismissListener2 implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface d, int id, KeyEvent event) {
        if (id == KeyEvent.KEYCODE_BACK) {
            d.cancel();
            return true;
        } else
            return false;
    }
}
