package com.obsalia.xttz.ota.userinfo;

import android.content.DialogInterface;

/**
 * Calls the owner's submitProfile again whatever button was pressed.
 */
class RetryDialogListener implements DialogInterface.OnClickListener {
    final OTAMeEdit owner;

    RetryDialogListener(OTAMeEdit meEdit) {
        owner = meEdit;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.submitProfile();
    }
}
