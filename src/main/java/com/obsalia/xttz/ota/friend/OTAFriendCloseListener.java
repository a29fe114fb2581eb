/*
 * Handles the close button in the own friend lists by calling popActivity on the app's activity
 * manager.
 */
package com.obsalia.xttz.ota.friend;

import android.view.View;

class OTAFriendCloseListener implements View.OnClickListener {
    final OTAFriend owner;

    OTAFriendCloseListener(OTAFriend ota) {
        owner = ota;
    }

    @Override
    public void onClick(View arg0) {
        owner.app.getActManager().popActivity();
    }
}
