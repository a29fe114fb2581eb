/*
 * Back handling for the message detail screen; each click pops the current activity from the app's
 * activity manager.
 */
package com.obsalia.xttz.ota.userinfo;

import android.view.View;

class MsgDetailBackListener implements View.OnClickListener {
    final OTAMyMsgDetail owner;

    MsgDetailBackListener(OTAMyMsgDetail msgDetail) {
        owner = msgDetail;
    }

    @Override
    public void onClick(View v) {
        owner.app.getActManager().popActivity();
    }
}
