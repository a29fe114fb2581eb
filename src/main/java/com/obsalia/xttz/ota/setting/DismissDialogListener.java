/*
 * Dialog button handler that only dismisses the dialog held by the owning OTASetting, so that
 * dialog field must already be set when a click arrives.
 */
package com.obsalia.xttz.ota.setting;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final OTASetting owner;

    DismissDialogListener(OTASetting arg3) {
        super();
        this.owner = arg3;
    }

    @Override
    public void onClick(DialogInterface arg2, int arg3) {
        this.owner.dialog.dismiss();
    }
}
