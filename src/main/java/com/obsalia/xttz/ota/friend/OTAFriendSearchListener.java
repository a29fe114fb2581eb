/*
 * Opens OTASearchFriend from the friend list's search button through the app's activity manager.
 */
package com.obsalia.xttz.ota.friend;

import android.view.View;

class OTAFriendSearchListener implements View.OnClickListener {
    final OTAFriend owner;

    OTAFriendSearchListener(OTAFriend ota) {
        owner = ota;
    }

    @Override
    public void onClick(View v) {
        owner.app.getActManager().forwardActivity(owner, OTASearchFriend.class);
    }
}
