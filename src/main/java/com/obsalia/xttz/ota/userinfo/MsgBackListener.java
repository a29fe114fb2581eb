/*
 * Back button on the message list: any click pops the current activity via the app's activity
 * manager.
 */
package com.obsalia.xttz.ota.userinfo;

import android.view.View;

class MsgBackListener implements View.OnClickListener {
    final OTAMyMsg owner;

    MsgBackListener(OTAMyMsg myMsg) {
        owner = myMsg;
    }

    @Override
    public void onClick(View v) {
        owner.app.getActManager().popActivity();
    }
}
