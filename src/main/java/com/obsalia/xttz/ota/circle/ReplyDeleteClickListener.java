package com.obsalia.xttz.ota.circle;

import android.view.View;

/**
 * Click handler that passes a feed position, a refresh flag and an action code to
 * home.sendSupport, then closes the action popup if one exists. The meaning of action is defined
 * by sendSupport.
 */
class ReplyDeleteClickListener implements View.OnClickListener {
    final OTACircleHome home;
    final int position;
    final boolean refresh;
    final int action;

    ReplyDeleteClickListener(OTACircleHome home, int position, boolean refresh, int action) {
        this.home = home;
        this.position = position;
        this.refresh = refresh;
        this.action = action;
    }

    @Override
    public void onClick(View arg0) {

        home.sendSupport(position, refresh, action);

        if (home.actionPopup != null) {

            home.actionPopup.dismiss();
        }
    }
}
