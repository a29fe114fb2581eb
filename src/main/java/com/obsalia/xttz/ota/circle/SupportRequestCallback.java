/*
 * Handles the result of a support request on a feed moment. On success it shows the coin cost from
 * the SupportResponse singleton, gives the moment a supporter list if it has none, adds the
 * signed-in user unless alreadySupported is set, and redraws the feed.
 */
package com.obsalia.xttz.ota.circle;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.moments.model.MomentsSupporter;
import com.obsalia.xttz.moments.response2.SupportResponse;
import com.obsalia.xttz.response2.UserFacade;

import java.util.ArrayList;

class SupportRequestCallback implements RequestListener {

    final OTACircleHome home;
    final int position;
    final boolean alreadySupported;

    SupportRequestCallback(OTACircleHome home, int position, boolean alreadySupported) {
        this.home = home;
        this.position = position;
        this.alreadySupported = alreadySupported;
    }

    @Override
    public void requestFaield(long id, int errorCode, String errorInfo) {
    }

    @Override
    public void requestSuccess(long id) {

        SupportResponse supportResponse = SupportResponse.instance();

        Toast.makeText(
                home, "打赏消耗" + supportResponse.getSupportCount() + "金币",
                Toast.LENGTH_SHORT
        ).show();

        // An empty list is created first, so the add below never runs on a null list.
        if (home.circles.get(position).getSupporters() == null) {

            home.circles.get(position).setSupporters(new ArrayList<MomentsSupporter>());
        }

        // When the user had already supported the moment, no second entry is added; the toast and
        // redraw still happen.
        if (!alreadySupported) {

            MomentsSupporter info = new MomentsSupporter();

            info.setUserAlias(UserFacade.getUserName());
            info.setUserId(UserFacade.getUserId());

            home.circles.get(position).getSupporters().add(info);
        }

        home.adapter.notifyDataSetChanged();
    }
}
