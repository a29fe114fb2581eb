/*
 * Any button in the dialog it is attached to pops the current activity from the app's activity
 * manager.
 */
package com.obsalia.xttz.ota.userinfo;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final OTAMeEdit owner;

    ExitDialogListener(OTAMeEdit meEdit) {
        owner = meEdit;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.app.getActManager().popActivity();
    }
}
