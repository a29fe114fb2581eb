/*
 * Every click dismisses the dialog referenced by owner.dialog at that moment.
 */
package com.obsalia.xttz.ota.userinfo;

import android.view.View;

class PopupDismissListener implements View.OnClickListener {
    final OTAMeEdit owner;

    PopupDismissListener(OTAMeEdit meEdit) {
        owner = meEdit;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
    }
}
