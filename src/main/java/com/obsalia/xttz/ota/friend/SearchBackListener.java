/*
 * Handles the search screen's back button by calling popActivity on the app's activity manager.
 */
package com.obsalia.xttz.ota.friend;

import android.view.View;

class SearchBackListener implements View.OnClickListener {
    final OTASearchFriend owner;

    SearchBackListener(OTASearchFriend arg0) {
        owner = arg0;
    }

    @Override
    public void onClick(View arg0) {
        owner.app.getActManager().popActivity();
    }
}
