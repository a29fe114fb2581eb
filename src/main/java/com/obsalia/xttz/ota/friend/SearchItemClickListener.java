/*
 * Opens a profile for a tapped search result. When the row is the signed-in user, it opens OTAMe;
 * otherwise it opens OTAOtherPerson with the row's id as the "userId" extra.
 */
package com.obsalia.xttz.ota.friend;

import android.view.View;
import android.widget.AdapterView;

import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.ota.userinfo.OTAMe;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final OTASearchFriend owner;

    SearchItemClickListener(OTASearchFriend ota) {
        owner = ota;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int paramInt, long arg3) {
        // A current id of 0 never counts as a match, so a row whose id is 0 still goes to the
        // other-person screen.
        if (!(0 == UserFacade.getUserId()) && UserFacade.getUserId() == owner.searchResults.get(paramInt).getUserId()) {
            ActivityNavigator.Instance().forwardActivity(owner, OTAMe.class);
        } else {
            ActivityNavigator.Instance().forwardActivity(owner, OTAOtherPerson.class, "userId", owner.searchResults.get(paramInt).getUserId());
        }
    }
}
