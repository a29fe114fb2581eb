/*
 * Opens a profile screen for a tapped weekly-earnings row. It uses UserFacade's current id to
 * decide whether the row is the user's own entry.
 */
package com.obsalia.xttz.ota.ranks.adapter;

import android.view.View;

import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.ota.userinfo.OTAMe;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;
import com.obsalia.xttz.response2.UserFacade;

class BonusRankClickListener implements View.OnClickListener {

    final BonusRankAdapter adapter;
    /**
     * The row index fixed when the listener was created at bind time.
     */
    final int position;

    BonusRankClickListener(BonusRankAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.items != null) {
            // The current user's page OTAMe opens only when UserFacade's id is non-zero and equals
            // the row's id. Otherwise OTAOtherPerson opens with the row's id under "userId", so an
            // id of 0 never counts as a match.
            if (0L == UserFacade.getUserId() || UserFacade.getUserId() != adapter.items.get(position).getUserId())
            {
                ActivityNavigator.Instance().forwardActivity(adapter.context,
                        OTAOtherPerson.class, "userId", adapter.items
                                .get(position).getUserId());// 打开的是别人的主页
            } else {
                // 打开的是用户自己的主页
                ActivityNavigator.Instance().forwardActivity(adapter.context,
                        OTAMe.class);
            }
        }
    }
}
