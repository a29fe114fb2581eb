/*
 * Closes the dialog that delivered the click, for any button, rather than the one in the owner's
 * dialog field.
 */
package com.obsalia.xttz.ota.userinfo;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final OTAMeEdit owner;

    DialogDismissListener(OTAMeEdit meEdit) {
        owner = meEdit;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
