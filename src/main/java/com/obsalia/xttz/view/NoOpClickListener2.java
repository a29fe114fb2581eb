/*
 * No-op click listener that the single-button dialog uses in place of a null button listener.
 */
package com.obsalia.xttz.view;

import android.content.DialogInterface;

final class NoOpClickListener2 implements DialogInterface.OnClickListener {
    public void onClick(DialogInterface d, int id) {
        // Do nothing
    }
}
