/*
 * Closes the owner's current dialog on every click, whatever view was tapped.
 */
package com.obsalia.xttz.ota.userinfo;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final OTAMeEdit owner;

    DismissClickListener(OTAMeEdit meEdit) {
        owner = meEdit;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
    }
}
