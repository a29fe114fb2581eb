/*
 * Handles the back button in another user's friend lists by calling popActivity on the app's
 * activity manager.
 */
package com.obsalia.xttz.ota.friend;

import android.view.View;

class OTAFriendBackListener implements View.OnClickListener {
    final OTAFriend owner;

    OTAFriendBackListener(OTAFriend ota) {
        owner = ota;
    }

    @Override
    public void onClick(View arg0) {
        owner.app.getActManager().popActivity();
    }
}
