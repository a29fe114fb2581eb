/*
 * Closes the comment detail screen on click by popping the top activity from the app's activity
 * manager.
 */
package com.obsalia.xttz.ota.circle;

import android.view.View;

class DetailBackClickListener implements View.OnClickListener {

    final OTACircleCommentDetail detailActivity;
    DetailBackClickListener(OTACircleCommentDetail detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onClick(View v) {

        detailActivity.app.getActManager().popActivity();
    }
}
