/*
 * Dialog click listener that ignores every click; getDefaultListener returns a new instance each
 * time.
 */
package com.obsalia.xttz.view;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
    public void onClick(DialogInterface d, int id) {
        // Do nothing
    }
}
