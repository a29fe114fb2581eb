/*
 * Click handler for a photo in a comment-detail header. It opens OTAFragmentImageView with the
 * photo set under "photoInfo" and the tapped photo's position under "index".
 */
package com.obsalia.xttz.ota.circle;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.view.circle.PhotoInfo;

class CommentPhotoClickListener implements View.OnClickListener {

    final CVCircleCommentDetailHeaderView headerView;
    final PhotoInfo photoInfo;
    final int photoIndex;

    CommentPhotoClickListener(CVCircleCommentDetailHeaderView headerView, PhotoInfo photoInfo, int photoIndex) {
        this.headerView = headerView;
        this.photoInfo = photoInfo;
        this.photoIndex = photoIndex;
    }

    @Override
    public void onClick(View v) {
        // The activity is started through the header view's context, so that context must be able
        // to start activities.
        Intent intent = new Intent(headerView.context, OTAFragmentImageView.class);
        intent.putExtra("photoInfo", photoInfo);
        intent.putExtra("index", photoIndex);
        headerView.context.startActivity(intent);
    }
}
