/*
 * Click handler for an image on the send screen. It records that image's x position in the
 * screen's placeholderX field, then opens the screen's pick dialog.
 */
package com.obsalia.xttz.ota.circle;

import android.view.View;
import android.widget.ImageView;

class ImageViewClickListener implements View.OnClickListener {

    final OTAHeartBeatMsgSend sendActivity;
    final ImageView imageView;
    ImageViewClickListener(OTAHeartBeatMsgSend sendActivity, ImageView imageView) {

        this.sendActivity = sendActivity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {

        sendActivity.placeholderX = imageView.getX();
        sendActivity.showPickDialog();
    }
}
