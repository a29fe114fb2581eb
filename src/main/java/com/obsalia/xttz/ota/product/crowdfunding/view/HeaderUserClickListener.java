/*
 * Opens the signed-in user's own profile screen when the header's user id matches theirs;
 * otherwise it opens the other-person screen with that id under "userId".
 */
package com.obsalia.xttz.ota.product.crowdfunding.view;

import android.view.View;

import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.ota.userinfo.OTAMe;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;
import com.obsalia.xttz.response2.UserFacade;

class HeaderUserClickListener implements View.OnClickListener {
    final CVCrowdfundingHeader header;

    HeaderUserClickListener(CVCrowdfundingHeader header) {
        this.header = header;
    }

    @Override
    public void onClick(View view) {
        // The nonzero check means an id of 0 never selects the own-profile screen, even when both
        // sides are 0.
        if ((0 != UserFacade.getUserId()) && (UserFacade.getUserId() == header.data.getUserId())) {
            ActivityNavigator.Instance().forwardActivity(header.context, OTAMe.class);
        } else {
            ActivityNavigator.Instance().forwardActivity(header.context,
                    OTAOtherPerson.class, "userId", header.data.getUserId());
        }
    }
}
