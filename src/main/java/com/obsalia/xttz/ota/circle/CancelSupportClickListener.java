/*
 * Click handler that opens the comment input for the moment at a feed position, with a null alias
 * and a 0 id as the reply target, then closes the action popup if one exists.
 */
package com.obsalia.xttz.ota.circle;

import android.view.View;

class CancelSupportClickListener implements View.OnClickListener {

    final OTACircleHome home;
    final int position;

    CancelSupportClickListener(OTACircleHome home, int position) {
        this.home = home;
        this.position = position;
    }

    @Override
    public void onClick(View arg0) {

        home.showCommentInput(position, null, 0L);

        if (home.actionPopup != null) {

            home.actionPopup.dismiss();
        }
    }
}
