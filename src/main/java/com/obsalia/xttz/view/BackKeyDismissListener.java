/*
 * Dialog key listener that cancels the dialog on the back key and consumes it; any other key
 * returns false and is left unhandled.
 */
package com.obsalia.xttz.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface d, int id, KeyEvent event) {
        if (id == KeyEvent.KEYCODE_BACK) {
            d.cancel();
            return true;
        } else
            return false;
    }
}
