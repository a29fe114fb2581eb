/*
 * Share button on the comment detail screen. A click hands over to the screen's share method.
 */
package com.obsalia.xttz.ota.circle;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

    final OTACircleCommentDetail detailActivity;
    ShareClickListener(OTACircleCommentDetail detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onClick(View v) {

        detailActivity.share();
    }
}
